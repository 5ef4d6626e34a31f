/*
 * Stores and reads infoday rows through Room on the RoomDatabase passed to the constructor. Whole
 * rows go in through an insertion adapter. Single columns are changed per date through seven
 * cached update statements, and each setter uses its statement in the order acquire, bind, begin
 * transaction, execute, mark successful, end transaction, release. Reads take a pooled
 * RoomSQLiteQuery, walk a Cursor, and close the cursor and release the query in finally. The
 * remaining overrides run InfoDayDao superclass bodies inside a transaction on the same database,
 * so any writes those bodies make commit or roll back as one unit.
 */
package app.infoday;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InfoDayDao_Impl extends InfoDayDao {

  public final RoomDatabase __db;

  /**
   * Inserts whole InfoDay rows. Its SQL text and bind() must agree on the ten placeholders in
   * column order.
   */
  public final EntityInsertionAdapter<InfoDay> __insertAdapterOfInfoDay;

  /**
   * Each update statement field pairs with exactly one setter below, which acquires it, binds it,
   * executes it and releases it.
   */
  public final SharedSQLiteStatement updateHoroscopeStatement;

  public final SharedSQLiteStatement updateAffirmationLoveStatement;

  public final SharedSQLiteStatement updateAffirmationWealthStatement;

  public final SharedSQLiteStatement updateAffirmationHealthStatement;

  public final SharedSQLiteStatement updateRitualLoveStatement;

  public final SharedSQLiteStatement updateRitualWealthStatement;

  public final SharedSQLiteStatement updateRitualHealthStatement;

  /**
   * Every shared statement below is created once per DAO and reused on each call. The SQL text in
   * each createQuery() fixes the bind layout: index 1 is the new column value and index 2 is the `date`
   * being matched.
   */
  public InfoDayDao_Impl(final RoomDatabase __db) {
    super(0);
    this.__db = __db;
    this.__insertAdapterOfInfoDay = new EntityInsertionAdapter<InfoDay>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint instead of raising an
        // error. nullif(?, 0) turns a bound id of 0 into NULL.
        return "INSERT OR IGNORE INTO `infoday` (`id`,`date`,`date_at`,`is_open_horoscope`,`is_open_affirmation_love`,`is_open_affirmation_wealth`,`is_open_affirmation_health`,`is_open_ritual_love`,`is_open_ritual_wealth`,`is_open_ritual_health`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoDay value) {
        // Indices 1 to 10 follow the column list in createQuery(). Reordering one side without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        // A null date is bound as SQL NULL explicitly, so getAll later reads it back as null.
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        stmt.bindLong(3, value.dateAt);
        // isOpenHoroscope is already a long; the int flags that follow are widened to long by
        // bindLong.
        stmt.bindLong(4, value.isOpenHoroscope);
        stmt.bindLong(5, value.isOpenAffirmationLove);
        stmt.bindLong(6, value.isOpenAffirmationWealth);
        stmt.bindLong(7, value.isOpenAffirmationHealth);
        stmt.bindLong(8, value.isOpenRitualLove);
        stmt.bindLong(9, value.isOpenRitualWealth);
        stmt.bindLong(10, value.isOpenRitualHealth);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Only the column in the SET clause differs among the seven statements. All of them match rows
    // by `date` with ==, which in SQLite compares text exactly.
    this.updateHoroscopeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_horoscope` = ? WHERE `date` == ?";
        return _query;
      }
    };
    this.updateAffirmationLoveStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_affirmation_love` = ? WHERE `date` == ?";
        return _query;
      }
    };
    this.updateAffirmationWealthStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_affirmation_wealth` = ? WHERE `date` == ?";
        return _query;
      }
    };
    this.updateAffirmationHealthStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_affirmation_health` = ? WHERE `date` == ?";
        return _query;
      }
    };
    this.updateRitualLoveStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_ritual_love` = ? WHERE `date` == ?";
        return _query;
      }
    };
    this.updateRitualWealthStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_ritual_wealth` = ? WHERE `date` == ?";
        return _query;
      }
    };
    this.updateRitualHealthStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE infoday SET `is_open_ritual_health` = ? WHERE `date` == ?";
        return _query;
      }
    };
  }

  /**
   * This inserts one row inside its own transaction and returns the adapter's result. The setTransactionSuccessful() call
   * runs only when insertAndReturnId(infoDay) returns without throwing; endTransaction() runs on every path.
   */
  @Override
  public long insert(final InfoDay infoDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. When OR IGNORE skips the row, the framework's
      // executeInsert reports -1 instead.
      long _result = __insertAdapterOfInfoDay.insertAndReturnId(infoDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every pass-through method below wraps the superclass body in the same beginTransaction() ... setTransactionSuccessful() ... endTransaction()
   * frame. setTransactionSuccessful() is reached only if the body completes normally, and endTransaction() runs in finally whether or
   * not the body throws.
   */
  @Override
  public void refresh() {
    // If a caller already holds a transaction, beginTransaction() nests inside it and the
    // outermost frame decides the commit. An exception here still marks the whole transaction as
    // failed.
    __db.beginTransaction();
    try {
      super.refresh();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void recordHoroscope() {
    // Whatever super.recordHoroscope() writes on this database is committed together or rolled
    // back together.
    __db.beginTransaction();
    try {
      super.recordHoroscope();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void recordLove() {
    // Same frame as recordHoroscope(); a throw from the superclass body skips
    // setTransactionSuccessful() and rolls the transaction back.
    __db.beginTransaction();
    try {
      super.recordLove();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void recordWealth() {
    __db.beginTransaction();
    try {
      super.recordWealth();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void recordHealth() {
    __db.beginTransaction();
    try {
      super.recordHealth();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoveRitual() {
    // A throw from super.updateLoveRitual() rolls back any partial writes it made before failing.
    __db.beginTransaction();
    try {
      super.updateLoveRitual();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWealthRitual() {
    __db.beginTransaction();
    try {
      super.updateWealthRitual();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHealthRitual() {
    __db.beginTransaction();
    try {
      super.updateHealthRitual();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The second argument, value, is bound to index 1, the SET value. day is bound to index 2,
   * the `date` matched in WHERE. Every row whose date equals day is updated, and none are
   * updated when no row matches.
   */
  @Override
  public void setHoroscope(final String day, final long value) {
    // The check runs before acquire(), so a failing check never leaves the shared statement held.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateHoroscopeStatement.acquire();
    // The binds happen before the beginTransaction() frame is entered. The statement is already filled when
    // the write runs.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      // executeUpdateDelete() returns the number of rows changed, but the count is dropped.
      // Callers cannot tell a day with no row from a successful write.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() runs before the statement is released. Both sit in finally, so the
      // statement is freed even when the update throws.
      __db.endTransaction();
      // release the shared statement
      updateHoroscopeStatement.release(_stmt);
    }
  }

  @Override
  public void setAffirmationLove(final String day, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAffirmationLoveStatement.acquire();
    int _argIndex = 1;
    // The int value is widened to long for bindLong, so any int stored here reads back unchanged
    // through getInt.
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      updateAffirmationLoveStatement.release(_stmt);
    }
  }

  /**
   * This has the same binding as setAffirmationLove. value goes into is_open_affirmation_wealth
   * for rows whose date equals day.
   */
  @Override
  public void setAffirmationWealth(final String day, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAffirmationWealthStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      // When the caller already holds a transaction, this write joins it instead of committing on
      // its own.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      updateAffirmationWealthStatement.release(_stmt);
    }
  }

  /**
   * This has the same binding as setAffirmationLove. value goes into is_open_affirmation_health
   * for rows whose date equals day.
   */
  @Override
  public void setAffirmationHealth(final String day, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAffirmationHealthStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      updateAffirmationHealthStatement.release(_stmt);
    }
  }

  /**
   * This has the same binding as setAffirmationLove. value goes into is_open_ritual_love for rows
   * whose date equals day.
   */
  @Override
  public void setRitualLove(final String day, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateRitualLoveStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      // Example: if no row has date equal to day, zero rows change and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      updateRitualLoveStatement.release(_stmt);
    }
  }

  /**
   * This has the same binding as setAffirmationLove. value goes into is_open_ritual_wealth for
   * rows whose date equals day.
   */
  @Override
  public void setRitualWealth(final String day, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateRitualWealthStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      updateRitualWealthStatement.release(_stmt);
    }
  }

  /**
   * This has the same binding as setAffirmationLove. value goes into is_open_ritual_health for
   * rows whose date equals day.
   */
  @Override
  public void setRitualHealth(final String day, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateRitualHealthStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    _stmt.bindString(_argIndex, day);
    __db.beginTransaction();
    try {
      // The update is committed only after executeUpdateDelete() returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      updateRitualHealthStatement.release(_stmt);
    }
  }

  @Override
  public List<InfoDay> getAll() {
    // Each column is aliased to its own name, so the name lookups below find it. With no WHERE or
    // ORDER BY, every row comes back in an unspecified order.
    final String _sql = "SELECT `infoday`.`id` AS `id`, `infoday`.`date` AS `date`, `infoday`.`date_at` AS `date_at`, `infoday`.`is_open_horoscope` AS `is_open_horoscope`, `infoday`.`is_open_affirmation_love` AS `is_open_affirmation_love`, `infoday`.`is_open_affirmation_wealth` AS `is_open_affirmation_wealth`, `infoday`.`is_open_affirmation_health` AS `is_open_affirmation_health`, `infoday`.`is_open_ritual_love` AS `is_open_ritual_love`, `infoday`.`is_open_ritual_wealth` AS `is_open_ritual_wealth`, `infoday`.`is_open_ritual_health` AS `is_open_ritual_health` FROM infoday";
    // The 0 means the query has no bind arguments. release() in finally returns the query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if any name is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      final int _cursorIndexOfIsOpenHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_horoscope");
      final int _cursorIndexOfIsOpenAffirmationLove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_affirmation_love");
      final int _cursorIndexOfIsOpenAffirmationWealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_affirmation_wealth");
      final int _cursorIndexOfIsOpenAffirmationHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_affirmation_health");
      final int _cursorIndexOfIsOpenRitualLove = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_ritual_love");
      final int _cursorIndexOfIsOpenRitualWealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_ritual_wealth");
      final int _cursorIndexOfIsOpenRitualHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_ritual_health");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<InfoDay> _result = new ArrayList<InfoDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InfoDay _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        // Only date is null-checked, because every other InfoDay field is a primitive and is read
        // directly.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final long _tmpDateAt;
        _tmpDateAt = _cursor.getLong(_cursorIndexOfDateAt);
        final long _tmpIsOpenHoroscope;
        _tmpIsOpenHoroscope = _cursor.getLong(_cursorIndexOfIsOpenHoroscope);
        final int _tmpIsOpenAffirmationLove;
        _tmpIsOpenAffirmationLove = _cursor.getInt(_cursorIndexOfIsOpenAffirmationLove);
        final int _tmpIsOpenAffirmationWealth;
        _tmpIsOpenAffirmationWealth = _cursor.getInt(_cursorIndexOfIsOpenAffirmationWealth);
        final int _tmpIsOpenAffirmationHealth;
        _tmpIsOpenAffirmationHealth = _cursor.getInt(_cursorIndexOfIsOpenAffirmationHealth);
        final int _tmpIsOpenRitualLove;
        _tmpIsOpenRitualLove = _cursor.getInt(_cursorIndexOfIsOpenRitualLove);
        final int _tmpIsOpenRitualWealth;
        _tmpIsOpenRitualWealth = _cursor.getInt(_cursorIndexOfIsOpenRitualWealth);
        final int _tmpIsOpenRitualHealth;
        _tmpIsOpenRitualHealth = _cursor.getInt(_cursorIndexOfIsOpenRitualHealth);
        // Arguments follow the constructor order, which matches the SELECT column order.
        _item = new InfoDay(_tmpId,_tmpDate,_tmpDateAt,_tmpIsOpenHoroscope,_tmpIsOpenAffirmationLove,_tmpIsOpenAffirmationWealth,_tmpIsOpenAffirmationHealth,_tmpIsOpenRitualLove,_tmpIsOpenRitualWealth,_tmpIsOpenRitualHealth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on every path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long count() {
    final String _sql = "SELECT COUNT(*) FROM infoday";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) without GROUP BY yields exactly one row, so the 0L branch is reached only if the
      // cursor comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This counts rows whose date equals day exactly. The text comparison is case-sensitive, and a
   * NULL date never matches.
   */
  @Override
  public long countByDate(final String day) {
    final String _sql = "SELECT COUNT(*) FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // day is the only bound argument, and acquire(_sql, 1) reserves exactly that one slot.
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAffirmationHealth(final String day) {
    // If several rows share the date, only the first row the cursor returns is read. With no ORDER
    // BY, which row that is is not fixed.
    final String _sql = "SELECT is_open_affirmation_health FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A missing row gives 0, the same as a row whose column holds 0. Example: for a day never
      // inserted this returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAffirmationLove(final String day) {
    // Same lookup as getAffirmationHealth, on the is_open_affirmation_love column.
    final String _sql = "SELECT is_open_affirmation_love FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAffirmationWealth(final String day) {
    // Same lookup as getAffirmationHealth, on the is_open_affirmation_wealth column.
    final String _sql = "SELECT is_open_affirmation_wealth FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getHoroscope(final String day) {
    // The column is read as long, matching the long value setHoroscope writes. A day with no row
    // gives 0L.
    final String _sql = "SELECT is_open_horoscope FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRitualHealth(final String day) {
    // Same first-row, zero-if-missing rule as the affirmation getters.
    final String _sql = "SELECT is_open_ritual_health FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRitualLove(final String day) {
    // Same first-row, zero-if-missing rule as the affirmation getters.
    final String _sql = "SELECT is_open_ritual_love FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRitualWealth(final String day) {
    // Same first-row, zero-if-missing rule as the affirmation getters.
    final String _sql = "SELECT is_open_ritual_wealth FROM infoday WHERE `date` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Even these value-returning calls use the transaction frame. The result is captured before setTransactionSuccessful(),
   * so it is returned only when the body did not throw.
   */
  @Override
  public int activeLoveCount() {
    // Example: if super.activeLoveCount() throws, _result is never assigned,
    // setTransactionSuccessful() is skipped, and endTransaction() rolls back.
    __db.beginTransaction();
    try {
      int _result = super.activeLoveCount();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int activeWealthCount() {
    // The superclass count is computed and returned inside one transaction on __db.
    __db.beginTransaction();
    try {
      int _result = super.activeWealthCount();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int activeHealthCount() {
    __db.beginTransaction();
    try {
      int _result = super.activeHealthCount();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long horoscopeOpenedToday() {
    // A long result, unlike the int counts and statuses around it.
    __db.beginTransaction();
    try {
      long _result = super.horoscopeOpenedToday();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int loveStatus() {
    // The value comes from the superclass body. This override only adds the transaction frame.
    __db.beginTransaction();
    try {
      int _result = super.loveStatus();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int wealthStatus() {
    __db.beginTransaction();
    try {
      int _result = super.wealthStatus();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int healthStatus() {
    // Last of the pass-through overrides; it uses the same commit-only-on-normal-return frame.
    __db.beginTransaction();
    try {
      int _result = super.healthStatus();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
