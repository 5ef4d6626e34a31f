package horoscope.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import horoscope.HoroscopeDao;

import java.util.ArrayList;
import java.util.List;

public final class HoroscopeDao_Impl implements HoroscopeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HoroscopeEntity> __insertionAdapterOfHoroscopeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HoroscopeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoroscopeEntity = new EntityInsertionAdapter<HoroscopeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row whose id already exists is overwritten in full.
        return "INSERT OR REPLACE INTO `horoscope` (`id`,`sign`,`period`,`date`,`date_at`,`general`,`love`,`money`,`health`,`career`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoroscopeEntity value) {
        // The bind positions are 1-based and follow the column list in createQuery.
        stmt.bindLong(1, value.id);
        if (value.sign == null) stmt.bindNull(2); else stmt.bindString(2, value.sign);
        if (value.period == null) stmt.bindNull(3); else stmt.bindString(3, value.period);
        if (value.date == null) stmt.bindNull(4); else stmt.bindString(4, value.date);
        stmt.bindLong(5, value.dateAt);
        if (value.general == null) stmt.bindNull(6); else stmt.bindString(6, value.general);
        if (value.love == null) stmt.bindNull(7); else stmt.bindString(7, value.love);
        if (value.money == null) stmt.bindNull(8); else stmt.bindString(8, value.money);
        if (value.health == null) stmt.bindNull(9); else stmt.bindString(9, value.health);
        if (value.career == null) stmt.bindNull(10); else stmt.bindString(10, value.career);
        if (value.lang == null) stmt.bindNull(11); else stmt.bindString(11, value.lang);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM horoscope";
      }
    };
  }

  @Override
  public void insert(final HoroscopeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoroscopeEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public HoroscopeEntity findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM horoscope WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // This reuses the list mapper; the first row, or null when there is none.
    final List<HoroscopeEntity> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public long countFrom(final String sign, final String period, final long dateAt) {
    // The bound is inclusive: with dateAt 1000, a row with date_at 1000 is counted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM horoscope WHERE sign = ? AND period = ? AND date_at >= ?", 3);
    // A null sign binds NULL, and sign = NULL never matches, so the count is then 0.
    if (sign == null) _statement.bindNull(1); else _statement.bindString(1, sign);
    if (period == null) _statement.bindNull(2); else _statement.bindString(2, period);
    _statement.bindLong(3, dateAt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HoroscopeEntity> getAll() {
    // A query with no parameters; __query releases it after mapping.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM horoscope", 0));
  }

  @Override
  public HoroscopeEntity findBySignPeriodDate(final String sign, final String period, final String date) {
    // LIMIT 1 returns one row even if several share sign, period and date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM horoscope WHERE sign = ? AND period = ? AND date = ? LIMIT 1", 3);
    if (sign == null) _statement.bindNull(1); else _statement.bindString(1, sign);
    if (period == null) _statement.bindNull(2); else _statement.bindString(2, period);
    if (date == null) _statement.bindNull(3); else _statement.bindString(3, date);
    // The first row, or null when nothing matches, including when any argument is null.
    final List<HoroscopeEntity> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /** Runs a SELECT * on horoscope and maps every row; the query is released afterwards. */
  private List<HoroscopeEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      final int _cursorIndexOfGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "general");
      final int _cursorIndexOfLove = CursorUtil.getColumnIndexOrThrow(_cursor, "love");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "health");
      final int _cursorIndexOfCareer = CursorUtil.getColumnIndexOrThrow(_cursor, "career");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // The list is sized from the row count, so it does not grow while filling.
      final List<HoroscopeEntity> _result = new ArrayList<HoroscopeEntity>(_cursor.getCount());
      // The cursor starts before the first row; an empty result leaves the list empty.
      while (_cursor.moveToNext()) {
        // The constructor arguments follow the table's column order.
        _result.add(new HoroscopeEntity(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfSign) ? null : _cursor.getString(_cursorIndexOfSign),
            _cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod),
            _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
            _cursor.getLong(_cursorIndexOfDateAt),
            _cursor.isNull(_cursorIndexOfGeneral) ? null : _cursor.getString(_cursorIndexOfGeneral),
            _cursor.isNull(_cursorIndexOfLove) ? null : _cursor.getString(_cursorIndexOfLove),
            _cursor.isNull(_cursorIndexOfMoney) ? null : _cursor.getString(_cursorIndexOfMoney),
            _cursor.isNull(_cursorIndexOfHealth) ? null : _cursor.getString(_cursorIndexOfHealth),
            _cursor.isNull(_cursorIndexOfCareer) ? null : _cursor.getString(_cursorIndexOfCareer),
            _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
