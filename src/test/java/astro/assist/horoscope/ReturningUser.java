package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.ads.InterstitialAds;
import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.activities.SplashActivity;
import astro.assist.horoscope.room.AppDatabase;

/** A returning user (sign stored) started from the launcher, for the horoscope and games tests. */
final class ReturningUser {
    private ReturningUser() {
    }

    /**
     * A fresh install (FreshInstall) with an empty ad cache and load state, and view animations run
     * on the looper's clock, one 100 ms frame per step: by default Robolectric moves its clock on
     * with each frame, so an endless animation (the fortune cookie's bobbing) never lets it idle.
     */
    static void reset() {
        // Pausing the choreographer posts each frame as a looper task, so an AppRunner.run call
        // advances animations only as far as its own time budget.
        ShadowChoreographer.setPaused(true);
        // At 100 ms a frame, run(8000) drives about 80 animation frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        FreshInstall.reset();
    }

    /** Launches the splash with this sign stored, runs until the main screen shows and has synced. */
    static AppRunner openMain(String sign) {
        reset();
        // The sign is stored before launch so the splash takes the returning-user path instead of
        // the sign list a new user gets.
        Prefs.instance.putString2("sign", sign);
        AppRunner app = AppRunner.launch(SplashActivity.class);
        // 8000 ms covers the splash delay and the sync; a shorter run can still be on the splash.
        assertTrue(app.run(8000) instanceof MainActivity);
        assertEquals("mainFragment", destination(app));
        return app;
    }

    /** Taps the view with this id on the current screen, then runs the looper for ms. */
    static void tap(AppRunner app, int id, long ms) {
        View view = app.current().findViewById(id);
        // Also checks isShown, because performClick fires the listener of a hidden view too; taps
        // stay limited to what a user could reach.
        assertTrue("no view " + name(id), view != null && view.isShown());
        view.performClick();
        app.run(ms);
    }

    static String destination(AppRunner app) {
        // "-" when no navigation destination is current, so callers can compare strings without a
        // null check.
        return app.destination() == null ? "-" : name(app.destination().getId());
    }

    static String name(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    /** The text of the view with this id, or null when it is not shown. */
    static String text(AppRunner app, int id) {
        View view = app.current().findViewById(id);
        // The cast assumes the id names a TextView; any other view type throws ClassCastException.
        return view != null && view.isShown() ? ((android.widget.TextView) view).getText().toString() : null;
    }

    static AppDatabase database() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }
}
