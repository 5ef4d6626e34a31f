package app.infoday;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * DAO of the infoday table: one row per day (date key dd.MM.yyyy) holding which of horoscope,
 * affirmations and rituals were opened that day. The SQL methods are implemented in InfoDayDao_Impl;
 * the day-level methods below run there inside a transaction and always act on today's row.
 */
public abstract class InfoDayDao {

    /**
     * The argument is ignored.
     */
    public InfoDayDao(int unused) {
    }

    public abstract long insert(InfoDay infoDay);

    public abstract void setHoroscope(String date, long value);

    public abstract void setAffirmationLove(String date, int value);

    public abstract void setAffirmationWealth(String date, int value);

    public abstract void setAffirmationHealth(String date, int value);

    public abstract void setRitualLove(String date, int value);

    public abstract void setRitualWealth(String date, int value);

    public abstract void setRitualHealth(String date, int value);

    public abstract List<InfoDay> getAll();

    public abstract long count();

    public abstract long countByDate(String date);

    public abstract int getAffirmationHealth(String date);

    public abstract int getAffirmationLove(String date);

    public abstract int getAffirmationWealth(String date);

    public abstract long getHoroscope(String date);

    public abstract int getRitualHealth(String date);

    public abstract int getRitualLove(String date);

    public abstract int getRitualWealth(String date);

    /** Today's date key, e.g. "05.03.2024". */
    static String today() {
        // Locale.ENGLISH keeps ASCII digits whatever the device locale. The date comes from the
        // default time zone.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /** Adds today's row, all flags 0, unless it exists. */
    public void refresh() {
        String date = today();
        // This check comes first so that repeated calls on the same day add no second row.
        if (countByDate(date) == 0) {
            // Today at 00:00:00.000 local time, in epoch millis, stored beside the date key.
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            // Only the date key and the midnight millis are non-zero.
            insert(new InfoDay(0, date, midnight.getTimeInMillis(), 0, 0, 0, 0, 0, 0, 0));
        }
    }

    /** Marks the horoscope as opened today. */
    public void recordHoroscope() {
        // refresh runs first so that today's row exists before its flag is set. Every record and
        // update method below follows this order.
        refresh();
        setHoroscope(today(), 1);
    }

    public void recordLove() {
        refresh();
        setAffirmationLove(today(), 1);
    }

    public void recordWealth() {
        refresh();
        setAffirmationWealth(today(), 1);
    }

    public void recordHealth() {
        refresh();
        setAffirmationHealth(today(), 1);
    }

    public void updateLoveRitual() {
        refresh();
        setRitualLove(today(), 1);
    }

    public void updateWealthRitual() {
        refresh();
        setRitualWealth(today(), 1);
    }

    public void updateHealthRitual() {
        refresh();
        setRitualHealth(today(), 1);
    }

    /** 1 when the horoscope was opened today, else 0. */
    public long horoscopeOpenedToday() {
        return getHoroscope(today());
    }

    public int activeLoveCount() {
        // Reads today's love affirmation value, which recordLove sets to 1.
        return getAffirmationLove(today());
    }

    public int activeWealthCount() {
        return getAffirmationWealth(today());
    }

    public int activeHealthCount() {
        return getAffirmationHealth(today());
    }

    public int loveStatus() {
        // Reads today's love ritual value, which updateLoveRitual sets to 1.
        return getRitualLove(today());
    }

    public int wealthStatus() {
        return getRitualWealth(today());
    }

    public int healthStatus() {
        return getRitualHealth(today());
    }
}
