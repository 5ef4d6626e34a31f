package util;

/** Joins a text and a value, as the mapper's error messages need. */
public final class Strings {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
