/*
 * One click listener serves nine screens and a dialog. Each constructor records a target object
 * and a fixed kind code, and onClick switches on that code to cast the target back and act on it.
 * Six screen cases bump and reset a shared Prefs click counter and register an observer on
 * InterstitialAds.loadStateFlow against the fragment's view lifecycle owner. Those six navigate
 * directly only below Android N. The calendar case works out a zodiac sign from the picked date,
 * stores it, and moves on to onboarding or calculation. Any kind outside 0 to 8 dismisses the
 * dialog target.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.PrivacyActivity;
import astro.assist.horoscope.activities.SettingActivity;
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;
import astro.assist.horoscope.fragments.choose_sign.ChooseFromCalendarFragment;
import astro.assist.horoscope.fragments.games.CardOfDayFragment;
import astro.assist.horoscope.fragments.games.FortuneCookieFragment;
import astro.assist.horoscope.fragments.rituals.RunaFragment;
import astro.assist.horoscope.fragments.settings.InfoSettingFragment;
import astro.assist.horoscope.fragments.test.TestResultTreasonFragment;
import astro.assist.horoscope.fragments.test.TestTreasonFragment;

import app.tips.Prefs;

import app.ritual.callbacks.RunaResultListener;

import app.dispatch.DispatchTask;

import app.ads.InterstitialAds;

import app.handlers.AffirmationObserver;

import app.test.navigation.AdNavigationObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.time.LocalDate;

public final class ClickHandler implements View.OnClickListener  {
    // Selects which screen the click belongs to
    public final int kind;
    /**
     * Holds the activity, fragment or dialog given to the constructor; onClick casts it to the
     * type matching kind, so every constructor sets the two together.
     */
    public final Object target;

    /**
     * Kind 9 has no case of its own in onClick and falls to default, which dismisses this dialog.
     */
    public ClickHandler(AlertDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    /**
     * Each constructor pairs one target type with one kind code, from 0 for this activity to 8 for
     * TestTreasonFragment; adding a screen needs a new code here and a matching case in onClick.
     */
    public ClickHandler(PrivacyActivity activity) {
        this.kind = 0;
        this.target = activity;
    }
    public ClickHandler(AffirmationFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public ClickHandler(ChooseFromCalendarFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public ClickHandler(CardOfDayFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }
    public ClickHandler(FortuneCookieFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }
    public ClickHandler(RunaFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }
    public ClickHandler(InfoSettingFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }
    public ClickHandler(TestResultTreasonFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }
    public ClickHandler(TestTreasonFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }


    /**
     * Cases 0 to 8 each first check their cast target through Intrinsics, throwing with the label
     * this$0 if it is null.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Opens the settings screen, then finishes this activity so it is removed from the
            // back stack.
            case 0:
                PrivacyActivity activity = (PrivacyActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SettingActivity.class));
                activity.finish();
                break;
            case 1: {
                AffirmationFragment fragment = (AffirmationFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();

                // The observer is registered against the fragment's view lifecycle owner, not the
                // fragment itself.
                InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                        new AffirmationObserver(fragment, 0));
                // Below Android N (API 24) this case navigates straight to the affirmations list;
                // on N and later the only step taken here is the observer registration above.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_global_affirmationsListFragment, null);
                }
                break;
            }

            case 2:
                ChooseFromCalendarFragment chooseFromCalendarFragment = (ChooseFromCalendarFragment) target;
                Intrinsics.checkNotNullParameter(chooseFromCalendarFragment, "this$0");
                CalendarDay date = chooseFromCalendarFragment.getBinding().calendarView.getSelectedDate();
                // Nothing happens when no date is selected in the calendar view.
                if (date != null) {
                    LocalDate localDate = date.getDate();
                    int day = localDate.getDayOfMonth();
                    int month = localDate.getMonthValue();
                    // Zodiac sign from the selected day of month and month
                    String result = "";
                    // Each month splits at a cutoff day, and a day at or before it keeps the
                    // earlier sign. For example, 21 March gives month 3 and day 21 > 20, so aries,
                    // while 20 January gives capricorn. December after the 20th and January up to
                    // the 20th both map to capricorn.
                    switch (month) {
                        case 1:
                            if (day <= 20) result = "capricorn";
                            else result = "aquarius";
                            break;
                        case 2:
                            if (day <= 19) result = "aquarius";
                            else result = "pisces";
                            break;
                        case 3:
                            if (day <= 20) result = "pisces";
                            else result = "aries";
                            break;
                        case 4:
                            if (day <= 20) result = "aries";
                            else result = "taurus";
                            break;
                        case 5:
                            if (day <= 20) result = "taurus";
                            else result = "gemini";
                            break;

                        case 6:
                            if (day <= 21) result = "gemini";
                            else result = "cancer";
                            break;
                        case 7:
                            if (day <= 22) result = "cancer";
                            else result = "leo";
                            break;
                        case 8:
                            if (day <= 22) result = "leo";
                            else result = "virgo";
                            break;

                        case 9:
                            if (day <= 22) result = "virgo";
                            else result = "libra";
                            break;
                        case 10:
                            if (day <= 22) result = "libra";
                            else result = "scorpio";
                            break;
                        case 11:
                            if (day <= 21) result = "scorpio";
                            else result = "sagittarius";
                            break;
                        case 12:
                            if (day <= 20) result = "sagittarius";
                            else result = "capricorn";
                            break;
                    }

                    final Prefs prefs = Prefs.INSTANCE;
                    // The sign is written to Prefs under the key sign before either navigation
                    // below.
                    prefs.putString2("sign", result);

                    // A missing show_onboarding flag counts as false, which sends the user to the
                    // calculate screen instead of onboarding.
                    if (prefs.getBoolean("show_onboarding", false)) {
                        NavHostFragment.findNavController(chooseFromCalendarFragment).navigate(
                                R.id.action_global_onboardingFragment, null);
                    } else {
                        NavHostFragment.findNavController(chooseFromCalendarFragment).navigate(
                                R.id.action_global_chooseCalculateFragment, null);
                    }

                }
                break;

            // Same counter, observer and version pattern as case 1, but with a DispatchTask
            // observer and the game list as the direct pre-N destination.
            case 3: {
                final CardOfDayFragment cardOfDayFragment = (CardOfDayFragment) target;
                Intrinsics.checkNotNullParameter(cardOfDayFragment, "this$0");
                final Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();
                InterstitialAds.loadStateFlow.observe(cardOfDayFragment.getViewLifecycleOwner(),
                        new DispatchTask(cardOfDayFragment));

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                    NavHostFragment.findNavController(cardOfDayFragment).navigate(
                            R.id.action_global_gameListFragment, null);
                break;
            }

            // Identical to case 3 except that the target is the fortune cookie fragment.
            case 4: {
                final FortuneCookieFragment fortuneCookieFragment = (FortuneCookieFragment) target;
                Intrinsics.checkNotNullParameter(fortuneCookieFragment, "this$0");

                final Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();

                InterstitialAds.loadStateFlow.observe(fortuneCookieFragment.getViewLifecycleOwner(),
                        new DispatchTask(fortuneCookieFragment));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(fortuneCookieFragment).navigate(
                        R.id.action_global_gameListFragment, null);
                break;
            }

            // Same pattern again, using a RunaResultListener observer and the rituals list as the
            // pre-N destination.
            case 5: {
                final RunaFragment runaFragment = (RunaFragment) target;
                Intrinsics.checkNotNullParameter(runaFragment, "this$0");

                final Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();

                InterstitialAds.loadStateFlow.observe(runaFragment.getViewLifecycleOwner(),
                        new RunaResultListener(runaFragment, 0));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(runaFragment).navigate(
                        R.id.action_global_ritualsListFragment, null);
                break;
            }

            // Only makes the info settings container visible; no counter, observer or navigation
            // is involved.
            case 6:
                final InfoSettingFragment infoSettingFragment = (InfoSettingFragment) target;
                Intrinsics.checkNotNullParameter(infoSettingFragment, "this$0");
                infoSettingFragment.getBinding().infoSettingsContainer.setVisibility(View.VISIBLE);
                break;

            // Same pattern; the AdNavigationObserver gets the game list action id, the same id
            // used for the direct pre-N navigation.
            case 7: {
                final TestResultTreasonFragment testResultTreasonFragment = (TestResultTreasonFragment) target;
                Intrinsics.checkNotNullParameter(testResultTreasonFragment, "this$0");
                final Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();

                InterstitialAds.loadStateFlow.observe(testResultTreasonFragment.getViewLifecycleOwner(),
                        new AdNavigationObserver(testResultTreasonFragment, R.id.action_global_gameListFragment));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(testResultTreasonFragment).navigate(
                        R.id.action_global_gameListFragment, null);
                break;
            }

            // Repeats case 7 for the test screen itself, with the same game list action id.
            case 8: {
                final TestTreasonFragment testTreasonFragment = (TestTreasonFragment) target;
                Intrinsics.checkNotNullParameter(testTreasonFragment, "this$0");
                final Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();

                InterstitialAds.loadStateFlow.observe(testTreasonFragment.getViewLifecycleOwner(),
                        new AdNavigationObserver(testTreasonFragment, R.id.action_global_gameListFragment));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(testTreasonFragment).navigate(
                        R.id.action_global_gameListFragment, null);
                break;
            }
            // Reached for kind 9, the only code the constructors set that is not handled above.
            default:
                ((AlertDialog) target).dismiss();

        }
    }
}
