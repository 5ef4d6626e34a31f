/*
 * Handles clicks on the tutorial screen for one of two actions fixed at construction. Action 0
 * scrolls to the top, leaves only the fourth row visible and reports the tutorial_step_2 and
 * tutorial_step_3 events. Any other value turns off the show_tutorial preference, reports
 * tutorial_step_5 and navigates to the main screen. Each event goes first to YandexMetrica and
 * then to Firebase Analytics, and analytics failures never reach the caller.
 */
package app.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.tutorial.TutorialFragment;

import app.tips.Prefs;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

public final class TutorialNavigationListener implements View.OnClickListener {
    // 0 shows the fourth tutorial row, anything else finishes the tutorial
    public final int action;
    public final TutorialFragment fragment;

    public TutorialNavigationListener(TutorialFragment tutorialFragment, int action) {
        this.action = action;
        this.fragment = tutorialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TutorialFragment tutorialFragment = this.fragment;
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getBinding().scrollContainer.fullScroll(View.FOCUS_UP);
                tutorialFragment.getBinding().tutorial1.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial2.setVisibility(View.GONE);
                tutorialFragment.getBinding().tutorial3.setVisibility(View.GONE);
                // Only tutorial4 is VISIBLE after this block; the other four are GONE, so they
                // also take no layout space.
                tutorialFragment.getBinding().tutorial4.setVisibility(View.VISIBLE);
                tutorialFragment.getBinding().tutorial5.setVisibility(View.GONE);
                // Each event has its own try block, so a failure while reporting step 2 still lets
                // step 3 be reported.
                try {
                    YandexMetrica.reportEvent("tutorial_step_2", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    // If Application.firebaseAnalytics was never set, this throws into the catch
                    // below; the YandexMetrica event above has already been sent, so only the
                    // Firebase copy is lost.
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("tutorial_step_2", bundle);
                } catch (Exception ignored) {
                }
                try {
                    YandexMetrica.reportEvent("tutorial_step_3", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("tutorial_step_3", bundle);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                TutorialFragment tutorialFragment = this.fragment;
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                // The preference is written before the analytics and the navigation, so the
                // tutorial stays marked as seen even if either of those later steps fails.
                Prefs.instance.putBoolean("show_tutorial", false);
                try {
                    YandexMetrica.reportEvent("tutorial_step_5", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("tutorial_step_5", bundle);
                } catch (Exception ignored) {
                }
                // Navigation sits outside the try block, so it runs whether or not the step 5
                // event was reported.
                NavHostFragment.findNavController(tutorialFragment).navigate(R.id.action_global_mainFragment, null);
                return;
            }
        }
    }
}
