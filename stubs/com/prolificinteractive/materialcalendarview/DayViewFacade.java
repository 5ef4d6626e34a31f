// Stand-in for com.prolificinteractive.materialcalendarview.DayViewFacade
// (material-calendarview 2.x, not served): collects what a decorator sets for a day (a background
// and text spans); MaterialCalendarView applies it to the day's cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    Drawable backgroundDrawable;
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public void addSpan(Object span) {
        spans.add(span);
    }
}
