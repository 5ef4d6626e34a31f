/*
 * Writes a date chosen in a DatePickerDialog into a shared Calendar and shows it, formatted, in a
 * questionnaire input field.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final TestQuestionAdapter.InputFieldViewHolder viewHolder;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        TestQuestionAdapter.InputFieldViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged; the
        // Calendar is the caller's object and keeps the chosen date afterwards.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        // Formats with the default locale's default date style.
        viewHolder.questionInput.setText(DateFormat.getDateInstance().format(calendar.getTime()));
    }

    public DateSetListener(Calendar calendar, TestQuestionAdapter.InputFieldViewHolder viewHolder) {
        this.calendar = calendar;
        this.viewHolder = viewHolder;
    }
}
