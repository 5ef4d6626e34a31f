/*
 * Observes the interstitial load state and, once the ad keyed main reports true, posts a
 * QuizFinishAdRunnable to the main thread so the ad is shown and the quiz then advances. The kind
 * given by the registering click maps to a runnable kind: 0 to 0 (yes), 1 to 4 (no), 2 to 2, 3 to
 * 3, any other to 1.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class ResultPostListener implements Observer<Pair<String, Boolean>> {
    /**
     * Passed by the registering code; OptionClickListener uses 0 for yes and 1 for no.
     */
    public final int kind;
    public final TestQuestionAdapter adapter;
    /**
     * Index of the last answered question, handed on to the finish callback.
     */
    public final int position;

    public ResultPostListener(TestQuestionAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onChanged(Pair<String, Boolean> pair) {
        switch (this.kind) {
            case 0: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                // Emissions for other ad keys, or a false flag, are ignored and leave the quiz
                // waiting for a later one.
                if (Intrinsics.areEqual(pair.getFirst(), "main") && pair.getSecond()) {
                    // Posting through a main-looper Handler defers showing the ad until after this
                    // observer returns, on the main thread; runnable kind 0 ends in
                    // QuizFinishCallbackYes.
                    new Handler(Looper.getMainLooper()).post(new QuizFinishAdRunnable(testQuestionAdapter, position, 0));
                }
                return;
            }
            case 1: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                if (Intrinsics.areEqual(pair.getFirst(), "main") && pair.getSecond()) {
                    // A "no" answer arrives here as kind 1 and is posted as runnable kind 4, which
                    // ends in QuizFinishCallbackNo.
                    new Handler(Looper.getMainLooper()).post(new QuizFinishAdRunnable(testQuestionAdapter, position, 4));
                }
                return;
            }
            case 2: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                if (Intrinsics.areEqual(pair.getFirst(), "main") && pair.getSecond()) {
                    // Kind 2 keeps its number and ends in QuizFinishCallbackDate.
                    new Handler(Looper.getMainLooper()).post(new QuizFinishAdRunnable(testQuestionAdapter, position, 2));
                }
                return;
            }
            case 3: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                if (Intrinsics.areEqual(pair.getFirst(), "main") && pair.getSecond()) {
                    // Kind 3 keeps its number and ends in QuizFinishCallbackText.
                    new Handler(Looper.getMainLooper()).post(new QuizFinishAdRunnable(testQuestionAdapter, position, 3));
                }
                return;
            }
            default: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                if (Intrinsics.areEqual(pair.getFirst(), "main") && pair.getSecond()) {
                    // Any unlisted kind is posted as runnable kind 1, which ends in
                    // QuizFinishCallbackYear.
                    new Handler(Looper.getMainLooper()).post(new QuizFinishAdRunnable(testQuestionAdapter, position, 1));
                }
                return;
            }
        }
    }
}
