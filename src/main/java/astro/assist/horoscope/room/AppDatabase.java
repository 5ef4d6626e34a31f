/*
 * Room database holding horoscope, tip, day-info, fortune-cookie and card-of-day data behind one
 * shared instance. The instance is built on first use with double-checked locking and allows
 * queries on the main thread. Stored databases are upgraded from version 2 to 5 by running the
 * three migrations below in order.
 */
package astro.assist.horoscope.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cardofday.CardOfDayDao;

import fortune.FortuneCookieDao;

import horoscope.HoroscopeDao;

import app.infoday.InfoDayDao;

import tip.TipDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Once built, it is kept for the life of the process; getInstance is the only place in this
     * code that assigns it.
     */
    public static AppDatabase instance;

    public abstract HoroscopeDao getHoroscopeDao();

    public abstract TipDao getTipDao();

    public abstract InfoDayDao getInfoDayDao();

    public abstract FortuneCookieDao getFortuneCookieDao();

    public abstract CardOfDayDao getCardOfDayDao();

    /**
     * The shared instance, built on first use.
     */
    public static AppDatabase getInstance(Context context) {
        // The outer check skips the lock once the database exists; the inner check stops a second
        // build when two threads both saw null.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an activity
                    // or service.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "my-first-oracle-db")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                            .build();
                }
            }
        }
        return instance;
    }

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // IF NOT EXISTS lets this statement pass on a database that already has the table.
                // A NOT NULL date_at with DEFAULT 0 lets inserts that leave it out still succeed.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tips` (`id` INTEGER NOT NULL, `body` TEXT, `date` TEXT, `date_at` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");

                database.execSQL("CREATE TABLE IF NOT EXISTS `infoday` (`id` INTEGER NOT NULL, `date` TEXT, `date_at` INTEGER DEFAULT 0 NOT NULL, `is_open_horoscope` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");
            } catch (Exception e) {
                // migration errors are ignored
            }
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // SQLite adds one column per ALTER TABLE, and a new NOT NULL column needs a
                // non-null default so existing rows get 0. If one statement throws, the catch
                // skips the ones after it.
                database.execSQL("ALTER TABLE infoday ADD COLUMN is_open_affirmation_love INTEGER DEFAULT 0 NOT NULL");

                database.execSQL("ALTER TABLE infoday ADD COLUMN is_open_affirmation_wealth INTEGER DEFAULT 0 NOT NULL");

                database.execSQL("ALTER TABLE infoday ADD COLUMN is_open_affirmation_health INTEGER DEFAULT 0 NOT NULL");
            } catch (Exception e) {
                // migration errors are ignored
            }
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Each existing infoday row gets 0 in all three ritual columns.
                database.execSQL("ALTER TABLE infoday ADD COLUMN is_open_ritual_love INTEGER DEFAULT 0 NOT NULL");

                database.execSQL("ALTER TABLE infoday ADD COLUMN is_open_ritual_wealth INTEGER DEFAULT 0 NOT NULL");

                database.execSQL("ALTER TABLE infoday ADD COLUMN is_open_ritual_health INTEGER DEFAULT 0 NOT NULL");
            } catch (Exception e) {
                // migration errors are ignored
            }
        }
    };
}
