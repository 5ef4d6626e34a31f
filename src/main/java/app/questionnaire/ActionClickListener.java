/*
 * Routes clicks from several screens through one View.OnClickListener: each constructor stores a
 * fixed kind and two collaborators, and onClick casts them back and runs that kind's branch. Kind
 * 0 opens a birth-date picker for the questionnaire adapter, 1 and 3 query the database held in a
 * Ref.ObjectRef and navigate a list fragment, 2 starts the magic-ball animation, and 4 stops a
 * countdown and closes a dialog. Instances share no state; each only touches the objects it was
 * built with.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.app.DatePickerDialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;
import astro.assist.horoscope.fragments.games.MagicBallFragment;
import astro.assist.horoscope.fragments.rituals.RitualsListFragment;
import astro.assist.horoscope.room.AppDatabase;

import app.games.MagicBallAnimationListener;
import app.modal.NoAdsTimer;
import app.tips.Prefs;

import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; set only by the constructors, which use 0 to 4, so the pair
     * in first and second matches the branch that casts them.
     */
    public final int kind;
    /**
     * Untyped holders so one class can carry any of the five argument pairs; the casts in onClick
     * depend on kind.
     */
    public final Object first;
    public final Object second;

    public ActionClickListener(MainActivity activity, MagicBallFragment fragment) {
        this.kind = 2;
        this.first = activity;
        this.second = fragment;
    }

    public ActionClickListener(NoAdsTimer noAdsTimer, AlertDialog dialog) {
        this.kind = 4;
        this.first = noAdsTimer;
        this.second = dialog;
    }

    public ActionClickListener(TestQuestionAdapter testQuestionAdapter, DatePickerDialog.OnDateSetListener dateSetListener) {
        this.kind = 0;
        this.first = testQuestionAdapter;
        this.second = dateSetListener;
    }

    public ActionClickListener(Ref.ObjectRef<AppDatabase> database, AffirmationsListFragment fragment) {
        this.kind = 1;
        this.first = database;
        this.second = fragment;
    }

    public ActionClickListener(Ref.ObjectRef<AppDatabase> database, RitualsListFragment fragment) {
        this.kind = 3;
        this.first = database;
        this.second = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TestQuestionAdapter testQuestionAdapter = (TestQuestionAdapter) this.first;
                DatePickerDialog.OnDateSetListener onDateSetListener = (DatePickerDialog.OnDateSetListener) this.second;
                Intrinsics.checkNotNullParameter(testQuestionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(onDateSetListener, "$dateSetListener");
                // Opens preset to 1 January 1995, since DatePickerDialog months are zero-based (0
                // is January); the chosen date goes to the listener passed in, which fills the
                // input field.
                DatePickerDialog datePickerDialog = new DatePickerDialog(testQuestionAdapter.context, R.style.DatePickerDialogTheme, onDateSetListener, 1995, 0, 1);
                // Caps the picker at the current moment so a future birth date cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                // Buttons are recolored only after show(), because an AlertDialog creates them
                // then; -2 is the negative and -1 the positive button.
                datePickerDialog.getButton(-2).setTextColor(ContextCompat.getColor(testQuestionAdapter.context, R.color.dark_violet));
                datePickerDialog.getButton(-1).setTextColor(ContextCompat.getColor(testQuestionAdapter.context, R.color.dark_violet));
                return;
            }
            case 1: {
                Ref.ObjectRef<AppDatabase> database = (Ref.ObjectRef<AppDatabase>) this.first;
                AffirmationsListFragment fragment = (AffirmationsListFragment) this.second;
                Intrinsics.checkNotNullParameter(database, "$database");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The DAO is queried only when the preference flag is true; navigation needs both
                // that flag and exactly one active health record, otherwise the click does
                // nothing.
                if (Prefs.INSTANCE.getBoolean("start_affirmation_health", false) && database.element.getInfoDayDao().activeHealthCount() == 1) {
                    fragment.navigateToAffirmation("health", false);
                    return;
                }
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.first;
                MagicBallFragment fragment = (MagicBallFragment) this.second;
                Intrinsics.checkNotNullParameter(activity, "$thisContext");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.INSTANCE.incrementClickCount();
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.alpha_ball);
                loadAnimation.setAnimationListener(new MagicBallAnimationListener(fragment, activity));
                // Makes the ball visible (0 is View.VISIBLE) before the animation starts;
                // MagicBallAnimationListener gets the fragment and activity to react as the
                // animation runs.
                fragment.getBinding().ballView.setVisibility(0);
                fragment.getBinding().ballView.startAnimation(loadAnimation);
                return;
            }
            case 3: {
                Ref.ObjectRef<AppDatabase> database = (Ref.ObjectRef<AppDatabase>) this.first;
                RitualsListFragment fragment = (RitualsListFragment) this.second;
                Intrinsics.checkNotNullParameter(database, "$database");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A love status of 0 opens the ritual screen, 1 opens the runa screen, and any
                // other value leaves the click without effect.
                int countLove = database.element.getInfoDayDao().loveStatus();
                if (countLove == 0) {
                    fragment.openRitualScreen("love", true);
                    return;
                } else if (countLove != 1) {
                    return;
                } else {
                    fragment.openRunaScreen("love");
                    return;
                }
            }
            default: {
                NoAdsTimer noAdsTimer = (NoAdsTimer) this.first;
                AlertDialog dialog = (AlertDialog) this.second;
                Intrinsics.checkNotNullParameter(noAdsTimer, "this$0");
                // The timer may be null, so it is cancelled only when present; the dialog is
                // dismissed either way.
                CountDownTimer countDownTimer = noAdsTimer.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
