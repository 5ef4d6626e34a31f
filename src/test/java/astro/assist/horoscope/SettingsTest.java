/*
 * Tests the settings screens in Robolectric by clicking views and checking the shown texts,
 * visibility and the values saved in Prefs. Each test seeds a returning user with FreshInstall,
 * launches an activity through AppRunner and lets time pass with app.run so screen changes can
 * settle. The first test goes from the main screen to settings, to the privacy page and back, then
 * to the horoscope reader, to check that the chosen text size survives those moves. The other two
 * stay in SettingActivity and move between its navigation destinations to check the notification
 * switch and the list of reminder times.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.activities.PrivacyActivity;
import astro.assist.horoscope.activities.SettingActivity;
import contentserver.ContentServer;

/** Job 19: the settings screens, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void stopServer() {
        // Only the first test starts the content server, but this stop runs after every test.
        ContentServer.stop();
    }

    private static String text(Activity activity, int id) {
        // The cast fails with ClassCastException if the id is not a TextView, so a wrong id fails
        // loudly rather than comparing to a wrong text.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String destination(AppRunner app) {
        // Turns the numeric id of the current navigation destination into its resource entry name,
        // e.g. "horoscopeFragment", so the assertions compare stable names instead of generated
        // ids.
        return app.current().getResources().getResourceEntryName(app.destination().getId());
    }

    @Test
    public void settingsShowTheSignAndKeepTheTextSizeForTheHoroscopeReader() throws Exception {
        // Only this test opens the main screen and the horoscope reader, so only it starts the
        // server, on the port AppRunner gives.
        ContentServer.start(AppRunner.contentPort());
        FreshInstall.returningUser("leo");
        AppRunner app = AppRunner.launch(MainActivity.class);
        // As used throughout, run lets the given milliseconds pass and returns the activity then
        // in front.
        Activity main = app.run(1000);
        main.findViewById(R.id.settingsContainer).performClick();
        Activity settings = app.run(300);
        assertTrue(settings instanceof SettingActivity);
        // The main activity finishing shows that settings replaced it rather than being stacked on
        // top of it.
        assertTrue(main.isFinishing());
        assertEquals("Leo", text(settings, R.id.mySignField));
        // Medium is the size shown before the user has picked one; notifications start out on.
        assertEquals("Medium", text(settings, R.id.textSizeField));
        assertEquals("On", text(settings, R.id.notificationField));

        // The size panel opens inside the same activity, so the click takes effect at once and
        // needs no run.
        settings.findViewById(R.id.textSizeContainer).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.containerTextSize).getVisibility());
        settings.findViewById(R.id.chooseLargeTextSize).performClick();
        assertEquals("Large", text(settings, R.id.textSizeField));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.largeCheck).getVisibility());
        // The check mark moves to Large, and the old mark is made INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.mediumCheck).getVisibility());

        settings.findViewById(R.id.privacyPolicyBtn).performClick();
        Activity privacy = app.run(300);
        assertTrue(privacy instanceof PrivacyActivity);
        WebView page = privacy.findViewById(R.id.webView);
        // The shadow records the URL the WebView was asked to load without rendering anything.
        assertEquals("file:///android_asset/policy_privacy.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream asset = privacy.getAssets().open("policy_privacy.html")) {
            // read returns -1 on an empty stream, so a result above zero proves the asset exists
            // and holds at least one byte.
            assertTrue(asset.read() > 0);
        }
        privacy.findViewById(R.id.okBtn).performClick();
        settings = app.run(300);
        assertTrue(settings instanceof SettingActivity);
        // The size picked before the privacy page is still shown after coming back from it.
        assertEquals("Large", text(settings, R.id.textSizeField));

        settings.findViewById(R.id.backContainer).performClick();
        main = app.run(500);
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.btnMyHoroscope).performClick();
        // The reader gets a longer run than the other steps before its destination is checked.
        main = app.run(2000);
        assertEquals("horoscopeFragment", destination(app));
        TextView reader = main.findViewById(R.id.contentThisHoroscope);
        // getTextSize is in pixels, so dividing by scaledDensity gives sp: the Large choice has to
        // reach the reader as 20sp, within 0.01.
        assertEquals(20f, reader.getTextSize() / main.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void notificationSwitchIsSavedAndShownOnTheSettingsList() {
        // No server is started here; the test begins directly on SettingActivity.
        FreshInstall.returningUser("leo");
        AppRunner app = AppRunner.launch(SettingActivity.class);
        Activity settings = app.run(300);
        settings.findViewById(R.id.notificationContainer).performClick();
        app.run(300);
        assertEquals("notificationSettingFragment2", destination(app));
        Switch toggle = settings.findViewById(R.id.switchNotification);
        // A returning user starts with notifications switched on.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The default passed to getBoolean is true, so each assertion passes only if a false value
        // was actually stored under that key; one click writes both keys.
        assertFalse(Prefs.instance.getBoolean("notification_on_setting", true));
        assertFalse(Prefs.instance.getBoolean("notification_on_main", true));

        settings.findViewById(R.id.backContainer).performClick();
        app.run(300);
        assertEquals("infoSettingFragment", destination(app));
        // Back on the list, the row reflects the saved value.
        assertEquals("Off", text(settings, R.id.notificationField));
        settings.findViewById(R.id.notificationContainer).performClick();
        app.run(300);
        assertFalse(((Switch) settings.findViewById(R.id.switchNotification)).isChecked());
        // With notifications off, the reminder items are hidden but still keep their space.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.notificationItemContainer).getVisibility());
    }

    /**
     * Opens the time panel with btnAdd, sets the picker and confirms with okBtn; the assertions
     * before and after make a call fail at once if the panel does not open or does not close.
     */
    private static void addTime(Activity settings, int hour, int minute) {
        settings.findViewById(R.id.btnAdd).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.containerSelectTime).getVisibility());
        TimePicker picker = settings.findViewById(R.id.timePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        settings.findViewById(R.id.okBtn).performClick();
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.containerSelectTime).getVisibility());
    }

    @Test
    public void reminderTimesAreSeededOnceAddedWithoutRepeatsUpToFiveAndRemoved() {
        FreshInstall.returningUser("leo");
        AppRunner app = AppRunner.launch(SettingActivity.class);
        Activity settings = app.run(300);
        settings.findViewById(R.id.notificationContainer).performClick();
        app.run(300);
        ListView list = settings.findViewById(R.id.notificationList);
        // The first open seeds two default times, joined by "#" in one string; the defaults have
        // no leading zero, while added times are padded, e.g. 7:05 becomes "07:05".
        assertEquals("9:00#18:00", Prefs.instance.getString("times_notification1", ""));
        assertEquals(2, list.getAdapter().getCount());

        addTime(settings, 7, 5);
        // Adding 07:05 a second time leaves the stored string unchanged, so a repeated time is not
        // stored twice.
        addTime(settings, 7, 5);
        assertEquals("9:00#18:00#07:05", Prefs.instance.getString("times_notification1", ""));
        addTime(settings, 12, 30);
        // With four times the add button is still shown; the fifth entry hides it.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnAdd).getVisibility());
        addTime(settings, 21, 0);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.btnAdd).getVisibility());

        // the delete button of the first row
        ListAdapter rows = list.getAdapter();
        ((ViewGroup) rows.getView(0, null, list)).getChildAt(1).performClick();
        // Deleting the first row drops "9:00" and keeps the order of the rest; the count falls
        // back to four, so the add button comes back.
        assertEquals("18:00#07:05#12:30#21:00", Prefs.instance.getString("times_notification1", ""));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnAdd).getVisibility());

        // emptied lists stay empty: the defaults are seeded only on the first open
        for (int i = 0; i < 4; i++) ((ViewGroup) rows.getView(0, null, list)).getChildAt(1).performClick();
        // The list has now been emptied; leaving and reopening shows whether the defaults come
        // back.
        settings.findViewById(R.id.backContainer).performClick();
        app.run(300);
        settings.findViewById(R.id.notificationContainer).performClick();
        app.run(300);
        // Zero rows: the defaults are not seeded again, because the list was already opened once.
        assertEquals(0, ((ListView) settings.findViewById(R.id.notificationList)).getAdapter().getCount());
    }
}
