/*
 * Static Bundle and Closeable helpers. putValue and getValueOrDefault write and read typed Bundle
 * entries; closeFinally closes a resource after a block, choosing whether a close failure is
 * thrown or attached to an earlier one.
 */
package app.util2;

import android.os.Bundle;


import java.io.Closeable;

public class CompatUtils {

    /**
     * Always writes under the key "value": Double and Long keep their type, anything else is
     * stored as its toString text, and a null value throws.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static <T> T getValueOrDefault(Bundle bundle, String name, Class<T> type, T defaultValue) {
        Object value = bundle.get(name);
        if (value == null) {
            return defaultValue;
        }

        // The check is exact on boxed classes: a stored Long read with Long.class is returned, but
        // read with String.class or long.class it throws.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(
                String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", name, type.getCanonicalName(),
                    value.getClass().getCanonicalName()));
        } else {
            //noinspection unchecked
            return (T) value;
        }
    }

    // Closes the closeable. Without a cause a failure while closing is thrown;
    // with a cause it is attached to that cause instead.
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    cause.addSuppressed(closeException);
                }
            }
        } catch (Throwable e) {
            // A failure with no cause is thrown unchanged, checked or not, through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }

}
