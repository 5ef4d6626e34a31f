/*
 * Room implementation of CardOfDayDao over the card_of_day table. Each write runs in its own
 * transaction, which is committed only if the statement does not throw. The fixed write statements
 * are prepared once as shared statements and borrowed with acquire and release. Reads use a pooled
 * RoomSQLiteQuery whose cursor and query are freed in finally. The single-row lookups share
 * __queryOne, which maps a row to a TaroEntity.
 */
package cardofday;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import taro.db.TaroEntity;

public final class CardOfDayDao_Impl implements CardOfDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaroEntity> __insertionAdapterOfTaroEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfMarkShown;

  public CardOfDayDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaroEntity = new EntityInsertionAdapter<TaroEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert by id: inserting a card whose id already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `card_of_day` (`id`,`name`,`body`,`position`,`is_use`,`date_use`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaroEntity value) {
        stmt.bindLong(1, value.id);
        // Bind indexes follow the column list above: title goes to name (2) and text to body (3).
        // Null strings are bound as SQL NULL.
        if (value.title == null) stmt.bindNull(2); else stmt.bindString(2, value.title);
        if (value.text == null) stmt.bindNull(3); else stmt.bindString(3, value.text);
        stmt.bindLong(4, value.position);
        // SQLite has no boolean type, so is_use is stored as 1 or 0, and every query below binds
        // isUse the same way.
        stmt.bindLong(5, value.isUse ? 1 : 0);
        if (value.dateUse == null) stmt.bindNull(6); else stmt.bindString(6, value.dateUse);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM card_of_day";
      }
    };
    this.__preparedStmtOfMarkShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE card_of_day SET is_use = ?, date_use = ? WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(final TaroEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaroEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public void markShown(final boolean isUse, final String dateUse, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkShown.acquire();
    // Binding order matches the UPDATE: is_use, then date_use (NULL when dateUse is null), then
    // the id in the WHERE clause. An unknown id updates no rows.
    _stmt.bindLong(1, isUse ? 1 : 0);
    if (dateUse == null) _stmt.bindNull(2); else _stmt.bindString(2, dateUse);
    _stmt.bindLong(3, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkShown.release(_stmt);
    }
  }

  @Override
  public long countByUsed(final boolean isUse) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM card_of_day WHERE is_use = ?", 1);
    _statement.bindLong(1, isUse ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row even when nothing matches, for example 0 when no card has is_use
      // = 1. If moveToFirst fails, the result falls back to 0.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaroEntity findById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM card_of_day WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return __queryOne(_statement);
  }

  @Override
  public TaroEntity findByDate(final boolean isUse, final String dateUse) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM card_of_day WHERE is_use = ? AND date_use = ? LIMIT 1", 2);
    _statement.bindLong(1, isUse ? 1 : 0);
    // In SQL, date_use = NULL is never true, so a null dateUse finds no row and the method returns
    // null.
    if (dateUse == null) _statement.bindNull(2); else _statement.bindString(2, dateUse);
    return __queryOne(_statement);
  }

  @Override
  public TaroEntity findRandom(final boolean isUse) {
    // ORDER BY RANDOM() shuffles the matching rows and LIMIT 1 keeps one, so each call can return
    // a different card. With no match the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM card_of_day WHERE is_use = ? ORDER BY RANDOM() LIMIT 1", 1);
    _statement.bindLong(1, isUse ? 1 : 0);
    return __queryOne(_statement);
  }

  /** Runs a SELECT * on card_of_day and maps the first row, or gives null; the query is released. */
  private TaroEntity __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up before moveToFirst, so a table missing one of these columns
      // throws even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use");
      final int _cursorIndexOfDateUse = CursorUtil.getColumnIndexOrThrow(_cursor, "date_use");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The TaroEntity constructor takes position before body, so the arguments go id, name,
      // position, body, is_use, date_use rather than in column order. Any non-zero is_use reads
      // back as true.
      return new TaroEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
          _cursor.getInt(_cursorIndexOfPosition),
          _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
          _cursor.getInt(_cursorIndexOfIsUse) != 0,
          _cursor.isNull(_cursorIndexOfDateUse) ? null : _cursor.getString(_cursorIndexOfDateUse));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
