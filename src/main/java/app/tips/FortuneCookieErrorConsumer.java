package app.tips;

import android.database.Cursor;
import io.reactivex.functions.Consumer;
import android.util.Base64;

import java.util.ArrayList;

/**
 * Error callback of a content call (doOnError): it only builds a log line; the observer handles
 * the error.
 */
public final class FortuneCookieErrorConsumer implements Consumer {
    public static final FortuneCookieErrorConsumer INSTANCE = new FortuneCookieErrorConsumer(0);

    public FortuneCookieErrorConsumer(int id) {
    }

    @Override
    public void accept(Object object) {
        // RxJava passes the error here; anything that is not a Throwable makes this cast throw.
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
