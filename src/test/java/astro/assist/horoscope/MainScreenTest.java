/*
 * Covers the main dashboard and MainActivity's back-key handling by launching the app through the
 * splash or straight into MainActivity and reading views and preferences. The static helpers set
 * up a returning user, compare drawables and text, and navigate back to main, and other test
 * classes can reuse them. Ad interstitials are counted through ChooseSignTest.count before and
 * after a tile click, so each tile must raise the count by exactly one. Preferences written before
 * launch drive the paywall banners, the no-ads countdown, the new badges and the day's matches.
 * The content server runs and freshInstall resets state around each test.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.tips.Prefs;
import app.tips.TipRepository;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.activities.SettingActivity;
import astro.assist.horoscope.activities.SplashActivity;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;

/** Job 6 (the main dashboard) and job 26 (the back key in MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The twelve valid sign names, used to check that the randomly chosen matches name real signs.
     */
    static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo", "virgo",
            "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
    /**
     * Progress-bar images for marks 1 to 5, indexed by mark - 1.
     */
    static final int[] MARKS = {R.drawable.img_step_progressbar_1, R.drawable.img_step_progressbar_2,
            R.drawable.img_step_progressbar_3, R.drawable.img_step_progressbar_4, R.drawable.img_step_progressbar_5};

    @Before
    public void setUp() throws Exception {
        ContentServer.start(AppRunner.contentPort());
        // A fresh install before each test keeps preferences written by earlier tests from
        // changing what the dashboard shows.
        ChooseSignTest.freshInstall();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
        ChooseSignTest.freshInstall(); // leaves no observer of this test's screens on the shared ad state
    }

    /** A user whose sign is stored starts the app from the launcher and lands on the main screen. */
    static AppRunner returningUser(String sign) {
        // The sign is stored before launch so the splash goes to MainActivity instead of sign
        // selection.
        Prefs.instance.putString2("sign", sign);
        AppRunner app = AppRunner.launch(SplashActivity.class);
        // run returns the activity in front after 6000, which must by then be MainActivity.
        assertTrue(app.run(6000) instanceof MainActivity);
        return app;
    }

    /** MainActivity opened straight (as a push or the settings' back does), the splash's settings kept. */
    static AppRunner mainActivity() {
        Prefs.instance.putString2("sign", "leo");
        // MainActivity is opened without the splash, so the SHOW_INTER value the splash would
        // leave is written here.
        Prefs.instance.putInt2("SHOW_INTER", 1);
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(500);
        return app;
    }

    static boolean shows(ImageView view, int drawable) {
        // Drawables loaded from the same resource share one constant state, so equal states mean
        // the view shows that resource.
        return view.getDrawable().getConstantState()
                == ContextCompat.getDrawable(view.getContext(), drawable).getConstantState();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void toMain(AppRunner app) {
        Navigation.findNavController(app.current(), R.id.mainNavigation).navigate(R.id.action_global_mainFragment);
        app.run(300);
    }

    static String capitalized(String sign) {
        // "leo" becomes "Leo"; callers check the sign is in SIGNS first, so it is never empty
        // here.
        return sign.substring(0, 1).toUpperCase() + sign.substring(1);
    }

    @Test
    public void theDashboardShowsTheSignTheTipAndTodaysMatchesAndItsTileWaitsForTheAd() {
        AppRunner app = returningUser("scorpio");
        Activity main = app.current();
        assertEquals("mainFragment", ChooseSignTest.at(app));
        assertEquals("Scorpio", text(main, R.id.nameSign));
        assertTrue(shows(main.findViewById(R.id.signIcon), R.drawable.img_scorpio));

        // The tip fetched here must equal the one the dashboard shows, so the same day must give
        // the same tip.
        String tip = new TipRepository().getTodayTip();
        assertFalse(tip.isEmpty());
        assertTrue(visible(main, R.id.todayTipContainer));
        assertEquals(tip, text(main, R.id.todayTipBody));

        int[] names = {R.id.nameSignLove, R.id.nameSignFriendship, R.id.nameSignCareer};
        String[] keys = {"today_match_love_sign", "today_match_friendship_sign", "today_match_career_sign"};
        for (int i = 0; i < 3; i++) {
            String sign = Prefs.instance.getString(keys[i], "");
            assertTrue(sign, SIGNS.contains(sign));
            assertEquals(capitalized(sign), text(main, names[i]));
        }
        int[] bars = {R.id.sexImg, R.id.hustleImg, R.id.vibeImg, R.id.successImg};
        String[] marks = {"sex_mark_value", "hustle_mark_value", "vibe_mark_value", "success_mark_value"};
        for (int i = 0; i < 4; i++) {
            // A missing preference gives 0, which fails the 1-to-5 range check before it could
            // index MARKS at -1.
            int mark = Prefs.instance.getInt(marks[i], 0);
            assertTrue(marks[i] + "=" + mark, mark >= 1 && mark <= 5);
            assertTrue(shows(main.findViewById(bars[i]), MARKS[mark - 1]));
        }
        // On a fresh install all four modules are unopened, so each new badge is visible.
        for (int badge : new int[] {R.id.btnMyHoroscopeBandge, R.id.btnAstroGamesBandge,
                R.id.btnAffirmationsBandge, R.id.btnRitualsBandge}) {
            assertTrue(visible(main, badge));
        }

        // The count is taken before the click; exactly one interstitial must be shown before the
        // horoscope opens.
        int ads = ChooseSignTest.count("SHOW_ADSINTER");
        main.findViewById(R.id.btnMyHoroscope).performClick();
        app.run(1000);
        assertEquals(ads + 1, ChooseSignTest.count("SHOW_ADSINTER"));
        assertEquals("horoscopeFragment", ChooseSignTest.at(app));
    }

    @Test
    public void eachTileOpensItsModuleAfterTheMainAd() {
        AppRunner app = mainActivity();
        int[][] tiles = {{R.id.btnAstroGames, R.id.gameListFragment},
                {R.id.btnAffirmations, R.id.affirmationsListFragment}, {R.id.btnRituals, R.id.ritualsListFragment}};
        for (int[] tile : tiles) {
            // Each tile is tried from main, so the loop returns to main before every click.
            toMain(app);
            int ads = ChooseSignTest.count("SHOW_ADSINTER");
            app.current().findViewById(tile[0]).performClick();
            app.run(1000);
            assertEquals(ads + 1, ChooseSignTest.count("SHOW_ADSINTER"));
            // The destination's id must be the module screen that the tile leads to.
            assertEquals(tile[1], app.destination().getId());
        }
    }

    @Test
    public void todaysMatchesAreKeptForTheDayAndRolledAgainOnANewDay() {
        Activity first = mainActivity().current();
        String love = text(first, R.id.nameSignLove) + text(first, R.id.nameSignFriendship)
                + text(first, R.id.nameSignCareer);
        // The match time is saved as the start of today, so a relaunch on the same day keeps the
        // matches.
        long today = Prefs.instance.startOfToday();
        assertEquals(today, Prefs.instance.getLong("TODAY_MATCH_TIME", 0));

        // A second launch on the same day must show the same three signs.
        Activity again = AppRunner.launch(MainActivity.class).run(300);
        assertEquals(love, text(again, R.id.nameSignLove) + text(again, R.id.nameSignFriendship)
                + text(again, R.id.nameSignCareer));

        Prefs.instance.putString2("today_match_love_sign", "");
        // The love sign is blanked and the saved time moved back one day (86,400,000 ms), so a new
        // roll shows as a valid sign and a refreshed time.
        Prefs.instance.putLong2("TODAY_MATCH_TIME", today - 86_400_000L);
        Activity nextDay = AppRunner.launch(MainActivity.class).run(300);
        assertEquals(today, Prefs.instance.getLong("TODAY_MATCH_TIME", 0));
        String sign = Prefs.instance.getString("today_match_love_sign", "");
        assertTrue(sign, SIGNS.contains(sign));
        assertEquals(capitalized(sign), text(nextDay, R.id.nameSignLove));
    }

    @Test
    public void newBadgesHideForTheModulesOpenedBefore() {
        Prefs.instance.putInt2("module_game_show", 1);
        Prefs.instance.putInt2("module_affirmation_show", 1);
        Prefs.instance.putInt2("module_ritual_show", 1);
        // Marking the horoscope as read and the three module flags as 1 should hide all four
        // badges.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getInfoDayDao().recordHoroscope();
        Activity main = mainActivity().current();
        for (int badge : new int[] {R.id.btnMyHoroscopeBandge, R.id.btnAstroGamesBandge,
                R.id.btnAffirmationsBandge, R.id.btnRitualsBandge}) {
            assertFalse(visible(main, badge));
        }
    }

    @Test
    public void thePaywallBannerFollowsTestPaywallAndThePaidState() {
        // Each case is test_paywall, pay_status, timer banner visible, plain banner visible: 1
        // unpaid shows the timer, 1 paid shows neither, 2 shows the plain banner, 0 shows neither.
        Object[][] cases = {{0, false, false, false}, {1, false, true, false}, {1, true, false, false},
                {2, false, false, true}};
        for (Object[] c : cases) {
            Prefs.instance.putInt2("test_paywall", (Integer) c[0]);
            Prefs.instance.putBoolean2("pay_status", (Boolean) c[1]);
            // A fresh MainActivity per case reads the preferences written just above.
            Activity main = mainActivity().current();
            assertEquals(Arrays.toString(c), c[2], visible(main, R.id.paywallNoAdsTimer));
            assertEquals(Arrays.toString(c), c[3], visible(main, R.id.paywallNoAds));
        }
    }

    @Test
    public void theNoAdsCountdownShowsTheTimeLeftSavesItAndCycles() {
        Prefs.instance.putInt2("test_paywall", 1);
        // 1500 ms left shows as 00:00:01 at start.
        Prefs.instance.putLong2("no_ads_timer_left", 1500L);
        AppRunner app = mainActivity();
        Activity main = app.current();
        assertEquals("00:00:01", text(main, R.id.paywallNoAdsTimerHour) + ":" + text(main, R.id.paywallNoAdsTimerMin)
                + ":" + text(main, R.id.paywallNoAdsTimerSec));
        // Running past the 1500 ms moves the countdown on to step 2, a one-minute period.
        app.run(1500); // one day, then one minute
        assertEquals(2, Prefs.instance.getInt("no_ads_timer_step", 0));
        app.run(30_000);
        long left = Prefs.instance.getLong("no_ads_timer_left", 0);
        // After 30 s of the minute, the saved time left lies between 28 and 31 s, allowing for
        // scheduling slack.
        assertTrue(String.valueOf(left), left > 28_000 && left <= 31_000);
        assertEquals("00", text(main, R.id.paywallNoAdsTimerMin));
        // Another 31 s ends the minute, reaching step 3, a ten-minute count.
        app.run(31_000); // then ten minutes
        assertEquals(3, Prefs.instance.getInt("no_ads_timer_step", 0));
        // Only the first seconds digit is checked, since the exact second depends on when the tick
        // ran.
        assertEquals("00:09:5", text(main, R.id.paywallNoAdsTimerHour) + ":" + text(main, R.id.paywallNoAdsTimerMin)
                + ":" + text(main, R.id.paywallNoAdsTimerSec).charAt(0));
    }

    @Test
    public void theSettingsButtonOpensSettingsInPlaceOfMain() {
        AppRunner app = mainActivity();
        Activity main = app.current();
        main.findViewById(R.id.settingsContainer).performClick();
        assertTrue(app.run(300) instanceof SettingActivity);
        // Settings replaces main: main is finishing, not kept under the settings screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void oneBackOnMainArmsTheExitForTwoSeconds() {
        AppRunner app = mainActivity();
        MainActivity main = (MainActivity) app.current();
        main.onBackPressed(); // a second press now would end the process
        assertTrue(main.getExitRequested());
        assertFalse(main.isFinishing());
        // 2100 is just past the two-second window, after which the exit flag must be cleared
        // again.
        app.run(2100);
        assertFalse(main.getExitRequested());
    }

    @Test
    public void theBackKeyRunsEachScreensOwnBackAction() {
        AppRunner app = mainActivity();
        MainActivity main = (MainActivity) app.current();
        // Each pair is a screen to navigate to and the screen its back action must lead to.
        int[][] screens = {
                {R.id.action_global_horoscopeFragment, R.id.mainFragment},
                {R.id.action_global_gameListFragment, R.id.mainFragment},
                {R.id.action_global_askGenieFragment, R.id.gameListFragment},
                {R.id.action_global_cardOfDayFragment, R.id.gameListFragment},
                {R.id.action_global_compatibilityFragment, R.id.gameListFragment},
                {R.id.action_global_magicBallFragment, R.id.gameListFragment},
                {R.id.action_global_affirmationsListFragment, R.id.mainFragment},
                {R.id.action_global_affirmationFragment, R.id.affirmationsListFragment},
                {R.id.action_global_ritualsListFragment, R.id.mainFragment},
                {R.id.action_global_ritualFragment, R.id.ritualsListFragment}};
        for (int[] screen : screens) {
            Navigation.findNavController(main, R.id.mainNavigation).navigate(screen[0]);
            app.run(500);
            String from = ChooseSignTest.at(app);
            // Only non-main screens are tested, because on main the back press would arm or
            // trigger the exit.
            assertFalse(from.equals("mainFragment")); // a second back on main would end the process
            main.onBackPressed();
            app.run(1000);
            // The expected destination id is turned into its entry name to compare with the name
            // ChooseSignTest.at reports.
            assertEquals("back from " + from, main.getResources().getResourceEntryName(screen[1]),
                    ChooseSignTest.at(app));
        }
    }
}
