/*
 * Zero-argument callback that stops the no-ads countdown if one exists, runs the given callback,
 * then recreates the activity and dismisses the dialog, returning Unit.
 */
package app.modal;

import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

import astro.assist.horoscope.activities.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TimerResetAction extends Lambda implements Function0 {
    public final NoAdsTimer noAdsTimer;
    public final Function0<Unit> callback;
    public final MainActivity activity;
    public final AlertDialog dialog;

    @Override
    public Object invoke() {
        // The field is null until startTimer has run, so it is checked before cancelling.
        if (noAdsTimer.timer != null) {
            CountDownTimer countDownTimer = noAdsTimer.timer;
            countDownTimer.cancel();
        }
        callback.invoke();
        // Recreation runs after the callback, so the rebuilt activity sees whatever the callback
        // changed.
        activity.recreate();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public TimerResetAction(NoAdsTimer noAdsTimer, Function0<Unit> callback, MainActivity activity, AlertDialog dialog) {
        super(0);
        this.noAdsTimer = noAdsTimer;
        this.callback = callback;
        this.activity = activity;
        this.dialog = dialog;
    }
}
