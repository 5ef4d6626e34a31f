// Stand-in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener
// (material-calendarview 2.x, not served): told when the user selects or unselects a day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
