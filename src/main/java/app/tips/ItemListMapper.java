package app.tips;

import android.database.Cursor;
import io.reactivex.functions.Consumer;
import android.util.Base64;

import java.util.ArrayList;

/**
 * Error callback of a content call (doOnError): it only builds a log line; the observer handles
 * the error.
 */
public final class ItemListMapper implements Consumer {
    public static final ItemListMapper INSTANCE = new ItemListMapper(0);

    public ItemListMapper(int id) {
    }

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
