/*
 * Checks the app's ad rules under Robolectric. Each test starts the local content server on the
 * app's own port, clears the static ad, prefs and analytics state, and records every (key, loaded)
 * pair that InterstitialAds.loadStateFlow emits. Some tests launch the real app from the splash
 * through AppRunner. Others build a bare activity and call InterstitialAds, BannerAdLoader and
 * AppOpenManager directly, switching the gates in Prefs (SHOW_INTER, SHOW_BANNER, SHOW_APPONEN,
 * pay_status, noads_time) between calls. An ad counts as shown when its event name appears in
 * FirebaseAnalytics.events.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.BannerAdLoader;
import app.ads.InterstitialAds;
import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.activities.SplashActivity;
import astro.assist.horoscope.fragments.main.GameListFragment;
import astro.assist.horoscope.fragments.main.MainFragment;
import astro.assist.horoscope.reclame.AppOpenManager;
import contentserver.ContentServer;
import kotlin.Pair;
import kotlin.Unit;

/** Jobs 1 (start-up of a user with a sign) and 23 (ads), and the rules the ads rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Every pair the load-state flow delivered, in arrival order; several tests compare the whole
     * list, so both order and repeats are checked.
     */
    private final List<Pair<String, Boolean>> emitted = new ArrayList<>();
    /**
     * Counts calls of listener(), the callback the show and load calls get; each increment is one
     * go-ahead given to a waiting screen.
     */
    private int listenerRuns;

    @Before
    public void setUp() throws Exception {
        ContentServer.start(AppRunner.contentPort());
        // The reset runs before the observer is added; the no-ads test expects the list to be
        // empty before its first load call.
        resetAds();
        InterstitialAds.loadStateFlow.observeForever(emitted::add);
    }

    @After
    public void stopServer() {
        // The reset here keeps this test's prefs, cached ads and logged events from reaching the
        // next test's application.
        ContentServer.stop();
        resetAds();
    }

    /**
     * Prefs, the ad cache and the analytics log are static: they outlive each test's application,
     * so they are cleared before and after each test.
     */
    static void resetAds() {
        FreshInstall.reset();
    }

    /** A user whose sign was stored on an earlier run, started from the launcher. */
    static AppRunner returningUser() {
        // Storing the sign before launch puts the splash on the returning-user path. Six seconds
        // of looper time is enough for the splash ad to load and show and for MainActivity to
        // start.
        Prefs.instance.putString2("sign", "leo");
        AppRunner app = AppRunner.launch(SplashActivity.class);
        app.run(6000);
        return app;
    }

    static List<String> events() {
        List<String> names = new ArrayList<>();
        // Only the event names are kept, in the order they were logged.
        for (android.util.Pair<String, ?> e : FirebaseAnalytics.events) names.add(e.first);
        return names;
    }

    static int count(String event) {
        return Collections.frequency(events(), event);
    }

    static Fragment shownFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The shown screen is the nav host's primary navigation fragment; null when the
            // activity has no NavHostFragment.
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    private static AppCompatActivity screen() {
        // setup() takes the bare activity through create, start and resume, so ad calls get a live
        // activity without any of the app's navigation.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Unit listener() {
        // Returns Unit because the ad calls take it as a Kotlin function.
        listenerRuns++;
        return Unit.INSTANCE;
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper; the show call delivers its done
        // callback there, not during the call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returningUserSeesTheSplashAdThenMain() {
        AppRunner app = returningUser();
        assertTrue(app.current() instanceof MainActivity);
        // Controller 0 is the splash, which must have finished itself once it handed over to
        // MainActivity.
        assertTrue(app.controllers.get(0).get().isFinishing());
        assertTrue(emitted.contains(new Pair<>("splash", true)));
        assertEquals(1, count("SHOW_ADSINTER"));
        // Showing the splash ad removes it from the cache.
        assertNull(InterstitialAds.loadedAds.get("splash"));
    }

    @Test
    public void gameTileWaitsForTheMainAdAndTheGameListShowsABanner() {
        AppRunner app = returningUser();
        int shown = count("SHOW_ADSINTER");
        ((MainFragment) shownFragment(app.current())).binding.gameButton.performClick();
        // The tap does not navigate at once; the game list waits for the main interstitial.
        assertTrue(shownFragment(app.current()) instanceof MainFragment);
        app.run(1000);
        assertEquals(shown + 1, count("SHOW_ADSINTER"));
        GameListFragment games = (GameListFragment) shownFragment(app.current());
        assertTrue(games.binding.gameListBanner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void anInterstitialLoadsOncePerKeyAndIsShownFromTheCache() {
        AppCompatActivity activity = screen();
        Prefs.instance.putInt2("SHOW_INTER", 1);
        InterstitialAds.loadInterstitial(activity, "main");
        InterstitialAd ad = InterstitialAds.loadedAds.get("main");
        // A second load for a key that is already cached keeps the same ad and emits ("main",
        // true) again instead of loading anew, giving false, true, true.
        InterstitialAds.loadInterstitial(activity, "main");
        assertSame(ad, InterstitialAds.loadedAds.get("main"));
        assertEquals(Arrays.asList(new Pair<>("main", false), new Pair<>("main", true), new Pair<>("main", true)), emitted);

        InterstitialAds.showInterstitial(activity, "main", this::listener);
        // Showing takes the ad out of the cache and emits false for its key, yet the listener only
        // runs once the looper idles.
        assertNull(InterstitialAds.loadedAds.get("main"));
        assertEquals(new Pair<>("main", false), emitted.get(3));
        assertEquals(0, listenerRuns);
        idle();
        assertEquals(1, listenerRuns);
        assertEquals(1, count("SHOW_ADSINTER"));

        // Nothing cached for the key any more: the waiting flow goes on at once, without an ad.
        InterstitialAds.showInterstitial(activity, "main", this::listener);
        // With no ad the listener runs during the call itself, and no show event is logged.
        assertEquals(2, listenerRuns);
        assertEquals(1, count("SHOW_ADSINTER"));
        // A caller's own loaded listener is kept when the mask leaves the defaults out.
        InterstitialAds.loadInterstitial(InterstitialAds.INSTANCE, activity, "splash", this::listener, this::listener, 0);
        // Both callbacks are this listener, yet only one run is added.
        assertEquals(3, listenerRuns);
    }

    @Test
    public void noInterstitialWithoutShowInterForAPaidUserOrInNoAdsTime() {
        AppCompatActivity activity = screen();
        InterstitialAds.loadInterstitial(activity, "main");
        // With SHOW_INTER unset a load emits nothing at all, not even a false.
        assertTrue(emitted.isEmpty());

        Prefs.instance.putInt2("SHOW_INTER", 1);
        InterstitialAds.loadInterstitial(activity, "main");
        Prefs.instance.putBoolean2("pay_status", true);
        InterstitialAds.loadInterstitial(activity, "onboarding");
        InterstitialAds.showInterstitial(activity, "main", this::listener);
        // A paid user's show call runs the listener at once and leaves the cached main ad in
        // place, as the checks below confirm.
        assertEquals(1, listenerRuns);

        Prefs.instance.putBoolean2("pay_status", false);
        // A no-ads time one minute ahead counts as active.
        Prefs.instance.putLong2("noads_time", System.currentTimeMillis() + 60_000);
        InterstitialAds.loadInterstitial(activity, "splash");
        InterstitialAds.showInterstitial(activity, "main", this::listener);
        assertEquals(2, listenerRuns);
        idle();
        // Without an ad for a paid user or in no-ads time, the waiting screen is told to go on.
        assertEquals(Arrays.asList(new Pair<>("main", false), new Pair<>("main", true),
                new Pair<>("onboarding", true), new Pair<>("splash", true)), emitted);
        assertNotNull(InterstitialAds.loadedAds.get("main"));
        // No interstitial was shown in any of the gated cases.
        assertEquals(0, count("SHOW_ADSINTER"));
    }

    @Test
    public void aBannerNeedsShowBannerAnUnpaidUserAndNoNoAdsTime() {
        AppCompatActivity activity = screen();
        FrameLayout container = new FrameLayout(activity);
        BannerAdLoader.showBanner(activity, container);
        // Without SHOW_BANNER nothing is added to the container.
        assertEquals(0, container.getChildCount());
        Prefs.instance.putInt2("SHOW_BANNER", 1);
        Prefs.instance.putBoolean2("pay_status", true);
        BannerAdLoader.showBanner(activity, container);
        Prefs.instance.putBoolean2("pay_status", false);
        Prefs.instance.putLong2("noads_time", System.currentTimeMillis() + 60_000);
        BannerAdLoader.showBanner(activity, container);
        // A paid user and an active no-ads time each add nothing either.
        assertEquals(0, container.getChildCount());

        // A no-ads time that is already past no longer blocks the banner.
        Prefs.instance.putLong2("noads_time", System.currentTimeMillis() - 1);
        BannerAdLoader.showBanner(activity, container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // A caller's own size is kept when the mask leaves the default out.
        BannerAdLoader.showBanner(BannerAdLoader.INSTANCE, activity, container, new AdSize(320, 50), 0);
        // A further call adds a second AdView beside the first instead of replacing it.
        assertTrue(container.getChildAt(1) instanceof AdView);
    }

    @Test
    public void theAppOpenAdLoadsOnFirstStartAndShowsOnReturnToAnUnpaidUser() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        Prefs.instance.putInt2("SHOW_APPONEN", 1);
        // The manager is handed a started activity before its process-start callback runs.
        manager.onActivityStarted(screen());
        manager.onStart();
        AppOpenAd first = manager.appOpenAd;
        // The first onStart with SHOW_APPONEN set loads an ad.
        assertNotNull(first);
        Prefs.instance.putBoolean2("pay_status", true);
        manager.onStart();
        idle();
        // For a paid user onStart shows nothing.
        assertEquals(0, count("SHOW_APPONEN"));

        Prefs.instance.putBoolean2("pay_status", false);
        manager.onStart();
        idle();
        assertEquals(1, count("SHOW_APPONEN"));
        // Once shown to an unpaid user, the ad is replaced by a newly loaded one.
        assertNotSame(first, manager.appOpenAd);
    }
}
