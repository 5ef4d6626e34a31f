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
        // Each finished pass adds one second; for example, with a 3000 ms delay and params never
        // arriving, three passes reach the limit.
        this.activity.cachedTime = activity.cachedTime + 1000L;
        if (activity.countDownTimer != null) {
            CountDownTimer countDownTimer1 = activity.countDownTimer;
            countDownTimer1.cancel();
        }
        activity.countDownTimer = null;
        if (activity.cachedTime >= activity.splashDelayMillis
                || activity.remoteParamsSet) {
            SplashActivity.navigateNext(activity);
        } else {
            // Schedules the next one-second pass until the delay is reached or params are set.
            CountDownTimer countDownTimer = new SplashCountdown(activity, 1000L);
            this.activity.countDownTimer = countDownTimer;
            countDownTimer.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Leaves as soon as remote params arrive, checking every 200 ms rather than waiting for
        // the pass to end.
        if (activity.remoteParamsSet) {
            CountDownTimer countDownTimer1 = activity.countDownTimer;
            Intrinsics.checkNotNull(countDownTimer1);
            countDownTimer1.cancel();
            activity.countDownTimer = null;
            SplashActivity.navigateNext(activity);
        }
    }
}
