package app.tips;

import android.content.Context;
import android.content.SharedPreferences;

import astro.assist.horoscope.Application;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Preference model
 */
public final class Prefs {
    public static final Prefs instance = new Prefs();
    /**
     * Loaded when the class is first used, so Application.getInstance2() must already return the
     * application by then.
     */
    public static final SharedPreferences prefs = Application.getInstance2().getSharedPreferences(
            Application.getInstance2().getPackageName().concat("_pref"), Context.MODE_PRIVATE
    );
    /**
     * Count clicks on elements
     */
    public final void incrementClickCount() {
        // The read and write are separate steps, so two concurrent calls can lose one increment.
        int count = getInt("COUNT_CLICK_ELEMENT", 0);
        count++;
        putInt2("COUNT_CLICK_ELEMENT", count);

        String str = "This click=" + count;
    }

    public final boolean hasSign() {
        String sign = getString("sign", "");
        // A stored empty string counts as having no sign, the same as a missing value.
        if ("".equals(sign)) {
            return false;
        }
        return true;
    }

    /**
     * Retrieve boolean value from the Shared Preferences
     *
     * @param paramName the param's name
     * @param def       the default value, which will be used if it was not saved earlier
     * @return Stored value. The default value in case nothing was found earlier
     */
    public final boolean getBoolean(String paramName, boolean def) {
        return prefs.getBoolean(paramName, def);
    }

    /**
     * Retrieve integer value from the Shared Preferences
     *
     * @param paramName the param's name
     * @param def       the default value, which will be used if it was not saved earlier
     * @return Stored value. The default value in case nothing was found earlier
     */
    public final int getInt(String paramName, int def) {
        return prefs.getInt(paramName, def);
    }

    public final long getLong(String paramName, long def) {
        return prefs.getLong(paramName, def);
    }

    /**
     * Retrieve string value from the Shared Preferences
     *
     * @param paramName the param's name
     * @param def       the default value, which will be used if it was not saved earlier
     * @return Stored value. The default value in case nothing was found earlier
     */
    public final String getString(String paramName, String def) {
        // String.valueOf turns a stored or default null into the text "null", so callers never get
        // null back.
        return String.valueOf(prefs.getString(paramName, def));
    }

    /**
     * Midnight today in the device time zone; clear leaves those fields at 0 because the calendar
     * is not lenient-recomputed first.
     */
    public final long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.getTimeInMillis();
    }

    /**
     * Reset click count.
     */
    public final boolean resetClickCount() {
        putInt2("COUNT_CLICK_ELEMENT", 0);
        return true;
    }

    /**
     * Check today is the same day as match today time keeps in preference
     *
     * @return true or false
     */
    public final boolean isTodayMatchTime() {
        long daysCanSkip = TimeUnit.DAYS.toMillis(1);
        long matchTime = getLong("TODAY_MATCH_TIME", 0);
        // Covers the whole day from the saved time, e.g. start 0 gives end 86399999 ms.
        long end = matchTime + daysCanSkip - TimeUnit.MILLISECONDS.toMillis(1);
        long today = startOfToday();
        // True only if today's midnight lies inside that day; with nothing saved the time is 0, so
        // the check is false.
        boolean today2 = matchTime <= today &&
                today <= end;
        return today2;
    }

    public final void saveNotificationTimes(List<String> list) {
        // Joins the times with "#" as the separator; the last argument 62 marks the other
        // arguments as defaults.
        putString2("times_notification1", ib.j_2.w(list, "#", null, null, 0, null, null, 62));
    }

    /**
     * Save specified boolean parameter  to the Shared Preferences
     *
     * @param name  the parameter name
     * @param value the value that will be stored
     * @return boolean value of new parameter
     */
    public final boolean putBoolean2(String name, boolean value) {
        // apply writes in the background, so a read right after sees the new value in memory but
        // it may not yet be on disk.
        prefs.edit().putBoolean(name, value).apply();
        return value;
    }

    /**
     * Save specified int parameter  to the Shared Preferences
     *
     * @param name  the parameter name
     * @param value the value that will be stored
     * @return value new value of parameter
     */
    public final int putInt2(String name, int value) {
        prefs.edit().putInt(name, value).apply();
        return value;
    }

    public final long putLong2(String name, long value) {
        prefs.edit().putLong(name, value).apply();
        return value;
    }

    /**
     * Save specified string parameter  to the Shared Preferences
     *
     * @param name  the parameter name
     * @param value the value that will be stored
     * @return String value of new parameter
     */
    public final String putString2(String name, String value) {
        prefs.edit().putString(name, value).apply();
        return value;
    }
}
