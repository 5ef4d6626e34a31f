package astro.assist.horoscope.room;

import affirmations.AffirmationDao;

import cards.CardOfDayDao;

import cookies.FortuneCookieDao;

import horoscopes.HoroscopeDao;

import app.infoday.InfoDayDao;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

import storage.RoomBase;

public abstract class AppDatabase extends RoomBase {

    /**
     * Shared instance; it is null until it is assigned.
     */
    public static AppDatabase instance;

    public abstract AffirmationDao getAffirmationDao();

    public abstract HoroscopeDao getHoroscopeDao();

    public abstract InfoDayDao getRitualDao();

    /**
     * Getter names do not match the DAO types they return; callers must go by the type.
     */
    public abstract FortuneCookieDao getInfoDayDao();

    public abstract CardOfDayDao getTipDao();

    /**
     * IF NOT EXISTS lets this run on a database where the tables already exist.
     */
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3) {

        @Override
        public void migrate(SqlDatabase database) {
            try {
                // date_at defaults to 0 and cannot be NULL, so rows inserted without it still read
                // a number.
                database.execSql("CREATE TABLE IF NOT EXISTS `tips` (`id` INTEGER NOT NULL, `body` TEXT, `date` TEXT, `date_at` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");

                database.execSql("CREATE TABLE IF NOT EXISTS `infoday` (`id` INTEGER NOT NULL, `date` TEXT, `date_at` INTEGER DEFAULT 0 NOT NULL, `is_open_horoscope` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");
            } catch (Exception e) {
                // migration errors are ignored
            }
        }
    };
    /**
     * Each ALTER adds a NOT NULL column with DEFAULT 0, so existing infoday rows take 0.
     */
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4) {

        @Override
        public void migrate(SqlDatabase database) {
            try {
                // One statement failing ends the try, and the columns after it are not added; the
                // error is swallowed.
                database.execSql("ALTER TABLE infoday ADD COLUMN is_open_affirmation_love INTEGER DEFAULT 0 NOT NULL");

                database.execSql("ALTER TABLE infoday ADD COLUMN is_open_affirmation_wealth INTEGER DEFAULT 0 NOT NULL");

                database.execSql("ALTER TABLE infoday ADD COLUMN is_open_affirmation_health INTEGER DEFAULT 0 NOT NULL");
            } catch (Exception e) {
                // migration errors are ignored
            }
        }
    };
    /**
     * Same pattern as 3 to 4; these ritual flags follow the affirmation flags on infoday.
     */
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5) {

        @Override
        public void migrate(SqlDatabase database) {
            try {
                database.execSql("ALTER TABLE infoday ADD COLUMN is_open_ritual_love INTEGER DEFAULT 0 NOT NULL");

                database.execSql("ALTER TABLE infoday ADD COLUMN is_open_ritual_wealth INTEGER DEFAULT 0 NOT NULL");

                database.execSql("ALTER TABLE infoday ADD COLUMN is_open_ritual_health INTEGER DEFAULT 0 NOT NULL");
            } catch (Exception e) {
                // migration errors are ignored
            }
        }
    };
}
