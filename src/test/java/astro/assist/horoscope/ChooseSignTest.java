/*
 * Checks choosing a sign: the list rows, the birth-date calendar, the four onboarding steps and
 * the counting screen that ends in MainActivity. Each test starts ChooseSignActivity with the
 * Prefs the splash would leave: SHOW_INTER for ads and show_onboarding for a first run. It then
 * taps views by id, moves the looper clock on through AppRunner.run and reads the navigation
 * destination, Prefs and the analytics events. navigate() and the global actions reach a screen
 * directly, so a test can repeat a step for every sign without going back by hand.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads.InterstitialAds;
import app.tips.Prefs;
import astro.assist.horoscope.activities.ChooseSignActivity;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;

/** Jobs 2 to 5: the sign list, the birth-date calendar, onboarding and the calculating screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSignTest {
    /**
     * The twelve signs in list order from aries; row ids are the sign plus "Sign", and the
     * date-range test relies on this order to check that each range follows the one before.
     */
    static final String[] SIGNS = {"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio",
            "sagittarius", "capricorn", "aquarius", "pisces"};

    @Before
    public void setUp() throws Exception {
        ContentServer.start(AppRunner.contentPort());
        // Resetting before the test as well means no state from another test class affects the
        // first launch.
        freshInstall();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
        freshInstall(); // leaves no observer of this test's screens on the shared ad state
    }

    /** Prefs, the database and the ad cache are static: they outlive each test's application. */
    static void freshInstall() {
        FreshInstall.reset();
    }

    /** The sign list as the splash leaves it: ads on, onboarding due on a first run. */
    static AppRunner signList(boolean firstRun, boolean ads) {
        Prefs.instance.putInt2("SHOW_INTER", ads ? 1 : 0);
        Prefs.instance.putBoolean2("show_onboarding", firstRun);
        AppRunner app = AppRunner.launch(ChooseSignActivity.class);
        // 300 ms gives the sign list time to appear as the first destination.
        app.run(300);
        return app;
    }

    static String at(AppRunner app) {
        return app.current().getResources().getResourceEntryName(app.destination().getId());
    }

    static void tap(AppRunner app, int id) {
        // performClick returns true only when the view has a click listener, so a tap on a dead
        // view fails here; 300 ms then lets the navigation settle.
        assertTrue(app.current().findViewById(id).performClick());
        app.run(300);
    }

    static int count(String event) {
        int n = 0;
        for (android.util.Pair<String, ?> e : FirebaseAnalytics.events) if (e.first.equals(event)) n++;
        return n;
    }

    static void navigate(AppRunner app, int action) {
        // Navigates through the nav controller of the applicationNavigation host by a global
        // action, reaching a screen without tapping through to it.
        Navigation.findNavController(app.current(), R.id.applicationNavigation).navigate(action);
        app.run(300);
    }

    /** Picks the date on the calendar screen and taps OK. */
    static void okWithDate(AppRunner app, LocalDate date) {
        MaterialCalendarView calendar = app.current().findViewById(R.id.calendarView);
        // Selecting in code, not by a cell tap, lets any date, including one in another year, be
        // picked.
        calendar.setDateSelected(CalendarDay.from(date), true);
        tap(app, R.id.okBtn);
    }

    static TextView dayCell(AppRunner app, int day) {
        ArrayList<View> found = new ArrayList<>();
        app.current().findViewById(R.id.calendarView).findViewsWithText(
                found, String.valueOf(day), View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any cell whose text contains the digits, so for day 1 it
        // also finds 10 to 19, 21 and 31; only the exact match is kept.
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(String.valueOf(day))) return (TextView) v;
        }
        throw new AssertionError("no cell for day " + day);
    }

    @Test
    public void tappingASignRowStoresItAndOpensOnboardingOnTheFirstRun() {
        AppRunner app = signList(true, true);
        assertEquals("chooseFromListSignFragment", at(app));
        tap(app, R.id.leoSign);
        // The tap both stores the sign and, on a first run, opens onboarding.
        assertEquals("leo", Prefs.instance.getString("sign", ""));
        assertEquals("onboardingFragment", at(app));
    }

    @Test
    public void eachRowStoresItsOwnSign() {
        AppRunner app = signList(true, false);
        for (String sign : SIGNS) {
            navigate(app, R.id.action_global_chooseFromListSignFragment);
            // The row id is looked up by name: "leo" gives leoSign.
            tap(app, app.current().getResources().getIdentifier(sign + "Sign", "id", app.current().getPackageName()));
            assertEquals(sign, Prefs.instance.getString("sign", ""));
        }
    }

    @Test
    public void aLaterChoiceGoesStraightToTheCalculatingScreen() {
        // firstRun false means onboarding is skipped.
        AppRunner app = signList(false, false);
        tap(app, R.id.ariesSign);
        assertEquals("aries", Prefs.instance.getString("sign", ""));
        assertEquals("chooseCalculateFragment", at(app));
    }

    @Test
    public void aBirthDateOnTheCalendarGivesTheSignOfItsRange() {
        AppRunner app = signList(true, true);
        tap(app, R.id.chooseByCalendar);
        assertEquals("chooseFromCalendarFragment", at(app));
        okWithDate(app, LocalDate.of(1990, 8, 23));
        // 23 August 1990 is a date the calendar maps to virgo.
        assertEquals("virgo", Prefs.instance.getString("sign", ""));
        assertEquals("onboardingFragment", at(app));
    }

    @Test
    public void eachRowsDateLabelIsTheRangeTheCalendarGivesItsSign() {
        AppRunner app = signList(true, false);
        // The labels carry no year, so 1995 is appended before parsing them with an English
        // month-abbreviation pattern.
        DateTimeFormatter labelDay = DateTimeFormatter.ofPattern("MMM d yyyy", Locale.ENGLISH);
        LocalDate previousEnd = null;
        LocalDate firstStart = null;
        // the rows run through the year from aries; each range starts the day after the one before
        for (String sign : SIGNS) {
            navigate(app, R.id.action_global_chooseFromListSignFragment);
            ViewGroup row = app.current().findViewById(
                    app.current().getResources().getIdentifier(sign + "Sign", "id", app.current().getPackageName()));
            String[] range = ((TextView) row.getChildAt(1)).getText().toString().split(" - ");
            LocalDate start = LocalDate.parse(range[0] + " 1995", labelDay);
            LocalDate end = LocalDate.parse(range[1] + " 1995", labelDay);
            // Each range must start the day after the previous one ends, so the rows leave no gap
            // and do not overlap.
            if (previousEnd != null) assertEquals(sign, previousEnd.plusDays(1), start);
            if (firstStart == null) firstStart = start;
            previousEnd = end;
            // Both ends of each label are entered on the calendar and must give that row's sign.
            for (LocalDate date : new LocalDate[] {start, end}) {
                navigate(app, R.id.action_global_chooseFromCalendarFragment);
                okWithDate(app, date);
                assertEquals(date.toString(), sign, Prefs.instance.getString("sign", ""));
            }
        }
        // The last range ends the day before the first begins, so together the twelve ranges cover
        // the whole year.
        assertEquals(firstStart, previousEnd.plusDays(1));
    }

    @Test
    public void theCalendarNeedsADateForOkAndCancelOrBackReturnToTheList() {
        AppRunner app = signList(true, false);
        tap(app, R.id.chooseByCalendar);
        TextView label = app.current().findViewById(R.id.chooseDate);
        LocalDate today = LocalDate.now();
        // The calendar opens with today selected, and the label shows it in the default MEDIUM
        // format.
        assertEquals(format(today), label.getText().toString());

        dayCell(app, today.getDayOfMonth()).performClick(); // unselects today
        assertEquals("", label.getText().toString());
        // OK with no date selected stays on the calendar and stores no sign.
        tap(app, R.id.okBtn);
        assertEquals("chooseFromCalendarFragment", at(app));
        assertFalse(Prefs.instance.hasSign());

        // Picks a day other than today that exists in every month: 15, or 16 when today is the
        // 15th.
        int day = today.getDayOfMonth() == 15 ? 16 : 15;
        dayCell(app, day).performClick();
        assertEquals(format(today.withDayOfMonth(day)), label.getText().toString());
        tap(app, R.id.cancelBtn);
        assertEquals("chooseFromListSignFragment", at(app));
        // Cancel returns to the list and discards the picked date.
        assertFalse(Prefs.instance.hasSign());

        tap(app, R.id.chooseByCalendar);
        tap(app, R.id.backContainer);
        assertEquals("chooseFromListSignFragment", at(app));
    }

    static String format(LocalDate date) {
        // Formats the date in the default locale and zone, the same form the label is compared
        // against.
        return DateFormat.getDateInstance(DateFormat.MEDIUM)
                .format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    @Test
    public void onboardingShowsFourStepsThenTheCalculatingScreen() {
        AppRunner app = signList(true, true);
        tap(app, R.id.geminiSign);
        int[] titles = {R.string.onboardingTitleHoroscope, R.string.onboardingTitleLoveTest,
                R.string.onboardingTitleAffirmation, R.string.rituals};
        int[] dots = {R.id.onboardingPoint1, R.id.onboardingPoint2, R.id.onboardingPoint3, R.id.onboardingPoint4};
        Activity activity = app.current();
        // A dot counts as active when its drawable's constant state is not the disabled one's, so
        // at step n exactly n dots should be active.
        Object disabled = ContextCompat.getDrawable(activity, R.drawable.onboarding_point_disable).getConstantState();
        for (int step = 1; step <= 4; step++) {
            assertEquals("onboardingFragment", at(app));
            assertEquals(activity.getString(titles[step - 1]),
                    ((TextView) activity.findViewById(R.id.onboardingTitle)).getText().toString());
            int active = 0;
            for (int dot : dots) {
                if (((ImageView) activity.findViewById(dot)).getDrawable().getConstantState() != disabled) active++;
            }
            assertEquals(step, active);
            tap(app, R.id.onboardingNext);
            // Each Next logs onboarding_next_ with the step number exactly once; the fourth Next
            // leaves onboarding.
            assertEquals(1, count("onboarding_next_" + step));
        }
        assertEquals("chooseCalculateFragment", at(app));
    }

    static int expectedMessage(int percent) {
        // The message follows the percent in bands: 15 gives message 1, 16 gives message 2, and
        // anything above 60 gives message 5.
        if (percent <= 15) return R.string.calculateProcessingMsg1;
        if (percent <= 30) return R.string.calculateProcessingMsg2;
        if (percent <= 45) return R.string.calculateProcessingMsg3;
        if (percent <= 60) return R.string.calculateProcessingMsg4;
        return R.string.calculateProcessingMsg5;
    }

    @Test
    public void calculatingCountsToAHundredThenOpensMainAndClosesTheSignScreens() {
        AppRunner app = signList(false, true);
        // COUNT_CLICK_STEP is set to 5 before the count so that its rewrite to 2 at the end can be
        // seen.
        Prefs.instance.putInt2("COUNT_CLICK_STEP", 5);
        tap(app, R.id.capricornSign);
        Activity chooser = app.current();
        List<Integer> seen = new ArrayList<>();
        // with the "onboarding" ad ready the count runs at 60 ms a step (130 ms without)
        for (int t = 0; t < 100 && app.current() == chooser; t++) {
            TextView percent = chooser.findViewById(R.id.calculateProcessingPercent);
            int p = Integer.parseInt(percent.getText().toString().replace("%", ""));
            assertEquals(chooser.getString(expectedMessage(p)),
                    ((TextView) chooser.findViewById(R.id.calculateProcessingLabel)).getText().toString());
            seen.add(p);
            app.run(100);
        }
        assertTrue(seen.toString(), seen.get(0) <= 10 && seen.get(seen.size() - 1) >= 95);
        // The percent must rise strictly from one sample to the next.
        for (int i = 1; i < seen.size(); i++) assertTrue(seen.toString(), seen.get(i) > seen.get(i - 1));
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(chooser.isFinishing());
        assertFalse(Prefs.instance.getBoolean("IS_FIRST_START", true));
        assertEquals(0, Prefs.instance.getInt("COUNT_CLICK_ELEMENT", -1));
        // Finishing the count sets COUNT_CLICK_ELEMENT to 0 and COUNT_CLICK_STEP to 2, and opens
        // the database file.
        assertEquals(2, Prefs.instance.getInt("COUNT_CLICK_STEP", -1));
        assertNotNull(AppDatabase.instance);
        assertTrue(chooser.getDatabasePath("my-first-oracle-db").exists());
        app.run(500);
        assertEquals(1, count("SHOW_ADSINTER")); // the "onboarding" interstitial after a fast count
        // The shown onboarding ad is also removed from the cache.
        assertFalse(InterstitialAds.loadedAds.containsKey("onboarding"));
    }

    @Test
    public void withoutTheOnboardingAdTheCountRunsAtItsSlowPaceAndShowsNoAd() {
        AppRunner app = signList(false, false);
        tap(app, R.id.piscesSign);
        // With ads off the slow pace keeps the count under 60% after six seconds.
        app.run(6000);
        assertTrue(app.current() instanceof ChooseSignActivity);
        String percent = ((TextView) app.current().findViewById(R.id.calculateProcessingPercent)).getText().toString();
        assertTrue(percent, Integer.parseInt(percent.replace("%", "")) < 60);
        // Ten more seconds is enough to reach MainActivity, and no interstitial is ever shown.
        app.run(10000);
        assertTrue(app.current() instanceof MainActivity);
        assertEquals(0, count("SHOW_ADSINTER"));
    }
}
