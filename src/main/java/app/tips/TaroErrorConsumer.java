package app.tips;

import android.database.Cursor;
import io.reactivex.functions.Consumer;

/**
 * Error callback of a content call (doOnError): it only builds a log line; the observer handles
 * the error.
 */
public final class TaroErrorConsumer implements Consumer {
    /**
     * The consumer holds no state, so this one shared instance can serve every subscription.
     */
    public static final TaroErrorConsumer INSTANCE = new TaroErrorConsumer(0);

    public TaroErrorConsumer(int id) {
    }

    @Override
    public void accept(Object object) {
        // The cast throws ClassCastException if anything other than a Throwable is passed.
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
