/*
 * Runs the splash wait in rounds, checking every 200 ms whether remote parameters have arrived.
 * Once they have, or once the accumulated time reaches the splash delay, it calls
 * SplashActivity.navigateNext.
 */
package app.ui;

import android.os.CountDownTimer;

import astro.assist.horoscope.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCountdown extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountdown(SplashActivity activity, long millisInFuture) {
        super(millisInFuture, 200L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Each round adds a flat 1000 ms whatever millisInFuture was; e.g. elapsedMillis 2000 with
        // splashDelayMillis 3000 becomes 3000, which triggers navigation.
        this.activity.elapsedMillis = activity.elapsedMillis + 1000L;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.countDownTimer = null;
        if (activity.elapsedMillis >= activity.splashDelayMillis
                || activity.remoteParamsSet) {
            SplashActivity.navigateNext(activity);
        } else {
            // Otherwise it chains a fresh one-second timer, stored on the activity so the next
            // onTick or onFinish can cancel it.
            CountDownTimer countDownTimer = new SplashCountdown(activity, 1000L);
            this.activity.countDownTimer = countDownTimer;
            countDownTimer.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.remoteParamsSet) {
            CountDownTimer timer = activity.countDownTimer;
            Intrinsics.checkNotNull(timer);
            timer.cancel();
            activity.countDownTimer = null;
            SplashActivity.navigateNext(activity);
        }
    }
}
