/*
 * Drives the affirmation screens the way a user does: from the main screen to the list, then into
 * a love or wealth step and back. It checks the step texts against string resources, the per-theme
 * counters in Prefs and the active love count in the database. Reopening a step on the same day
 * must not advance it. The step that takes a counter of 9 to 10 adds one performed cycle. Each
 * test runs against the local content server, and the app's static state is reset afterwards.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.handlers.AffirmationFragmentTask;
import app.tips.Prefs;
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;
import astro.assist.horoscope.fragments.main.MainFragment;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;

/** Job 16: affirmations from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AffirmationsTest {
    @Before
    public void startServer() throws Exception {
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void stopServer() {
        ContentServer.stop();
        UserSteps.freshInstall();   // the app's static state outlives the test
    }

    @Test
    public void startingLoveShowsStepOneRecordsTodayAndTheListShowsIt() {
        // onMainScreen returns the running app with the main fragment already shown.
        AppRunner app = UserSteps.onMainScreen();
        MainFragment main = UserSteps.shown(app);
        main.binding.affirmationButton.performClick();
        app.run(1500);
        // at() gives the resource entry name of the current navigation destination.
        assertEquals("affirmationsListFragment", UserSteps.at(app));
        AffirmationsListFragment list = UserSteps.shown(app);
        list.binding.affirmationsLoveBtnStart.performClick();
        app.run(1500);
        assertEquals("affirmationFragment", UserSteps.at(app));
        AffirmationFragment step = UserSteps.shown(app);
        assertEquals(app.current().getString(R.string.affirmationLoveLabel1), step.binding.affirmationBlockText.getText().toString());
        assertEquals(app.current().getString(R.string.affirmationLoveBody1), step.binding.affirmationBody.getText().toString());
        // Starting love moves its counter from 0 to 1 and records exactly one active love entry in
        // the database.
        assertEquals(1, Prefs.instance.getInt("affirmation_love_counter", 0));
        assertEquals(1, AppDatabase.instance.getInfoDayDao().activeLoveCount());

        step.binding.backContainer.performClick();
        app.run(1500);
        assertEquals("affirmationsListFragment", UserSteps.at(app));
        list = UserSteps.shown(app);
        // Once today's step has been read, the Get button is hidden and the block shows that
        // step's label.
        assertEquals(View.GONE, list.binding.affirmationsLoveBtnGet.getVisibility());
        assertEquals(app.current().getString(R.string.affirmationLoveLabel1), list.binding.affirmationsLoveBlockContainerText.getText().toString());
        new AffirmationFragmentTask(step, 0).run();   // an ad result for the step screen left behind is dropped
        // Neither ad result for the closed step screen moves the app off the list, as the check
        // after a second of looper time shows.
        new AffirmationFragmentTask(step, 1).run();
        app.run(1000);
        assertEquals("affirmationsListFragment", UserSteps.at(app));

        list.binding.affirmationsLoveBlockContent.performClick();   // open again the same day: the same step, not advanced
        app.run(1500);
        assertEquals("affirmationFragment", UserSteps.at(app));
        step = UserSteps.shown(app);
        assertEquals(app.current().getString(R.string.affirmationLoveBody1), step.binding.affirmationBody.getText().toString());
        // The counter stays at 1 because the step was already counted today.
        assertEquals(1, Prefs.instance.getInt("affirmation_love_counter", 0));
    }

    @Test
    public void reachingStepTenCountsACycle() {
        // The reset comes first, so the counter and start flag written next are still there when
        // the app launches.
        UserSteps.freshInstall();
        Prefs.instance.putBoolean("start_affirmation_wealth", true);
        // A counter of 9 stands for nine earlier steps, so the next read is step ten.
        Prefs.instance.putInt("affirmation_wealth_counter", 9);
        AppRunner app = UserSteps.launch();
        MainFragment main = UserSteps.shown(app);
        main.binding.affirmationButton.performClick();
        app.run(1500);
        AffirmationsListFragment list = UserSteps.shown(app);
        assertEquals(View.VISIBLE, list.binding.affirmationsWealthBtnGet.getVisibility());   // not yet read today
        list.binding.affirmationsWealthBtnGet.performClick();
        app.run(1500);
        AffirmationFragment step = UserSteps.shown(app);
        assertEquals(app.current().getString(R.string.affirmationWealthLabel10), step.binding.affirmationBlockText.getText().toString());
        // Getting the step moves the counter from 9 to 10, which shows label and body ten and
        // counts one performed cycle.
        assertEquals(app.current().getString(R.string.affirmationWealthBody10), step.binding.affirmationBody.getText().toString());
        assertEquals(1, Prefs.instance.getInt("affirmation_wealth_cycles_performed", 0));
        step.binding.affirmationBack.performClick();
        app.run(1500);
        list = UserSteps.shown(app);
        // The list shows the cycle count through the affirmationsCyclesPerformed format, filled
        // with the count as text.
        assertEquals(app.current().getString(R.string.affirmationsCyclesPerformed, "1"), list.binding.affirmationsWealthCyclesPerformed.getText().toString());
        // Step ten was read today, so the Get button is hidden again.
        assertEquals(View.GONE, list.binding.affirmationsWealthBtnGet.getVisibility());
        assertEquals(app.current().getString(R.string.affirmationWealthLabel10), list.binding.affirmationsWealthBlockContainerText.getText().toString());
    }
}
