package dispatch;

import android.widget.TextView;

import astro.assist.horoscope.fragments.choose_sign.ChooseFromCalendarFragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.DateFormat;
import java.time.LocalDate;
import java.util.Calendar;

/**
 * Shows the day picked on the birth-date calendar in the screen's date label (DateFormat MEDIUM,
 * as the screen writes it when it opens); an unselected day empties the label.
 */
public final class DateChangeListener implements OnDateSelectedListener {

    public final ChooseFromCalendarFragment fragment;

    public DateChangeListener(ChooseFromCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        TextView label = fragment.getBinding().chooseDateLabel;
        // The listener is also called on deselection; the label is then cleared.
        if (!selected) {
            label.setText("");
            return;
        }
        LocalDate day = date.getDate();
        // getInstance keeps the current time of day and the default time zone; only the date part
        // is formatted.
        Calendar calendar = Calendar.getInstance();
        // Calendar months run 0 to 11, java.time months 1 to 12.
        calendar.set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // MEDIUM follows the device's default locale, so the label's text differs by language and
        // region.
        label.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime()));
    }
}
