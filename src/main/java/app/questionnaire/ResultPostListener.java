package app.questionnaire;

import android.os.Handler;
import android.os.Looper;

/**
 * Observes the ad load state after the last question. Kind maps to the runnable kind that gets
 * posted: 0→0, 1→4, 2→2, 3→3, any other→1.
 */
public final class ResultPostListener implements b1.n_2 {
    public final int kind;
    public final TestQuestionAdapter adapter;
    public final int position;

    public ResultPostListener(TestQuestionAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 0: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                hb.e_2 pair = (hb.e_2) obj;
                b0.f_2.e(testQuestionAdapter, "this$0");
                // Acts only when the first value equals "main" and the second is true. Other
                // updates are ignored. A null second value fails on unboxing.
                if (b0.f_2.a((String) pair.a, "main") && (Boolean) pair.b) {
                    // Posting to the main looper shows the ad on the UI thread, whichever thread
                    // delivered the update.
                    new Handler(Looper.getMainLooper()).post(new DelayedCallbackRunnable(testQuestionAdapter, position, 0));
                }
                return;
            }
            case 1: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                hb.e_2 pair = (hb.e_2) obj;
                b0.f_2.e(testQuestionAdapter, "this$0");
                if (b0.f_2.a((String) pair.a, "main") && (Boolean) pair.b) {
                    // A "no" answer arrives here as kind 1 and is posted as runnable kind 4, which
                    // ends in QuizFinishCallbackB.
                    new Handler(Looper.getMainLooper()).post(new DelayedCallbackRunnable(testQuestionAdapter, position, 4));
                }
                return;
            }
            case 2: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                hb.e_2 pair = (hb.e_2) obj;
                b0.f_2.e(testQuestionAdapter, "this$0");
                if (b0.f_2.a((String) pair.a, "main") && (Boolean) pair.b) {
                    new Handler(Looper.getMainLooper()).post(new DelayedCallbackRunnable(testQuestionAdapter, position, 2));
                }
                return;
            }
            case 3: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                hb.e_2 pair = (hb.e_2) obj;
                b0.f_2.e(testQuestionAdapter, "this$0");
                if (b0.f_2.a((String) pair.a, "main") && (Boolean) pair.b) {
                    new Handler(Looper.getMainLooper()).post(new DelayedCallbackRunnable(testQuestionAdapter, position, 3));
                }
                return;
            }
            default: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                hb.e_2 pair = (hb.e_2) obj;
                b0.f_2.e(testQuestionAdapter, "this$0");
                if (b0.f_2.a((String) pair.a, "main") && (Boolean) pair.b) {
                    // Any unlisted kind is posted as runnable kind 1, which ends in
                    // QuizFinishCallbackE.
                    new Handler(Looper.getMainLooper()).post(new DelayedCallbackRunnable(testQuestionAdapter, position, 1));
                }
                return;
            }
        }
    }
}
