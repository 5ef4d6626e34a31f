package app.tips;

import android.database.Cursor;

/**
 * Returns the first column of the first row, or null when the cursor is empty; unlike the count
 * mapper, no 0 default.
 */
public final class OptionalLongMapper implements sa.b_2, e5.k_2.b_2 {
    public static final OptionalLongMapper INSTANCE = new OptionalLongMapper(0);

    public OptionalLongMapper(int id) {
    }

    @Override
    public Object a(Object object) {
        Cursor cursor = (Cursor) object;
        w4.b_2 logger = e5.k_2.e;
        boolean hasAny = cursor.moveToNext();
        if (!hasAny) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public void b(Object object) {
        Throwable throwable = (Throwable) object;
        String str = "doOnError asyncLoadTips: " + "";
    }
}
