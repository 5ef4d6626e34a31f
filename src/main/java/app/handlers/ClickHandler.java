/*
 * Handles clicks for ten different screens in one View.OnClickListener. The constructor overload
 * picked by the target's type fixes kind, and onClick runs that screen's action against the stored
 * target. Most kinds leave a screen: they bump and reset the click counter, register an observer
 * on InterstitialAds.loadStateFlow bound to the fragment's view lifecycle, and below API 24
 * navigate straight to a fixed destination. The onboarding kind advances a step counter and logs
 * analytics, the settings kind navigates to notification settings, and the reward-modal kind
 * dismisses its dialog.
 */
package app.handlers;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.InterstitialAds;
import app.dispatch.DispatchTask;
import app.modal.RewardModal;
import app.ritual.callbacks.RitualBackListener;
import app.ritual.callbacks.RunaResultListener;
import app.test.navigation.AdNavigationObserver;
import app.tips.Prefs;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;
import astro.assist.horoscope.fragments.games.AskGenieFragment;
import astro.assist.horoscope.fragments.games.MagicBallFragment;
import astro.assist.horoscope.fragments.onboarding.OnboardingFragment;
import astro.assist.horoscope.fragments.rituals.RitualFragment;
import astro.assist.horoscope.fragments.rituals.RunaFragment;
import astro.assist.horoscope.fragments.settings.InfoSettingFragment;
import astro.assist.horoscope.fragments.test.TestResultToxicFragment;
import astro.assist.horoscope.fragments.test.TestToxicFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Only the constructors set this, to a value from 0 to 9. It must match the runtime type of
     * target, because onClick casts target according to kind.
     */
    public final int kind;
    /**
     * Holds the fragment or modal the handler acts on. It is typed as Object so that one class can
     * serve every screen.
     */
    public final Object target;

    /**
     * Each overload pairs one target type with one kind. Adding a screen needs a new overload with
     * an unused kind and a matching case in onClick.
     */
    public ClickHandler(AffirmationFragment fragment) {
        kind = 0;
        target = fragment;
    }

    public ClickHandler(AskGenieFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public ClickHandler(MagicBallFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public ClickHandler(OnboardingFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public ClickHandler(RitualFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public ClickHandler(RunaFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public ClickHandler(InfoSettingFragment fragment) {
        kind = 6;
        target = fragment;
    }

    public ClickHandler(TestResultToxicFragment fragment) {
        kind = 7;
        target = fragment;
    }

    public ClickHandler(TestToxicFragment fragment) {
        kind = 8;
        target = fragment;
    }

    public ClickHandler(RewardModal modal) {
        kind = 9;
        target = modal;
    }

    @Override
    public void onClick(View v) {
        // Each case casts target to the type its constructor accepted and null-checks it under the
        // "this$0" label before acting.
        switch (kind) {
            case 0:
                AffirmationFragment affirmationFragment = (AffirmationFragment) target;
                Intrinsics.checkNotNullParameter(affirmationFragment, "this$0");
                // The counter is incremented and then reset before the observer is registered; the
                // other leave-screen kinds repeat this order.
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // AffirmationObserver with kind 1 posts AffirmationFragmentTask(fragment, 1) once
                // the observed value delivers the pair ("main", true).
                InterstitialAds.loadStateFlow.observe(affirmationFragment.getViewLifecycleOwner(), new AffirmationObserver(affirmationFragment, 1));
                // From API 24 on, no navigation happens here. Below API 24 the affirmations list
                // opens directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(affirmationFragment).navigate(R.id.action_global_affirmationsListFragment, null);
                    break;
                }
                break;

            case 1:
                AskGenieFragment askGenieFragment = (AskGenieFragment) target;
                Intrinsics.checkNotNullParameter(askGenieFragment, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // This follows the same leave-screen sequence as kind 0, but with DispatchTask as
                // the observer and the game list as the destination below API 24.
                InterstitialAds.loadStateFlow.observe(askGenieFragment.getViewLifecycleOwner(), new DispatchTask(askGenieFragment));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(askGenieFragment).navigate(R.id.action_global_gameListFragment, null);
                    break;
                }
                break;

            case 2:
                MagicBallFragment magicBallFragment = (MagicBallFragment) target;
                Intrinsics.checkNotNullParameter(magicBallFragment, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // The magic-ball path is identical to the AskGenie path, including the game-list
                // destination below API 24.
                InterstitialAds.loadStateFlow.observe(magicBallFragment.getViewLifecycleOwner(), new DispatchTask(magicBallFragment));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(magicBallFragment).navigate(R.id.action_global_gameListFragment, null);
                    break;
                }
                break;

            case 3:
                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // The step is incremented before it is tested, so the branches see the new value.
                // For example, a click at step 1 makes it 2, logs onboarding_next_1 and then
                // redraws through applyStepUi.
                onboardingFragment.step++;
                if (onboardingFragment.step == 2) {
                    // Events go to YandexMetrica and then Firebase. Any exception is caught,
                    // including the one raised when Application.firebaseAnalytics is still null,
                    // so a logging failure only skips the rest of this block and never the step
                    // change.
                    try {
                        YandexMetrica.reportEvent("onboarding_next_1", new HashMap());
                        FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            // This throws UninitializedPropertyAccessException, the same failure a
                            // Kotlin lateinit read gives, and the surrounding catch swallows it.
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(
                                "onboarding_next_1",
                                bundle
                        );
                    } catch (Exception ignored) {
                    }
                } else if (onboardingFragment.step == 3) {
                    try {
                        YandexMetrica.reportEvent("onboarding_next_2", new HashMap());
                        FirebaseAnalytics firebaseAnalytics2 = Application.firebaseAnalytics;
                        if (firebaseAnalytics2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle2 = new Bundle();
                        firebaseAnalytics2.logEvent(
                                "onboarding_next_2",
                                bundle2
                        );
                    } catch (Exception ignored) {
                    }
                } else if (onboardingFragment.step == 4) {
                    try {
                        YandexMetrica.reportEvent("onboarding_next_3", new HashMap());
                        FirebaseAnalytics firebaseAnalytics3 = Application.firebaseAnalytics;
                        if (firebaseAnalytics3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle3 = new Bundle();
                        firebaseAnalytics3.logEvent(
                                "onboarding_next_3",
                                bundle3
                        );
                    } catch (Exception ignored) {
                    }
                } else {
                    // Any new step other than 2, 3 or 4, for example 5 after the last screen,
                    // takes this branch. It logs onboarding_next_4, navigates to the
                    // choose-calculate screen and returns without calling applyStepUi.
                    try {
                        YandexMetrica.reportEvent("onboarding_next_4", new HashMap());
                        FirebaseAnalytics firebaseAnalytics4 = Application.firebaseAnalytics;
                        if (firebaseAnalytics4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle4 = new Bundle();
                        firebaseAnalytics4.logEvent(
                                "onboarding_next_4",
                                bundle4
                        );
                    } catch (Exception ignored) {
                    }
                    NavHostFragment.findNavController(onboardingFragment).navigate(R.id.action_global_chooseCalculateFragment, null);
                    return;
                }
                // Only new steps 2, 3 and 4 reach this line, which redraws the current step.
                onboardingFragment.applyStepUi();
                break;

            case 4:
                RitualFragment ritualFragment = (RitualFragment) target;
                Intrinsics.checkNotNullParameter(ritualFragment, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // RitualBackListener with argument 1 observes the ad state. Below API 24 the
                // rituals list opens directly.
                InterstitialAds.loadStateFlow.observe(ritualFragment.getViewLifecycleOwner(), new RitualBackListener(ritualFragment, 1));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(ritualFragment).navigate(R.id.action_global_ritualsListFragment, null);
                    break;
                }
                break;

            case 5:
                RunaFragment runaFragment = (RunaFragment) target;
                Intrinsics.checkNotNullParameter(runaFragment, "this$0");
                // The cancel event is logged before the leave-screen sequence, and a logging
                // failure does not stop that sequence.
                try {
                    YandexMetrica.reportEvent("runa_install_cancel", new HashMap());
                    FirebaseAnalytics firebaseAnalytics5 = Application.firebaseAnalytics;
                    if (firebaseAnalytics5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle5 = new Bundle();
                    firebaseAnalytics5.logEvent(
                            "runa_install_cancel",
                            bundle5
                    );
                } catch (Exception ignored) {
                }
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // RunaResultListener with argument 1 is the observer here. Below API 24 the
                // destination is the rituals list, the same as for the ritual screen.
                InterstitialAds.loadStateFlow.observe(runaFragment.getViewLifecycleOwner(), new RunaResultListener(runaFragment, 1));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(runaFragment).navigate(R.id.action_global_ritualsListFragment, null);
                    break;
                }
                break;

            case 6:
                InfoSettingFragment infoSettingFragment = (InfoSettingFragment) target;
                Intrinsics.checkNotNullParameter(infoSettingFragment, "this$0");
                // This navigates unconditionally, without touching the counter or the ad state.
                NavHostFragment.findNavController(infoSettingFragment).navigate(R.id.action_infoSettingFragment_to_notificationSettingFragment2, null);
                break;

            case 7:
                TestResultToxicFragment testResultToxicFragment = (TestResultToxicFragment) target;
                Intrinsics.checkNotNullParameter(testResultToxicFragment, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // AdNavigationObserver receives the game-list action id as its destination, and
                // the same id is used for the direct navigation below API 24.
                InterstitialAds.loadStateFlow.observe(
                        testResultToxicFragment.getViewLifecycleOwner(),
                        new AdNavigationObserver(testResultToxicFragment, R.id.action_global_gameListFragment)
                );
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(testResultToxicFragment).navigate(R.id.action_global_gameListFragment, null);
                    break;
                }
                break;

            case 8:
                TestToxicFragment testToxicFragment = (TestToxicFragment) target;
                Intrinsics.checkNotNullParameter(testToxicFragment, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // The test screen follows the same path as the test result screen, with the same
                // game-list destination.
                InterstitialAds.loadStateFlow.observe(
                        testToxicFragment.getViewLifecycleOwner(),
                        new AdNavigationObserver(testToxicFragment, R.id.action_global_gameListFragment)
                );
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(testToxicFragment).navigate(R.id.action_global_gameListFragment, null);
                    break;
                }
                break;

            case 9:
                RewardModal rewardModal = (RewardModal) target;
                Intrinsics.checkNotNullParameter(rewardModal, "this$0");
                // A null dialog throws UninitializedPropertyAccessException naming mAlertDialog.
                // Unlike the analytics failures, nothing here catches it, so it propagates out of
                // onClick.
                AlertDialog alertDialog = rewardModal.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
                    throw null;
                }
        }
    }
}
