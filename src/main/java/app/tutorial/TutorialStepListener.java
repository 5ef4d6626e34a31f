/*
 * Handles clicks that move the tutorial screen to another row, choosing between two actions fixed
 * at construction. Action 0 makes the second row the only visible one and reports tutorial_step_1.
 * Any other value makes the fifth row the only visible one and reports tutorial_step_4. Each event
 * goes to YandexMetrica first and then to Firebase Analytics. Any exception from either is
 * swallowed, so the click never fails because of analytics.
 */
package app.tutorial;

import android.os.Bundle;
import android.view.View;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.fragments.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

public final class TutorialStepListener implements View.OnClickListener {
    // 0 shows the second tutorial row, anything else shows the last one
    public final int action;
    public final TutorialFragment fragment;

    /**
     * The constructor only stores the fragment and the action; nothing on screen changes until
     * onClick.
     */
    public TutorialStepListener(TutorialFragment tutorialFragment, int action) {
        this.action = action;
        this.fragment = tutorialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TutorialFragment tutorialFragment = this.fragment;
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                // The scroll container jumps to its top before the rows swap.
                tutorialFragment.getBinding().scrollContainer.fullScroll(View.FOCUS_UP);
                // All five rows are set on every click, so the result does not depend on which row
                // was showing before.
                tutorialFragment.getBinding().tutorial1.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial2.setVisibility(View.VISIBLE);
                tutorialFragment.getBinding().tutorial3.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial4.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial5.setVisibility(View.GONE);
                try {
                    // The YandexMetrica report comes first, so it is already sent if the Firebase
                    // check below fails.
                    YandexMetrica.reportEvent("tutorial_step_1", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    // On success the method returns from inside the try. When
                    // Application.firebaseAnalytics is unset,
                    // throwUninitializedPropertyAccessException throws and the catch ends the
                    // click instead, with the Firebase event not sent.
                    if (firebaseAnalytics != null) {
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent("tutorial_step_1", bundle);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                TutorialFragment tutorialFragment = this.fragment;
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                // Same scroll-then-swap order as action 0, but here the fifth row ends up VISIBLE.
                tutorialFragment.getBinding().scrollContainer.fullScroll(View.FOCUS_UP);
                tutorialFragment.getBinding().tutorial1.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial2.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial3.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial4.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial5.setVisibility(View.VISIBLE);
                try {
                    // The step_4 event is reported with empty parameters: a new empty HashMap for
                    // YandexMetrica and an empty Bundle for Firebase.
                    YandexMetrica.reportEvent("tutorial_step_4", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent("tutorial_step_4", bundle);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
