package astro.assist.horoscope;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.InterstitialAds;
import app.questionnaire.QuizState;
import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.activities.SplashActivity;
import astro.assist.horoscope.room.AppDatabase;

/** Steps shared by the love-test, affirmation and ritual tests: a returning user on the main screen. */
final class UserSteps {
    private UserSteps() {
    }

    /** Static state of the app outlives each test's application; a new run starts from a clean install. */
    static void freshInstall() {
        FreshInstall.reset();
    }

    /** A user whose sign is stored starts a clean install from the launcher and reaches the main screen. */
    static AppRunner onMainScreen() {
        // Reset first, so nothing a previous test left behind reaches this launch.
        freshInstall();
        return launch();
    }

    /** Starts the app from the launcher with the Prefs set so far, as a user with a stored sign. */
    static AppRunner launch() {
        // Stored before the launch, so the app starts with a sign already set.
        Prefs.instance.putString("sign", "aries");
        AppRunner app = AppRunner.launch(SplashActivity.class);
        assertTrue(app.run(8000) instanceof MainActivity);
        return app;
    }

    /** The fragment shown by the current activity's NavHostFragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(AppRunner app) {
        Activity activity = app.current();
        // Throws ClassCastException if the current activity is not a FragmentActivity.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                // Unchecked: a caller asking for the wrong fragment type fails only where it uses
                // the result.
                return (T) f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        // No NavHostFragment among the activity's fragments gives null.
        return null;
    }

    /** The resource name of the shown destination, e.g. "mainFragment". */
    static String at(AppRunner app) {
        return app.current().getResources().getResourceEntryName(app.destination().getId());
    }
}
