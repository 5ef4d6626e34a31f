package app.tips;

import io.reactivex.functions.Consumer;

/**
 * Error callback of a content call (doOnError): it only builds a log line; the observer handles
 * the error.
 */
public final class HoroscopeErrorConsumer implements Consumer {
    public static final HoroscopeErrorConsumer INSTANCE = new HoroscopeErrorConsumer(0);

    public HoroscopeErrorConsumer(int id) {
    }

    @Override
    public void accept(Object object) {
        // RxJava passes the error here; a non-Throwable makes the cast throw.
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
