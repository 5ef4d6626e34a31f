/*
 * Stateless singleton Consumer for errors from the compatibility load. accept casts its argument
 * to Throwable, so any other value throws ClassCastException.
 */
package app.games;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class CompatibilityErrorHandler implements Consumer {
    public static final CompatibilityErrorHandler INSTANCE = new CompatibilityErrorHandler();

    @Override
    public final void accept(Object value) {
        Throwable it = (Throwable) value;
        String msg = "doOnError asyncLoadCompatibility: ";
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
