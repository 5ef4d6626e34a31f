/*
 * Handles option taps for two adapters: kinds 0 and 1 record a yes or no answer in a questionnaire
 * and advance it, while kind 2 deletes a notification time from the settings list. For the last
 * question on API 24 and above, advancing is left to a ResultPostListener that waits for the main
 * interstitial to load, so the ad shows before the quiz moves on.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.util.Log;
import android.view.View;

import astro.assist.horoscope.fragments.settings.NotificationSettingFragment;

import app.ads.InterstitialAds;
import notifications.ItemAdapter;
import app.tips.Prefs;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 means the yes option, 1 the no option, 2 the notification delete; the TestQuestionAdapter
     * constructor takes the kind from its caller.
     */
    public final int kind;
    public final Object target;
    /**
     * Index of the question or list item this listener was bound to.
     */
    public final int position;

    public OptionClickListener(ItemAdapter itemAdapter, int position) {
        this.kind = 2;
        this.target = itemAdapter;
        this.position = position;
    }

    public OptionClickListener(TestQuestionAdapter testQuestionAdapter, int position, int kind) {
        this.kind = kind;
        this.target = testQuestionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Defaults to 0 (View.VISIBLE); only the delete branch changes and uses it.
        int visibility = 0;
        switch (this.kind) {
            case 0: {
                TestQuestionAdapter testQuestionAdapter = (TestQuestionAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                // The answer value is stored per question under answer_yes and is read through its
                // text form, so a non-numeric value makes parseInt throw NumberFormatException.
                int answer = Integer.parseInt(String.valueOf(testQuestionAdapter.testQuestions[position].get("answer_yes")));
                testQuestionAdapter.callback.onChoiceSelected(answer, position);
                int nextPosition = position + 1;
                Log.d("next_question", "1: " + nextPosition + " " + testQuestionAdapter.testQuestions.length);
                // True only for the last question: with 10 questions, position 9 gives
                // nextPosition 10, equal to the length.
                if (nextPosition == testQuestionAdapter.testQuestions.length) {
                    Log.d("next_question", "1.1: " + nextPosition + " " + testQuestionAdapter.testQuestions.length);
                    InterstitialAds.loadStateFlow.observe(testQuestionAdapter.scope, new ResultPostListener(testQuestionAdapter, position, 0));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Stops here so moveToNextQuestion runs later from the ad callback; below
                        // API 24 the code falls through and advances at once.
                        return;
                    }
                }
                testQuestionAdapter.moveToNextQuestion(position);
                return;
            }
            case 1: {
                TestQuestionAdapter testQuestionAdapter = (TestQuestionAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                int answer = Integer.parseInt(String.valueOf(testQuestionAdapter.testQuestions[position].get("answer_no")));
                testQuestionAdapter.callback.onChoiceSelected(answer, position);
                int nextPosition = position + 1;
                Log.d("next_question", "1: " + nextPosition + " " + testQuestionAdapter.testQuestions.length);
                if (nextPosition == testQuestionAdapter.testQuestions.length) {
                    Log.d("next_question", "1.1: " + nextPosition + " " + testQuestionAdapter.testQuestions.length);
                    InterstitialAds.loadStateFlow.observe(testQuestionAdapter.scope, new ResultPostListener(testQuestionAdapter, position, 1));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return;
                    }
                }
                testQuestionAdapter.moveToNextQuestion(position);
                return;
            }
            default: {
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                // Removes the tapped entry and refreshes the list before the add button's
                // visibility is recomputed and the remaining times are saved.
                itemAdapter.items.remove(position);
                itemAdapter.notifyDataSetChanged();
                NotificationSettingFragment notificationSettingFragment = itemAdapter.fragment;
                // Hide the add control once the maximum number of entries is reached
                if (notificationSettingFragment.getBinding().notificationList.getCount() >= notificationSettingFragment.getMaxNotificationTimes()) {
                    visibility = 4;
                }
                notificationSettingFragment.getBinding().btnAdd.setVisibility(visibility);
                Prefs.INSTANCE.saveNotificationTimes(notificationSettingFragment.getNotificationTimes());
                return;
            }
        }
    }
}
