package astro.assist.horoscope;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.ads.InterstitialAds;
import app.questionnaire.QuizState;
import app.tips.Prefs;
import astro.assist.horoscope.room.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Test helper: Prefs and the database are static and outlive each test's application in the shared
 * Robolectric sandbox; this puts a test back on a fresh install.
 */
final class FreshInstall {
    private FreshInstall() {
    }

    static void reset() {
        // commit() writes synchronously, so the next read in this test already sees the empty
        // prefs.
        Prefs.prefs.edit().clear().commit();
        // Closes the database before dropping the reference, so no open handle outlives the test.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
        QuizState.cache.clear();
        InterstitialAds.loadedAds.clear();
        InterstitialAds.loadingFlags.clear();
        InterstitialAds.requestCount = 0;
        // Screens of an earlier test must not react to this test's ad state.
        InterstitialAds.loadStateFlow = new MutableLiveData<>();
        // Uses the list's own lock, as events() and event() do.
        synchronized (FirebaseAnalytics.events) {
            FirebaseAnalytics.events.clear();
        }
    }

    /** A user with this sign, with what the splash writes on each start (interstitials on). */
    static void returningUser(String sign) {
        reset();
        Prefs.instance.putString2("sign", sign);
        Prefs.instance.putInt2("SHOW_INTER", 1);
        Prefs.instance.putInt2("COUNT_CLICK_ELEMENT", 0);
        Prefs.instance.putInt2("COUNT_CLICK_STEP", 2);
    }

    /** The names of the analytics events logged so far, in order. */
    static List<String> events() {
        // Copies the names under the lock, so callers iterate a snapshot rather than the shared
        // list.
        List<String> names = new ArrayList<>();
        synchronized (FirebaseAnalytics.events) {
            for (Pair<String, Bundle> event : FirebaseAnalytics.events) names.add(event.first);
        }
        return names;
    }

    /** The parameters of the last event of that name, or null. */
    static Bundle event(String name) {
        Bundle found = null;
        synchronized (FirebaseAnalytics.events) {
            for (Pair<String, Bundle> event : FirebaseAnalytics.events) {
                // The loop does not stop at the first match, so the last event of that name wins.
                if (event.first.equals(name)) found = event.second;
            }
        }
        return found;
    }
}
