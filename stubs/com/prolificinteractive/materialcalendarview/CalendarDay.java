// Stand-in for com.prolificinteractive.materialcalendarview.CalendarDay (material-calendarview 2.x,
// not served): one calendar day; getDate() gives it as a java.time.LocalDate (the 2.x library
// hands out a threetenbp LocalDate with the same year / monthValue / dayOfMonth members).
package com.prolificinteractive.materialcalendarview;

import java.time.LocalDate;

public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /** Today in the device time zone. */
    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && date.equals(((CalendarDay) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
