/*
 * Drives a repeating countdown shown in a paywall binding, persisting the remaining milliseconds
 * in Prefs so a new timer resumes where the last one stopped. startTimer reads the saved time (24
 * hours if none), ticks each second into hour, minute and second fields, and on finish advances a
 * three-step cycle and starts itself again. binding must be set before startTimer, since every
 * tick writes to it.
 */
package app.modal;

import android.os.CountDownTimer;

import astro.assist.horoscope.activities.MainActivity;

import kotlin.Unit;

import app.databinding.FragmentPaywall1Binding;

import app.dispatch.ModalTask;

import kotlin.jvm.functions.Function0;

import app.tips.Prefs;

import java.util.concurrent.TimeUnit;

public final class NoAdsTimer {
    public CountDownTimer timer;
    public FragmentPaywall1Binding binding;

    /**
     * Posts a ModalTask built from this timer, the activity and the callback to the UI thread, and
     * returns before that task runs.
     */
    public final void runWithCallback(MainActivity activity, Function0<Unit> callback) {
        activity.runOnUiThread(new ModalTask(this, activity, callback));
    }

    public final void startTimer() {
        long timerTime = Prefs.instance.getLong("no_ads_timer_left", 86400000L);
        timer = new CountDownTimer(timerTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                // Strips whole hours so minutes and seconds come from the remainder; e.g.
                // 3,725,000 ms gives hours 1, remainder 125,000, minutes 2, seconds 5, shown as
                // 01:02:05.
                long remainder = millisUntilFinished - (hours > 0L ? TimeUnit.MINUTES.toMillis(hours * 60) : 0L);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(remainder);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(remainder -
                        TimeUnit.MINUTES.toMillis(minutes));

                // two-digit display
                binding.timerHour.setText(hours >= 10L ? String.valueOf(hours) : "0" + hours);
                binding.timerMinute.setText(minutes >= 10L ? String.valueOf(minutes) : "0" + minutes);
                binding.timerSecond.setText(seconds >= 10L ? String.valueOf(seconds) : "0" + seconds);

                // Saving on each tick lets the next startTimer resume from the last shown value.
                Prefs.instance.putLong2("no_ads_timer_left", millisUntilFinished);
            }

            @Override
            public void onFinish() {
                binding.timerHour.setText("00");
                binding.timerMinute.setText("00");
                binding.timerSecond.setText("00");

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // advance to the next step: 24 h -> 1 min -> 10 min -> 24 h
                long newTime;
                // A missing step counts as 1, and the new duration is written before startTimer,
                // which reads it back.
                switch (Prefs.instance.getInt("no_ads_timer_step", 1)) {
                    case 1:
                        Prefs.instance.putInt2("no_ads_timer_step", 2);
                        newTime = 60000L;
                        Prefs.instance.putLong2("no_ads_timer_left", newTime);
                        break;
                    case 2:
                        Prefs.instance.putInt2("no_ads_timer_step", 3);
                        newTime = 600000L;
                        Prefs.instance.putLong2("no_ads_timer_left", newTime);
                        break;
                    case 3:
                        Prefs.instance.putInt2("no_ads_timer_step", 1);
                        newTime = 86400000L;
                        Prefs.instance.putLong2("no_ads_timer_left", newTime);
                        break;
                }
                startTimer();
            }
        };
        timer.start();
    }
}
