/*
 * Plays the toxicity and treason quizzes from the game list end to end, and checks their scoring
 * rules in isolation. Each UI test reaches the game list from main, steps through the question
 * pager with the view holders' own buttons and date picker, and sends the app to the background
 * while the result loader runs. The result is then checked on the result screen and in the static
 * QuizState. The last test builds TreasonTest directly and feeds it dates and stored answers
 * without any screen. freshInstall runs after each test because QuizState and other app state are
 * static and would carry into the next test.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.text.DateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.questionnaire.TestQuestionAdapter;
import app.questionnaire.TreasonTest;
import app.questionnaire.QuizState;
import astro.assist.horoscope.fragments.main.GameListFragment;
import astro.assist.horoscope.fragments.main.MainFragment;
import astro.assist.horoscope.fragments.test.TestResultToxicFragment;
import astro.assist.horoscope.fragments.test.TestResultTreasonFragment;
import astro.assist.horoscope.fragments.test.TestToxicFragment;
import astro.assist.horoscope.fragments.test.TestTreasonFragment;
import contentserver.ContentServer;

/** Jobs 14 and 15: the toxicity and treason tests from the game list. */
@RunWith(RobolectricTestRunner.class)
public class LoveTestsTest {
    @Before
    public void startServer() throws Exception {
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void stopServer() {
        ContentServer.stop();
        UserSteps.freshInstall();   // the app's static state outlives the test
    }

    private static AppRunner onGameList() {
        // Starts from the main screen, taps the game button and waits for the game list before
        // returning the runner.
        AppRunner app = UserSteps.onMainScreen();
        MainFragment main = UserSteps.shown(app);
        main.binding.gameButton.performClick();
        app.run(1500);
        assertEquals("gameListFragment", UserSteps.at(app));
        return app;
    }

    private static TestQuestionAdapter.InputFieldViewHolder input(TestQuestionAdapter adapter, ViewPager2 pager, int page) {
        // Holder of the given pager page, cast to the input-field type; only valid for pages that
        // are input questions.
        return (TestQuestionAdapter.InputFieldViewHolder) adapter.getViewHolderAt(pager, page);
    }

    /** Sends the app to the background while the loader counts; it opens the result only once back. */
    private static void backgroundDuringTheLoader(AppRunner app, String loaderScreen) {
        // The last controller belongs to the most recently launched activity, the one showing the
        // quiz.
        ActivityController<? extends Activity> main = app.controllers.get(app.controllers.size() - 1);
        // Pausing and stopping mimics the app going to the background.
        main.pause().stop();
        // 6000 is longer than the loader needs, yet the screen must stay on the loader while
        // stopped.
        app.run(6000);
        assertEquals(loaderScreen, UserSteps.at(app));
        // Only after restart and resume does the result screen open, within the 500 that follows.
        main.restart().resume();
        app.run(500);
    }

    /** Taps the date field, picks the date in the picker and confirms it. */
    private static void pickDate(AppRunner app, TestQuestionAdapter.InputFieldViewHolder holder, int y, int m, int d) {
        holder.questionInput.performClick();
        // The click on the date field opens a DatePickerDialog, the latest dialog Robolectric
        // recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 3 is April.
        picker.updateDate(y, m, d);
        // Confirming with the positive button writes the picked date back into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.run(100);
    }

    @Test
    public void toxicityTestScoresTheZodiacPointsAndShowsTheResult() {
        AppRunner app = onGameList();
        GameListFragment games = UserSteps.shown(app);
        games.binding.testToxicity.performClick();
        app.run(1500);
        assertEquals("testToxicFragment", UserSteps.at(app));
        TestToxicFragment test = UserSteps.shown(app);
        ViewPager2 pager = test.binding.testCreatorInclude.testContainer;

        // A holder set up for the date question, rebound for the name question, takes typed text.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // A holder made by hand is bound first to the date question (1), then to the name question
        // (0), which checks that rebinding restores text input.
        TestQuestionAdapter.InputFieldViewHolder reused = (TestQuestionAdapter.InputFieldViewHolder)
                test.adapter.createViewHolder(list, TestQuestionAdapter.TYPE_INPUT_FIELD);
        test.adapter.bindViewHolder(reused, 1);
        test.adapter.bindViewHolder(reused, 0);
        assertTrue(reused.questionInput.isFocusableInTouchMode());
        assertEquals(InputType.TYPE_CLASS_TEXT, reused.questionInput.getInputType());
        Dialog before = ShadowDialog.getLatestDialog();
        reused.questionInput.performClick();
        // The same latest dialog before and after the click shows that the name field no longer
        // opens a date picker.
        assertSame(before, ShadowDialog.getLatestDialog());

        TestQuestionAdapter.InputFieldViewHolder name = input(test.adapter, pager, 0);
        // Only spaces and punctuation: the button refuses it, the pager stays on page 0 and the
        // name error label shows.
        name.questionInput.setText(" !? ");
        name.getInputButton().performClick();
        app.run(100);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, name.getInputErrorLabel().getVisibility());
        assertEquals(app.current().getString(R.string.name_input_error), name.getInputErrorLabel().getText().toString());

        name.questionInput.setText("Anna");
        name.getInputButton().performClick();
        app.run(300);
        assertEquals(1, pager.getCurrentItem());
        // Page 1 is the user's birthday; the picker is used because the field opens it on click.
        pickDate(app, input(test.adapter, pager, 1), 1990, 3, 5);      // 5 April: aries, 3 points
        input(test.adapter, pager, 1).getInputButton().performClick();
        app.run(300);
        TestQuestionAdapter.InputFieldViewHolder partner = input(test.adapter, pager, 2);
        partner.questionInput.setText("Boris");
        partner.getInputButton().performClick();
        app.run(300);
        pickDate(app, input(test.adapter, pager, 3), 1991, 7, 10);     // 10 August: leo, 1 point
        input(test.adapter, pager, 3).getInputButton().performClick();
        // 2000 lets the last answer reach the loader, whose visibility is checked next.
        app.run(2000);
        assertEquals(View.VISIBLE, test.binding.testCreatorInclude.loadResults.getVisibility());   // the loader counts up
        // The loader belongs to the test fragment, so it is still the destination while the app is
        // stopped.
        backgroundDuringTheLoader(app, "testToxicFragment");
        assertEquals("testToxicResultFragment", UserSteps.at(app));

        // Per the inline note, a sum of 3 + 1 points selects result 0.
        assertEquals(0, QuizState.resultIndex);            // 3 + 1 points
        assertEquals(54, QuizState.score);
        TestResultToxicFragment result = UserSteps.shown(app);
        assertEquals("Anna + Boris", result.binding.names.getText().toString());
        // Filled stars per row in the order five, three, one, two, four, joined with spaces so one
        // assertion covers all rows.
        assertEquals("2 3 3 2 2", filled(result.binding.linearFive) + " " + filled(result.binding.linearThree) + " "
                + filled(result.binding.linearOne) + " " + filled(result.binding.linearTwo) + " " + filled(result.binding.linearFour));
        assertEquals(app.current().getString(R.string.new_results_love_1), result.binding.captionText.getText().toString());
        assertEquals(app.current().getString(R.string.advice_astrologo), result.binding.expertAdviceTitle.getText().toString());
        assertEquals(app.current().getString(R.string.astrologo_advice_1), result.binding.expertAdviceText.getText().toString());
    }

    /** The number of filled stars in a star row. */
    private static int filled(ViewGroup row) {
        int n = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            ImageView star = (ImageView) row.getChildAt(i);
            // The Robolectric shadow reports which resource a drawable was created from, so filled
            // and empty stars can be told apart.
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_filled) n++;
        }
        return n;
    }

    @Test
    public void treasonTestSumsBirthdayAndAnswersIntoItsResult() {
        AppRunner app = onGameList();
        GameListFragment games = UserSteps.shown(app);
        games.binding.testTreason.performClick();
        app.run(1500);
        assertEquals("testTreasonFragment", UserSteps.at(app));
        TestTreasonFragment test = UserSteps.shown(app);
        ViewPager2 pager = test.binding.testCreatorInclude.testContainer;
        TestQuestionAdapter.InputFieldViewHolder birthday = input(test.adapter, pager, 0);
        // With no date picked the birthday page refuses to advance and shows the birthday error
        // text.
        birthday.getInputButton().performClick();                     // no date picked: refused
        app.run(100);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(app.current().getString(R.string.birthday_input_error), birthday.getInputErrorLabel().getText().toString());
        pickDate(app, birthday, 1990, 3, 5);                             // aries: 3 points
        birthday.getInputButton().performClick();
        app.run(300);
        // Pages 1 to 6 are yes/no questions; each yes advances the pager by one page, which the
        // assertion at the loop's start checks.
        for (int page = 1; page <= 6; page++) {
            assertEquals(page, pager.getCurrentItem());
            TestQuestionAdapter.ChoiceViewHolder q = (TestQuestionAdapter.ChoiceViewHolder) test.adapter.getViewHolderAt(pager, page);
            q.getYesButton().performClick();                                  // yes: 1,1,0,1,0,1 points
            // 1000 lets the pager finish moving before the next page's holder is read.
            app.run(1000);
        }
        backgroundDuringTheLoader(app, "testTreasonFragment");
        assertEquals("testTreasonResultFragment", UserSteps.at(app));
        // Per the inline notes, 3 birthday points and 4 yes points sum to 7, which selects result
        // 2.
        assertEquals(2, QuizState.resultIndex);            // 3 + 4 points
        TestResultTreasonFragment result = UserSteps.shown(app);
        assertEquals(app.current().getString(R.string.treason_test_result3_full), result.binding.fullText.getText().toString());
        // The result screen's back button returns to the game list, not to main.
        result.binding.backContainer.performClick();
        app.run(1500);
        assertEquals("gameListFragment", UserSteps.at(app));
    }

    @Test
    public void zodiacPointsFollowTheSignDatesAndTheSumPicksTheBand() {
        // Cleared first because the answers stored below would otherwise add to static state left
        // by other code.
        UserSteps.freshInstall();
        // TreasonTest works on the application context here, so its scoring runs without any
        // screen.
        TreasonTest test = new TreasonTest(RuntimeEnvironment.getApplication());
        // 19 and 20 January fall on either side of the capricorn and aquarius boundary, worth 3
        // and 2 points.
        assertEquals(3, test.getZodiacScore(date(1990, 0, 19)));   // capricorn
        assertEquals(2, test.getZodiacScore(date(1990, 0, 20)));   // aquarius
        assertEquals(1, test.getZodiacScore(date(1990, 7, 23)));   // virgo
        assertEquals(3, test.getZodiacScore(""));                  // no date: aries

        // Two answers stored with the value 3, then scored: the result is band 1 with score 56.
        QuizState.storeValue(3, "answer_data_partner", 0);
        QuizState.storeValue(3, "answer_data_partner", 1);
        test.calculateScore();
        assertEquals(1, QuizState.resultIndex);
        assertEquals(56, QuizState.score);
        QuizState.storeValue(3, "answer_data_partner", 2);
        QuizState.storeValue(3, "answer_data_partner", 3);
        // Two more answers with the value 3 make 12 points; the band stays at 1 and the score
        // becomes 60.
        test.calculateScore();                                     // 12 points: past the bands
        assertEquals(1, QuizState.resultIndex);
        assertEquals(60, QuizState.score);
    }

    private static String date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based, and the time of day is kept from now.
        calendar.set(year, month, day);
        // Default date format, lowercased, is the string form this test hands to getZodiacScore.
        return DateFormat.getDateInstance().format(calendar.getTime()).toLowerCase();
    }
}
