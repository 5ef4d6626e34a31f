/*
 * Tests the tutorial that MainActivity shows while show_tutorial is true. startWithTutorial sets
 * the flag and launches the activity; screen finds the view of the fragment shown by the
 * navigation host, and assertStep checks that only one of the five step panels is visible. The
 * first test seeds a tip for today, clicks through every step, and checks that the flag is
 * cleared, the events are logged and a new launch goes straight to mainFragment. The second test
 * has no tips and no server; it checks the default tip and that the day's sign matches and mark
 * are kept across a second start.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;
import tip.TipEntity;

/** Job 18: the tutorial over a copy of the main screen, shown by MainActivity while show_tutorial is set. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @After
    public void stopServer() {
        ContentServer.stop();
    }

    private static AppRunner startWithTutorial() {
        // The flag is written before launch so that MainActivity finds it set when it starts.
        Prefs.instance.putBoolean2("show_tutorial", true);
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(500);
        return app;
    }

    /** The view of the screen the main navigation host shows. */
    private static View screen(AppRunner app) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            // The child manager's primary navigation fragment is the current destination's
            // fragment; with no navigation host the helper throws an AssertionError instead of
            // returning null.
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        }
        throw new AssertionError("no navigation host");
    }

    private static String destination(AppRunner app) {
        return app.current().getResources().getResourceEntryName(app.destination().getId());
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertStep(View screen, int shown) {
        int[] rows = {R.id.tutorial1, R.id.tutorial2, R.id.tutorial3, R.id.tutorial4, R.id.tutorial5};
        // The shown row must be VISIBLE and every other row must not be; GONE and INVISIBLE both
        // count as not shown.
        for (int row : rows) assertEquals(row == shown, screen.findViewById(row).getVisibility() == View.VISIBLE);
    }

    @Test
    public void nextThroughTheStepsEndsOnTheMainScreenForGood() throws Exception {
        ContentServer.start(AppRunner.contentPort());
        FreshInstall.returningUser("leo");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getTipDao()
                .insert(new TipEntity(1, "Trust your first idea today.", "", Prefs.instance.startOfToday()));
        AppRunner app = startWithTutorial();
        assertEquals("tutorialFragment", destination(app));
        View screen = screen(app);
        assertEquals("Leo", text(screen, R.id.nameSign));
        assertEquals("Trust your first idea today.", text(screen, R.id.todayTipBody));
        assertStep(screen, R.id.tutorial1);

        screen.findViewById(R.id.btnTutorial1).performClick();
        assertStep(screen, R.id.tutorial2);
        assertEquals("Trust your first idea today.", text(screen, R.id.tutorial2todayTipBody));
        screen.findViewById(R.id.btnTutorial2).performClick();
        // From step 2 the next panel shown is tutorial4; tutorial3 is never made visible on this
        // path.
        assertStep(screen, R.id.tutorial4);
        screen.findViewById(R.id.btnTutorial4).performClick();
        assertStep(screen, R.id.tutorial5);
        screen.findViewById(R.id.btnTutorial5).performClick();
        // The last click changes the destination, so time has to pass before mainFragment is
        // checked.
        app.run(300);

        assertEquals("mainFragment", destination(app));
        assertFalse(Prefs.instance.getBoolean("show_tutorial", true));
        assertTrue(FreshInstall.events().containsAll(Arrays.asList("open_module_tutorial",
                "tutorial_step_1", "tutorial_step_2", "tutorial_step_3", "tutorial_step_4", "tutorial_step_5")));

        // A second launch without setting the flag again shows whether finishing the tutorial
        // cleared it for good.
        AppRunner again = AppRunner.launch(MainActivity.class);
        again.run(300);
        assertEquals("mainFragment", destination(again));
    }

    @Test
    public void withoutTipsTheDefaultTipShowsAndTodaysMatchesStayForTheDay() {
        FreshInstall.returningUser("scorpio");
        // This test starts no content server, so the tip and the matches come from local defaults
        // and Prefs.
        View first = screen(startWithTutorial());
        assertEquals("Scorpio", text(first, R.id.nameSign));
        assertTrue(MainScreenTest.shows(first.findViewById(R.id.signIcon), R.drawable.img_scorpio));
        String defaultTip = RuntimeEnvironment.getApplication().getString(R.string.defaultTip);
        assertEquals(defaultTip, text(first, R.id.todayTipBody));
        // The matches are stamped with the start of today, which marks them as today's.
        assertEquals(Prefs.instance.startOfToday(), Prefs.instance.getLong("TODAY_MATCH_TIME", 0));
        String love = Prefs.instance.getString("today_match_love_sign", "");
        // The love sign is stored in lower case and shown capitalised, e.g. "leo" as "Leo"; an
        // empty stored value makes substring throw and fails the test.
        assertEquals(love.substring(0, 1).toUpperCase() + love.substring(1), text(first, R.id.nameSignLove));
        int mark = Prefs.instance.getInt("sex_mark_value", 0);
        // The stored mark must lie between 1 and 5 inclusive.
        assertTrue(mark >= 1 && mark <= 5);

        // Not finished: the tutorial comes back on the next start, with the same matches.
        View second = screen(startWithTutorial());
        // The tutorial was not finished, so it shows again; on the same day it reuses the stored
        // matches and mark instead of picking new ones.
        assertEquals(text(first, R.id.nameSignLove), text(second, R.id.nameSignLove));
        assertEquals(text(first, R.id.nameSignFriendship), text(second, R.id.nameSignFriendship));
        assertEquals(text(first, R.id.nameSignCareer), text(second, R.id.nameSignCareer));
        assertEquals(mark, Prefs.instance.getInt("sex_mark_value", 0));
    }
}
