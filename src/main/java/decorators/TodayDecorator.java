package decorators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Marks today on the birth-date calendar: a ring around the day and its number in bold.
 */
public final class TodayDecorator implements DayViewDecorator {

    private final CalendarDay today;
    /**
     * This one drawable is shared by every day this decorator marks.
     */
    private final GradientDrawable ring = new GradientDrawable();

    public TodayDecorator(Context context, CalendarDay today) {
        this.today = today;
        ring.setShape(GradientDrawable.OVAL);
        // The stroke is 2dp in pixels, e.g. at density 2.625, 5.25 rounds to 5 px.
        ring.setStroke(Math.round(2 * context.getResources().getDisplayMetrics().density),
                Color.parseColor("#F2C14E"));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // today is fixed at construction, so the mark stays on that day until a new decorator is
        // made.
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(ring);
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
