/*
 * Implements the app's Room database over five tables (horoscope, fortune_cookie, card_of_day,
 * tips, infoday) and hands out one lazily built DAO per table. Room calls createOpenHelper to get
 * the SQLite helper. Its delegate creates the schema on a new file, drops every table on a
 * destructive migration, and after an open or migration checks the live schema against the
 * expected one. onOpen keeps the database handle and starts the invalidation tracker, which
 * watches the five tables named in createInvalidationTracker. The DAO getters lock on this
 * instance, so each DAO field is assigned at most once.
 */
package astro.assist.horoscope.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import cardofday.CardOfDayDao;
import cardofday.CardOfDayDao_Impl;
import fortune.FortuneCookieDao;
import fortune.FortuneCookieDao_Impl;
import horoscope.HoroscopeDao;
import horoscope.db.HoroscopeDao_Impl;
import app.infoday.InfoDayDao;
import app.infoday.InfoDayDao_Impl;
import tip.TipDao;
import tip.TipDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled only by its getter. volatile lets the getter's
   * unlocked first read see a fully built object that another thread assigned.
   */
  public volatile HoroscopeDao horoscopeDao;

  public volatile FortuneCookieDao fortuneCookieDao;

  public volatile CardOfDayDao cardOfDayDao;

  public volatile TipDao tipDao;

  public volatile InfoDayDao infoDayDao;

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // 5 is the schema version Room compares with the version stored in the file. If they differ,
    // Room runs migrations, or, when destructive migration is allowed, calls dropAllTables and
    // then createAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The id in horoscope, fortune_cookie and card_of_day is a plain INTEGER NOT NULL primary
        // key, so inserts must supply it. Only tips and infoday declare AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope` (`id` INTEGER NOT NULL, `sign` TEXT, `period` TEXT, `date` TEXT, `date_at` INTEGER NOT NULL, `general` TEXT, `love` TEXT, `money` TEXT, `health` TEXT, `career` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on period. It must also be listed in _indicesHoroscope, or
        // onValidateSchema reports a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_horoscope_period` ON `horoscope` (`period`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fortune_cookie` (`id` INTEGER NOT NULL, `body` TEXT, `is_use` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_fortune_cookie_is_use` ON `fortune_cookie` (`is_use`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_of_day` (`id` INTEGER NOT NULL, `name` TEXT, `body` TEXT, `position` INTEGER NOT NULL, `is_use` INTEGER NOT NULL, `date_use` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_card_of_day_is_use` ON `card_of_day` (`is_use`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT, `date` TEXT, `date_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `infoday` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `date_at` INTEGER NOT NULL, `is_open_horoscope` INTEGER NOT NULL, `is_open_affirmation_love` INTEGER NOT NULL, `is_open_affirmation_wealth` INTEGER NOT NULL, `is_open_affirmation_health` INTEGER NOT NULL, `is_open_ritual_love` INTEGER NOT NULL, `is_open_ritual_wealth` INTEGER NOT NULL, `is_open_ritual_health` INTEGER NOT NULL)");
        // The single row with id 42 holds the identity hash. RoomOpenHelper compares it with the
        // first hash string passed to its constructor, so this literal and that argument must
        // change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '727b5b257b20a2bd9333d53230997677')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // None of these tables has a foreign key (every validation FK set is empty), so the order
        // of the drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `horoscope`");
        _db.execSQL("DROP TABLE IF EXISTS `fortune_cookie`");
        _db.execSQL("DROP TABLE IF EXISTS `card_of_day`");
        _db.execSQL("DROP TABLE IF EXISTS `tips`");
        _db.execSQL("DROP TABLE IF EXISTS `infoday`");
        // mCallbacks is the list of callbacks registered on the database and may be null. An
        // indexed loop walks it in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the open handle on the database instance before tracker setup and user callbacks
        // run.
        mDatabase = _db;
        // Sets up change tracking on this connection so that writes to the five tracked tables can
        // notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes leftover full-text-search sync triggers after a migration. None of the five
        // tables here is declared for full-text search.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. For example, id is ("INTEGER", true, 1): it is NOT NULL and is the first
        // primary-key column, while sign is ("TEXT", false, 0): it is nullable and not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsHoroscope = new HashMap<String, TableInfo.Column>(11);
        _columnsHoroscope.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("date_at", new TableInfo.Column("date_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("general", new TableInfo.Column("general", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("love", new TableInfo.Column("love", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("money", new TableInfo.Column("money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("health", new TableInfo.Column("health", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("career", new TableInfo.Column("career", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoroscope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoroscope = new HashSet<TableInfo.Index>(1);
        _indicesHoroscope.add(new TableInfo.Index("index_horoscope_period", false, Arrays.asList("period")));
        final TableInfo _infoHoroscope = new TableInfo("horoscope", _columnsHoroscope, _foreignKeysHoroscope, _indicesHoroscope);
        // Reads the table as it exists in the open file (columns, foreign keys, indices) so it can
        // be compared field by field with the expected description.
        final TableInfo _existingHoroscope = TableInfo.read(_db, "horoscope");
        // Returns on the first table that differs, so the tables after it are not checked. The
        // message shows the expected and the found descriptions one after the other.
        if (!_infoHoroscope.equals(_existingHoroscope)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope(astro.assist.horoscope.room.horoscope.HoroscopeTable).\n"
                  + " Expected:\n" + _infoHoroscope + "\n"
                  + " Found:\n" + _existingHoroscope);
        }
        // fortune_cookie expects three columns. is_use is NOT NULL and carries the only index.
        final HashMap<String, TableInfo.Column> _columnsFortuneCookie = new HashMap<String, TableInfo.Column>(3);
        _columnsFortuneCookie.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFortuneCookie.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFortuneCookie.put("is_use", new TableInfo.Column("is_use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFortuneCookie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFortuneCookie = new HashSet<TableInfo.Index>(1);
        _indicesFortuneCookie.add(new TableInfo.Index("index_fortune_cookie_is_use", false, Arrays.asList("is_use")));
        final TableInfo _infoFortuneCookie = new TableInfo("fortune_cookie", _columnsFortuneCookie, _foreignKeysFortuneCookie, _indicesFortuneCookie);
        final TableInfo _existingFortuneCookie = TableInfo.read(_db, "fortune_cookie");
        if (!_infoFortuneCookie.equals(_existingFortuneCookie)) {
          return new RoomOpenHelper.ValidationResult(false, "fortune_cookie(astro.assist.horoscope.room.fortuneCookie.FortuneCookieTable).\n"
                  + " Expected:\n" + _infoFortuneCookie + "\n"
                  + " Found:\n" + _existingFortuneCookie);
        }
        // card_of_day expects six columns. position and is_use are NOT NULL integers, and is_use
        // is indexed as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCardOfDay = new HashMap<String, TableInfo.Column>(6);
        _columnsCardOfDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOfDay.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOfDay.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOfDay.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOfDay.put("is_use", new TableInfo.Column("is_use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardOfDay.put("date_use", new TableInfo.Column("date_use", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardOfDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardOfDay = new HashSet<TableInfo.Index>(1);
        _indicesCardOfDay.add(new TableInfo.Index("index_card_of_day_is_use", false, Arrays.asList("is_use")));
        final TableInfo _infoCardOfDay = new TableInfo("card_of_day", _columnsCardOfDay, _foreignKeysCardOfDay, _indicesCardOfDay);
        final TableInfo _existingCardOfDay = TableInfo.read(_db, "card_of_day");
        if (!_infoCardOfDay.equals(_existingCardOfDay)) {
          return new RoomOpenHelper.ValidationResult(false, "card_of_day(astro.assist.horoscope.room.cardOfday.CardOfDayTable).\n"
                  + " Expected:\n" + _infoCardOfDay + "\n"
                  + " Found:\n" + _existingCardOfDay);
        }
        // tips declares no index, so the expected index set is left empty.
        final HashMap<String, TableInfo.Column> _columnsTips = new HashMap<String, TableInfo.Column>(4);
        _columnsTips.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("date_at", new TableInfo.Column("date_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTips = new TableInfo("tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final TableInfo _existingTips = TableInfo.read(_db, "tips");
        if (!_infoTips.equals(_existingTips)) {
          return new RoomOpenHelper.ValidationResult(false, "tips(astro.assist.horoscope.room.tip.TipTable).\n"
                  + " Expected:\n" + _infoTips + "\n"
                  + " Found:\n" + _existingTips);
        }
        // infoday expects ten columns. Every is_open_* flag is a NOT NULL integer, and there are
        // no indices or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsInfoday = new HashMap<String, TableInfo.Column>(10);
        _columnsInfoday.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("date_at", new TableInfo.Column("date_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_horoscope", new TableInfo.Column("is_open_horoscope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_affirmation_love", new TableInfo.Column("is_open_affirmation_love", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_affirmation_wealth", new TableInfo.Column("is_open_affirmation_wealth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_affirmation_health", new TableInfo.Column("is_open_affirmation_health", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_ritual_love", new TableInfo.Column("is_open_ritual_love", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_ritual_wealth", new TableInfo.Column("is_open_ritual_wealth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoday.put("is_open_ritual_health", new TableInfo.Column("is_open_ritual_health", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoday = new TableInfo("infoday", _columnsInfoday, _foreignKeysInfoday, _indicesInfoday);
        final TableInfo _existingInfoday = TableInfo.read(_db, "infoday");
        if (!_infoInfoday.equals(_existingInfoday)) {
          return new RoomOpenHelper.ValidationResult(false, "infoday(astro.assist.horoscope.room.infoday.InfoDayTable).\n"
                  + " Expected:\n" + _infoInfoday + "\n"
                  + " Found:\n" + _existingInfoday);
        }
        // Reached only when all five tables match. A failed result instead stops the open with the
        // mismatch message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "727b5b257b20a2bd9333d53230997677", "b0c2ca9b44defefe0f6ea1a4e7d42779");
    // The helper is configured with the database name from the Room configuration. A null name
    // gives an in-memory database, and _openHelper receives the create, upgrade and open
    // callbacks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the configuration, so the SQLite implementation used is whatever the
    // builder set up.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so they either all take effect or all roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `horoscope`");
      _db.execSQL("DELETE FROM `fortune_cookie`");
      _db.execSQL("DELETE FROM `card_of_day`");
      _db.execSQL("DELETE FROM `tips`");
      _db.execSQL("DELETE FROM `infoday`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally: if any DELETE throws, the transaction ends without being marked
      // successful and rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in createAllTables exactly. A table missing here
    // would not notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "horoscope","fortune_cookie","card_of_day","tips","infoday");
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list: none of them needs a type converter supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HoroscopeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FortuneCookieDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CardOfDayDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TipDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InfoDayDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CardOfDayDao getCardOfDayDao() {
    // Fast path: once the field is set, no lock is taken.
    if (cardOfDayDao != null) {
      return cardOfDayDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block.
        if(cardOfDayDao == null) {
          cardOfDayDao = new CardOfDayDao_Impl(this);
        }
        return cardOfDayDao;
      }
    }
  }

  @Override
  public FortuneCookieDao getFortuneCookieDao() {
    // Same double-checked pattern as getCardOfDayDao. All getters lock on this same instance, so
    // while one DAO is being built the others wait.
    if (fortuneCookieDao != null) {
      return fortuneCookieDao;
    } else {
      synchronized(this) {
        if(fortuneCookieDao == null) {
          fortuneCookieDao = new FortuneCookieDao_Impl(this);
        }
        return fortuneCookieDao;
      }
    }
  }

  @Override
  public HoroscopeDao getHoroscopeDao() {
    // The DAO object is constructed with this database. The first call from any thread fixes the
    // instance every later call returns.
    if (horoscopeDao != null) {
      return horoscopeDao;
    } else {
      synchronized(this) {
        if(horoscopeDao == null) {
          horoscopeDao = new HoroscopeDao_Impl(this);
        }
        return horoscopeDao;
      }
    }
  }

  @Override
  public InfoDayDao getInfoDayDao() {
    // If two threads both see null, the lock lets only the first construct InfoDayDao_Impl. The
    // second finds the field set and returns it.
    if (infoDayDao != null) {
      return infoDayDao;
    } else {
      synchronized(this) {
        if(infoDayDao == null) {
          infoDayDao = new InfoDayDao_Impl(this);
        }
        return infoDayDao;
      }
    }
  }

  @Override
  public TipDao getTipDao() {
    // The field is returned from inside the lock so the caller gets the value assigned there, even
    // when this thread did not build it.
    if (tipDao != null) {
      return tipDao;
    } else {
      synchronized(this) {
        if(tipDao == null) {
          tipDao = new TipDao_Impl(this);
        }
        return tipDao;
      }
    }
  }
}
