package tip;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TipDao_Impl implements TipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TipEntity> __insertionAdapterOfTipEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TipDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipEntity = new EntityInsertionAdapter<TipEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): an id of 0 lets SQLite assign the next rowid.
        return "INSERT OR REPLACE INTO `tips` (`id`,`body`,`date`,`date_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipEntity value) {
        stmt.bindLong(1, value.id);
        if (value.text == null) stmt.bindNull(2); else stmt.bindString(2, value.text);
        if (value.date == null) stmt.bindNull(3); else stmt.bindString(3, value.date);
        stmt.bindLong(4, value.dateAt);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tips SET date = ?, date_at = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tips WHERE date_at > 0 AND date_at < ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tips";
      }
    };
  }

  @Override
  public void insert(final TipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTipEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final long id, final String date, final long dateAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    if (date == null) _stmt.bindNull(1); else _stmt.bindString(1, date);
    _stmt.bindLong(2, dateAt);
    _stmt.bindLong(3, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteBefore(final long dateAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    _stmt.bindLong(1, dateAt);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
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
  public TipEntity getByDate(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tips WHERE date = ? LIMIT 1", 1);
    if (date == null) _statement.bindNull(1); else _statement.bindString(1, date);
    return __queryOne(_statement);
  }

  @Override
  public TipEntity getFirstEmpty(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tips WHERE date = ? ORDER BY id LIMIT 1", 1);
    if (date == null) _statement.bindNull(1); else _statement.bindString(1, date);
    return __queryOne(_statement);
  }

  @Override
  public TipEntity findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tips WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __queryOne(_statement);
  }

  @Override
  public long countEmpty(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tips WHERE date = ?", 1);
    if (date == null) _statement.bindNull(1); else _statement.bindString(1, date);
    return __queryLong(_statement);
  }

  @Override
  public long count() {
    return __queryLong(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tips", 0));
  }

  /** Runs a COUNT query; the query is released afterwards. */
  private long __queryLong(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Runs a SELECT * on tips and maps the first row, or gives null; the query is released. */
  private TipEntity __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_at");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new TipEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
          _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
          _cursor.getLong(_cursorIndexOfDateAt));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
