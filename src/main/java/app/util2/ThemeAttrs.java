/*
 * Holds one public array of styleable attribute ids; the array reference is final but its elements
 * can still be written by any caller.
 */
package app.util2;

public final class ThemeAttrs {

    // Styleable attribute ids.
    public static final int[] attrs = new int[]{
            16843071,
            16843072,
            2130968709,
            2130968710,
            2130968711,
            2130968713,
            2130968714,
            2130968715,
            2130968834,
            2130968835,
            2130968837,
            2130968838,
            2130968840,
    };
}
