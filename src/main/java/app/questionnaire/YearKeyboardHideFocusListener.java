/*
 * Closes the soft keyboard once a view in a questionnaire row stops being focused, using that
 * row's window.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

public final class YearKeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final TestQuestionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TestQuestionAdapter testQuestionAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Only losing focus triggers the hide; a gain of focus is passed over.
        if (!hasFocus) {
            Object systemService = testQuestionAdapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager inputMethodManager = null;
            // The cast happens only when the service really is an InputMethodManager; null or any
            // other object leaves the manager null and the hide is skipped.
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            Intrinsics.checkNotNullExpressionValue(holder.itemView, "holder.itemView");
            if (inputMethodManager != null) {
                // The row's itemView supplies the window token, so the keyboard of the window
                // holding this row closes; 0 means no extra flags.
                inputMethodManager.hideSoftInputFromWindow(holder.itemView.getWindowToken(), 0);
            }
        }
    }

    public YearKeyboardHideFocusListener(TestQuestionAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
