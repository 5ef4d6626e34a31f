package app.tips;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

/**
 * Turns every cursor row into a built item; the id passed to the constructor is not used.
 */
public final class ItemListMapper implements sa.b_2, e5.k_2.b_2 {
    public static final ItemListMapper INSTANCE = new ItemListMapper(0);
    public static final ItemListMapper INSTANCE_ALT = new ItemListMapper(1);

    public ItemListMapper(int id) {
    }

    @Override
    public Object a(Object object) {
        Cursor cursor = (Cursor) object;
        w4.b_2 logger = e5.k_2.e;
        ArrayList<Object> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            z4.i_2.a_2 builder = z4.i_2.a();
            builder.b(cursor.getString(1));
            // Column 2 is an int passed to h5.a_2.b; column 1 is a string and column 0 is not
            // read.
            builder.c(h5.a_2.b(cursor.getInt(2)));
            String blobText = cursor.getString(3);
            byte[] blob = null;
            // A null column leaves the extra bytes null instead of decoding; text that is not
            // valid Base64 makes decode throw.
            if (blobText != null) {
                blob = Base64.decode(blobText, Base64.DEFAULT);
            }
            z4.b_2.b_3 extrasBuilder = (z4.b_2.b_3) builder;
            extrasBuilder.b = blob;
            // An empty cursor yields an empty list, never null.
            result.add(extrasBuilder.a());
        }
        return result;
    }

    @Override
    public void b(Object object) {
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
