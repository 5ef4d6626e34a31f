package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import app.ads.InterstitialAds;

/**
 * Shows the "main" interstitial and passes it a finish callback chosen by kind: 0 Yes, 1 Year, 2 Date, 3
 * Text, any other No. The callback keeps the adapter and position so the quiz can continue after the
 * ad.
 */
public final class QuizFinishAdRunnable implements Runnable {
    /**
     * Selects which finish callback run() hands to the ad; only 0 to 3 have their own branch.
     */
    public final int kind;
    public final TestQuestionAdapter adapter;
    public final int position;

    /**
     * The arguments come as adapter, position, then kind, unlike the field order; swapping the two
     * ints picks the wrong callback.
     */
    public QuizFinishAdRunnable(TestQuestionAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        // Every branch shows one "main" interstitial and returns, so each run asks for exactly one
        // ad.
        switch (this.kind) {
            case 0: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                // Throws if the adapter is null, before any ad is requested.
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                // A "yes" answer on the last question reaches this branch, and Yes then runs
                // choiceYesAdvance.
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackYes(testQuestionAdapter, position));
                return;
            }
            case 1: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                // Year, Date and Text differ only in the callback class, and all three call
                // moveToNextQuestion.
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackYear(testQuestionAdapter, position));
                return;
            }
            case 2: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackDate(testQuestionAdapter, position));
                return;
            }
            case 3: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackText(testQuestionAdapter, position));
                return;
            }
            // Negative kinds and kinds above 4 also get the No callback.
            default: {
                TestQuestionAdapter testQuestionAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                // Kind 4, posted for a "no" answer, reaches this branch, so No then runs
                // choiceNoAdvance.
                InterstitialAds.INSTANCE.showInterstitial(testQuestionAdapter.context, "main", new QuizFinishCallbackNo(testQuestionAdapter, position));
                return;
            }
        }
    }
}
