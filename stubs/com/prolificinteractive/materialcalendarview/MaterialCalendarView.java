// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView
// (material-calendarview 2.x, not served; 1.4.3 needs the unserved support-v4): a month grid of day
// cells with previous / next month arrows. Single selection: a tap selects a day (a tap on the
// selected day unselects it) and is reported to the OnDateSelectedListener; decorators restyle the
// days they pick.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int TEXT_COLOR = Color.parseColor("#222222");
    /**
     * Fixed color, whereas the library defaults to the theme's accent color and offers
     * setSelectionColor.
     */
    private static final int SELECTION_COLOR = Color.parseColor("#7B5CE0");

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView title;
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    private final TextView[] cells = new TextView[WEEKS * 7];
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();

    private YearMonth shownMonth = YearMonth.now();
    private CalendarDay selectedDate;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // The attrs only reach LinearLayout, so the library's mcv_ XML attributes, such as the
        // selection color, have no effect here.
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        TextView previous = cell("\u2039");
        // Months change only through these arrows; the library also pages by swiping.
        previous.setOnClickListener(v -> showMonth(shownMonth.minusMonths(1)));
        title = cell("");
        TextView next = cell("\u203A");
        next.setOnClickListener(v -> showMonth(shownMonth.plusMonths(1)));
        header.addView(previous, new LayoutParams(0, dp(40), 1f));
        header.addView(title, new LayoutParams(0, dp(40), 5f));
        header.addView(next, new LayoutParams(0, dp(40), 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = cell(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            name.setAlpha(0.6f);
            weekDays.addView(name, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        OnClickListener dayClick = v -> onDayClicked((CalendarDay) v.getTag());
        for (int week = 0; week < WEEKS; week++) {
            weekRows[week] = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView day = cell("");
                day.setOnClickListener(dayClick);
                cells[week * 7 + i] = day;
                weekRows[week].addView(day, new LayoutParams(0, dp(40), 1f));
            }
            addView(weekRows[week], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    /** Shows the month that holds this day. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            showMonth(YearMonth.from(day.getDate()));
        }
    }

    /** Selects the day (replacing the selection) or, with false, unselects it; not reported. */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            selectedDate = day;
        } else if (day != null && day.equals(selectedDate)) {
            selectedDate = null;
        }
        render();
    }

    /** The selected day, or null when none is selected. */
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void addDecorators(DayViewDecorator... added) {
        Collections.addAll(decorators, added);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onDayClicked(CalendarDay day) {
        if (day == null) {
            return;
        }
        boolean selected = !day.equals(selectedDate);
        selectedDate = selected ? day : null;
        render();
        if (listener != null) {
            listener.onDateSelected(this, day, selected);
        }
    }

    private void showMonth(YearMonth month) {
        shownMonth = month;
        render();
    }

    private void render() {
        title.setText(shownMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())));
        int offset = (shownMonth.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int length = shownMonth.lengthOfMonth();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(shownMonth.atDay(dayOfMonth));
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            boolean selected = day.equals(selectedDate);
            Drawable decoration = copy(facade.backgroundDrawable);
            Drawable background = decoration;
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setShape(GradientDrawable.OVAL);
                fill.setColor(SELECTION_COLOR);
                background = decoration == null ? fill : new LayerDrawable(new Drawable[] {fill, decoration});
            }
            cell.setTag(day);
            cell.setText(text);
            cell.setTextColor(selected ? Color.WHITE : TEXT_COLOR);
            cell.setBackground(background);
            cell.setClickable(true);
        }
        for (int week = 0; week < WEEKS; week++) {
            // Rows after the month's last day are hidden, so the height varies by month: 28 days
            // starting on the first weekday give offset 0 and 4 rows; the library keeps six rows
            // unless dynamic height is enabled.
            weekRows[week].setVisibility(week * 7 < offset + length ? View.VISIBLE : View.GONE);
        }
    }

    private static Drawable copy(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
