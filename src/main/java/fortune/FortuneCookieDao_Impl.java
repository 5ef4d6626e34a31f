package fortune;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cookie.db.CookieEntity;

public final class FortuneCookieDao_Impl implements FortuneCookieDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CookieEntity> __insertionAdapterOfCookieEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetAllUsed;

  private final SharedSQLiteStatement __preparedStmtOfMarkUsed;

  public FortuneCookieDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCookieEntity = new EntityInsertionAdapter<CookieEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting an id that already exists overwrites its text and is_use.
        return "INSERT OR REPLACE INTO `fortune_cookie` (`id`,`body`,`is_use`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CookieEntity value) {
        // The bind positions are 1-based and follow the column list in createQuery.
        stmt.bindLong(1, value.id);
        if (value.text == null) stmt.bindNull(2); else stmt.bindString(2, value.text);
        stmt.bindLong(3, value.isUse ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM fortune_cookie";
      }
    };
    this.__preparedStmtOfSetAllUsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of fortune_cookie is changed.
        return "UPDATE fortune_cookie SET is_use = ?";
      }
    };
    this.__preparedStmtOfMarkUsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE fortune_cookie SET is_use = ? WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(final CookieEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCookieEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in finally so that later calls can reuse it.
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
  public void setAllUsed(final boolean isUse) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllUsed.acquire();
    // Binding does not touch the database, so it can happen before the transaction starts.
    _stmt.bindLong(1, isUse ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllUsed.release(_stmt);
    }
  }

  @Override
  public void markUsed(final boolean isUse, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUsed.acquire();
    // SQLite has no boolean type, so the flag is bound as 1 or 0.
    _stmt.bindLong(1, isUse ? 1 : 0);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkUsed.release(_stmt);
    }
  }

  @Override
  public CookieEntity takeRandom(final boolean isUse) {
    // Find and mark run in one transaction; if markUsed throws, neither step is committed.
    __db.beginTransaction();
    try {
      // This runs the interface's default body, and its DAO calls join the open transaction.
      CookieEntity _result = FortuneCookieDao.super.takeRandom(isUse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long countByUsed(final boolean isUse) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM fortune_cookie WHERE is_use = ?", 1);
    _statement.bindLong(1, isUse ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always returns one row; the 0 only covers a cursor that cannot move.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CookieEntity findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fortune_cookie WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __queryOne(_statement);
  }

  @Override
  public CookieEntity findRandom(final boolean isUse) {
    // ORDER BY RANDOM() sorts every matching row, so repeated calls may return different cookies.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fortune_cookie WHERE is_use = ? ORDER BY RANDOM() LIMIT 1", 1);
    _statement.bindLong(1, isUse ? 1 : 0);
    return __queryOne(_statement);
  }

  /** Runs a SELECT * on fortune_cookie and maps the first row, or gives null; the query is released. */
  private CookieEntity __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use");
      // An empty result gives null, so takeRandom can tell that no cookie is left.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new CookieEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
          _cursor.getInt(_cursorIndexOfIsUse) != 0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
