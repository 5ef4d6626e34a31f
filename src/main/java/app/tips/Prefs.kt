package app.tips;

import android.content.Context;
import android.content.SharedPreferences;

import astro.assist.horoscope.Application;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Preference model
 */
object Prefs {
    @JvmField
    val instance: Prefs = this

    /**
     * Returns the same single object as instance.
     */
    fun getInstance(): Prefs = this

    /**
     * Loaded when the class is first used, so Application.getInstance() must already return the
     * application by then.
     */
    @JvmField
    val prefs: SharedPreferences = Application.getInstance().getSharedPreferences(
            Application.getInstance().packageName + "_pref", Context.MODE_PRIVATE
    );
    /**
     * Count clicks on elements
     */
    fun incrementClickCount() {
        // The read and write are separate steps, so two concurrent calls can lose one increment.
        var count = getInt("COUNT_CLICK_ELEMENT", 0)
        count++;
        // apply updates memory at once, so the next getInt already sees the new count.
        putInt2("COUNT_CLICK_ELEMENT", count);

        val str = "This click=" + count
    }

    fun hasSign(): Boolean {
        val sign = getString("sign", "")
        // A stored empty string counts as having no sign, the same as a missing value.
        if ("" == sign) {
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
    fun getBoolean(paramName: String, def: Boolean): Boolean {
        // Throws ClassCastException if the key holds another type; getInt and getLong behave the
        // same.
        return prefs.getBoolean(paramName, def);
    }

    /**
     * Retrieve integer value from the Shared Preferences
     *
     * @param paramName the param's name
     * @param def       the default value, which will be used if it was not saved earlier
     * @return Stored value. The default value in case nothing was found earlier
     */
    fun getInt(paramName: String, def: Int): Int {
        return prefs.getInt(paramName, def);
    }

    fun getLong(paramName: String, def: Long): Long {
        return prefs.getLong(paramName, def);
    }

    /**
     * Retrieve string value from the Shared Preferences
     *
     * @param paramName the param's name
     * @param def       the default value, which will be used if it was not saved earlier
     * @return Stored value. The default value in case nothing was found earlier
     */
    fun getString(paramName: String, def: String?): String {
        // toString() turns a stored or default null into the text "null", so callers never get
        // null back.
        return prefs.getString(paramName, def).toString()
    }

    /**
     * Midnight today in the device time zone; clear leaves those fields at 0 because the calendar
     * is not lenient-recomputed first.
     */
    fun startOfToday(): Long {
        // Starts from the current time in the default time zone and locale.
        val calendar = Calendar.getInstance()
        // Also covers afternoon times; for example 15:40 becomes 00:40 before the minutes are
        // cleared.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.timeInMillis
    }

    /**
     * Reset click count.
     */
    fun resetClickCount(): Boolean {
        // Writes 0 instead of removing the key, so later reads get 0 whatever default is passed.
        putInt2("COUNT_CLICK_ELEMENT", 0);
        // Always returns true.
        return true;
    }

    /**
     * Check today is the same day as match today time keeps in preference
     *
     * @return true or false
     */
    fun isTodayMatchTime(): Boolean {
        // One day, 86400000 ms.
        val daysCanSkip = TimeUnit.DAYS.toMillis(1)
        val matchTime = getLong("TODAY_MATCH_TIME", 0)
        // Covers the whole day from the saved time, e.g. start 0 gives end 86399999 ms.
        val end = matchTime + daysCanSkip - TimeUnit.MILLISECONDS.toMillis(1)
        val today = startOfToday()
        // True only if today's midnight lies inside that day; with nothing saved the time is 0, so
        // the check is false.
        return matchTime <= today &&
                today <= end;
    }

    /**
     * For example ["08:00", "20:00"] is stored as "08:00#20:00".
     */
    fun saveNotificationTimes(list: List<String>) {
        // Joins the times with "#" as the separator.
        putString2("times_notification1", list.joinToString("#"))
    }

    /**
     * Save specified boolean parameter  to the Shared Preferences
     *
     * @param name  the parameter name
     * @param value the value that will be stored
     * @return boolean value of new parameter
     */
    fun putBoolean2(name: String, value: Boolean): Boolean {
        // apply writes in the background, so a read right after sees the new value in memory but
        // it may not yet be on disk.
        prefs.edit().putBoolean(name, value).apply();
        // Returns the argument, not a value read back from storage.
        return value;
    }

    /**
     * Save specified int parameter  to the Shared Preferences
     *
     * @param name  the parameter name
     * @param value the value that will be stored
     * @return value new value of parameter
     */
    fun putInt2(name: String, value: Int): Int {
        // Same background write as putBoolean2; the returned value is the argument.
        prefs.edit().putInt(name, value).apply();
        return value;
    }

    fun putLong2(name: String, value: Long): Long {
        // Same background write as putBoolean2; returns the argument.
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
    fun putString2(name: String, value: String): String {
        // Same background write as putBoolean2; returns the argument.
        prefs.edit().putString(name, value).apply();
        return value;
    }

    // The other names callers use for the members above.
    fun getString2(paramName: String, def: String?) = getString(paramName, def)
    fun putBoolean(key: String, value: Boolean) = putBoolean2(key, value)
    fun putKey(name: String, value: Boolean) = putBoolean2(name, value)
    fun saveData(name: String, value: Boolean) = putBoolean2(name, value)
    fun setBoolean(name: String, value: Boolean) = putBoolean2(name, value)
    fun putInt(name: String, value: Int) = putInt2(name, value)
    fun putLong(name: String, value: Long) = putLong2(name, value)
    fun putString(name: String, value: String) = putString2(name, value)
    fun setString(name: String, value: String) = putString2(name, value)
    fun saveList(list: List<String>) = saveNotificationTimes(list)
    /**
     * Same as incrementClickCount and returns nothing.
     */
    fun updateClickCount() = incrementClickCount()
}
