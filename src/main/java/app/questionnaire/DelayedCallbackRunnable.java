package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import app.ads.InterstitialAds;

/**
 * Shows the "main" interstitial and passes it a finish callback chosen by kind: 0 A, 1 E, 2 C, 3
 * D, any other B. The callback keeps the adapter and position so the quiz can continue after the
 * ad.
 */
public final class DelayedCallbackRunnable implements Runnable {
    public final int kind;
    public final TestQuestionAdapter adapter;
    public final int position;

    public DelayedCallbackRunnable(TestQuestionAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                // A "yes" answer on the last question reaches this branch, and A then runs
                // ChoiceYesAdvance.
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackA(testQuestionAdapter, position));
                return;
            }
            case 1: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackE(testQuestionAdapter, position));
                return;
            }
            case 2: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackC(testQuestionAdapter, position));
                return;
            }
            case 3: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackD(testQuestionAdapter, position));
                return;
            }
            default: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                // Kind 4, posted for a "no" answer, reaches this branch, so B then runs
                // ChoiceNoAdvance.
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackB(testQuestionAdapter, position));
                return;
            }
        }
    }
}
