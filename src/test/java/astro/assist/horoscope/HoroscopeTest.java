/*
 * Drives the horoscope reading screen through the running app and checks what it shows against the
 * rows stored in the local database. Each test opens main with a stored sign and enters the
 * horoscope with the horoscope button. It then switches period, category or font setting and
 * compares the title, the text and the text size with values the helpers below compute
 * independently. The content server runs around each test so the app can fill its database. One
 * test stops the server first to cover the case where nothing was stored.
 */
package astro.assist.horoscope;

import static astro.assist.horoscope.ReturningUser.destination;
import static astro.assist.horoscope.ReturningUser.openMain;
import static astro.assist.horoscope.ReturningUser.tap;
import static astro.assist.horoscope.ReturningUser.text;
import static org.junit.Assert.assertEquals;

import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.tips.Prefs;
import contentserver.ContentServer;
import horoscope.db.HoroscopeEntity;

/** Job 7: reading the horoscope, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    @Before
    public void startServer() throws Exception {
        // Starting the server before each test lets the app download horoscope rows on start,
        // which stored() later reads back.
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void stopServer() {
        // Also runs after the offline test, which has already stopped the server itself.
        ContentServer.stop();
    }

    @Test
    public void readsTheStoredTextOfTheChosenPeriodAndCategoryThroughTheLoader() {
        AppRunner app = openMain("leo");
        // The wait of 1000 lets the navigation to the horoscope screen settle before the title and
        // text are read.
        tap(app, R.id.btnMyHoroscope, 1000);
        Calendar today = Calendar.getInstance();
        assertEquals("horoscopeFragment", destination(app));
        assertEquals(medium(today), text(app, R.id.titleThisHoroscope));
        assertEquals(stored("day", today, "general"), text(app, R.id.contentThisHoroscope));
        // 16 sp is the size expected with no font_setting stored; the 0.01 delta absorbs float
        // rounding of the sp-to-pixel conversion.
        assertEquals(sp(16), ((TextView) app.current().findViewById(R.id.contentThisHoroscope)).getTextSize(), 0.01);

        tap(app, R.id.yesterdayBtn, 1000);
        // Changing the period goes through the loader screen first, so the destination is checked
        // before the loader's time has run.
        assertEquals("loaderFragment", destination(app));
        // 2000 lets the loader finish and hand back to the horoscope screen.
        app.run(2000);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("horoscopeFragment", destination(app));
        assertEquals(medium(yesterday), text(app, R.id.titleThisHoroscope));
        assertEquals(stored("day", yesterday, "general"), text(app, R.id.contentThisHoroscope));

        // The category change keeps the period, so the love text is looked up for yesterday, not
        // today.
        tap(app, R.id.filterLove, 3000);
        assertEquals(stored("day", yesterday, "love"), text(app, R.id.contentThisHoroscope));

        tap(app, R.id.backContainer, 1000);
        assertEquals("mainFragment", destination(app));
    }

    /** Week, month and year: each is keyed by its first day and labelled its own way. */
    @Test
    public void longerPeriodsShowTheTextStoredUnderTheirFirstDay() {
        AppRunner app = openMain("leo");
        tap(app, R.id.btnMyHoroscope, 1000);

        tap(app, R.id.weeklyBtn, 3000);
        Calendar monday = Calendar.getInstance();
        // The week is keyed by its Monday, and the title spans Monday to the Sunday six days
        // later.
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DAY_OF_YEAR, 6);
        assertEquals(medium(monday) + " - " + medium(sunday), text(app, R.id.titleThisHoroscope));
        assertEquals(stored("week", monday, "general"), text(app, R.id.contentThisHoroscope));

        tap(app, R.id.monthlyBtn, 3000);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new DateFormatSymbols().getMonths()[first.get(Calendar.MONTH)] + ", " + first.get(Calendar.YEAR),
                text(app, R.id.titleThisHoroscope));
        assertEquals(stored("month", first, "general"), text(app, R.id.contentThisHoroscope));

        tap(app, R.id.yearBtn, 3000);
        // DAY_OF_MONTH is still 1 from above, so this makes 1 January of the current year, the key
        // of the year row.
        first.set(Calendar.MONTH, Calendar.JANUARY);
        assertEquals(String.valueOf(first.get(Calendar.YEAR)), text(app, R.id.titleThisHoroscope));
        assertEquals(stored("year", first, "general"), text(app, R.id.contentThisHoroscope));
    }

    /** Each category tab shows its own field of the row, and the period stays as chosen. */
    @Test
    public void eachCategoryTabShowsItsOwnText() {
        AppRunner app = openMain("virgo");
        tap(app, R.id.btnMyHoroscope, 1000);
        Calendar today = Calendar.getInstance();
        // tabs and categories are parallel arrays; filterDaily pairs with the general field.
        int[] tabs = {R.id.filterMoney, R.id.filterHealth, R.id.filterCareer, R.id.filterDaily};
        String[] categories = {"money", "health", "career", "general"};
        for (int i = 0; i < tabs.length; i++) {
            tap(app, tabs[i], 3000);
            // The category name is the assertion message, so a failure names the tab that showed
            // the wrong text.
            assertEquals(categories[i], stored("day", today, categories[i]), text(app, R.id.contentThisHoroscope));
        }
    }

    /** The text size chosen in the settings (font_setting) sizes the horoscope text. */
    @Test
    public void textSizeComesFromTheSettings() {
        AppRunner app = openMain("leo");
        // The setting is written before the screen opens, so the screen picks it up on its first
        // show: font_extra_large gives 24 sp.
        Prefs.instance.putString2("font_setting", "font_extra_large");
        tap(app, R.id.btnMyHoroscope, 1000);
        assertEquals(sp(24), ((TextView) app.current().findViewById(R.id.contentThisHoroscope)).getTextSize(), 0.01);
        Prefs.instance.putString2("font_setting", "font_large");
        // After the setting changes to font_large, the new 20 sp size shows once the period is
        // switched.
        tap(app, R.id.monthlyBtn, 3000);
        assertEquals(sp(20), ((TextView) app.current().findViewById(R.id.contentThisHoroscope)).getTextSize(), 0.01);
    }

    /** With nothing stored (offline from the first start) the text is empty; the back key still leads to main. */
    @Test
    public void withNothingStoredTheTextIsEmptyAndBackKeyLeadsToMain() {
        // Stopping the server before the app starts leaves the database without rows for this
        // sign, so the content is an empty string while the title still shows today's date.
        ContentServer.stop();
        AppRunner app = openMain("leo");
        tap(app, R.id.btnMyHoroscope, 1000);
        assertEquals(medium(Calendar.getInstance()), text(app, R.id.titleThisHoroscope));
        assertEquals("", text(app, R.id.contentThisHoroscope));
        // The back key, not the screen's back button, must also lead back to main.
        app.current().onBackPressed();
        app.run(1000);
        assertEquals("mainFragment", destination(app));
    }

    private static String medium(Calendar day) {
        // Medium date style in the default locale, the same style the day title is expected to
        // use.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(day.getTime());
    }

    /** The stored HTML for the user's sign, period and day, as the screen renders it. */
    private static String stored(String period, Calendar day, String category) {
        // The English locale keeps the dd.MM.yyyy key in ASCII digits whatever the default locale,
        // matching how rows are looked up here.
        String date = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(day.getTime());
        HoroscopeEntity row = ReturningUser.database().getHoroscopeDao()
                .findBySignPeriodDate(Prefs.instance.getString("sign", ""), period, date);
        // Any category other than love, money, health or career falls back to the general field,
        // so both "general" and the daily tab map there.
        String html = category.equals("love") ? row.love : category.equals("money") ? row.money
                : category.equals("health") ? row.health : category.equals("career") ? row.career : row.general;
        // Converting the HTML to plain text strips the markup, so the result can be compared with
        // the TextView's text.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    private static float sp(int size) {
        // Converts sp to pixels with the application's display metrics, the unit
        // TextView.getTextSize reports.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                org.robolectric.RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }
}
