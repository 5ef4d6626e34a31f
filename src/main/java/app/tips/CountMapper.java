package app.tips;

import android.database.Cursor;

/**
 * Maps a query cursor to the count in its first column; an empty cursor yields 0 rather than null.
 */
public final class CountMapper implements sa.b_2, e5.k_2.b_2 {
    public static final CountMapper INSTANCE = new CountMapper(0);

    public CountMapper(int id) {
    }

    @Override
    public Object a(Object object) {
        Cursor cursor = (Cursor) object;
        w4.b_2 logger = e5.k_2.e;
        // Reads only the first row; any further rows are ignored.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
    }

    @Override
    public void b(Object object) {
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
