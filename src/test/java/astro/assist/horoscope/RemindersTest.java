/*
 * Robolectric tests of the reminders: which alarms MainActivity sets, at what times and intervals,
 * what each receiver posts and where tapping a notification leads. Tests either launch
 * MainActivity and fire its alarms through ShadowAlarmManager, or call a receiver's onReceive
 * directly with an empty Intent. Notifications are read back by id from ShadowNotificationManager.
 * Titles and texts are matched against every variant of a string family rather than a single
 * string. The place a tap leads is the resource entry name of the current navigation destination.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.receivers.AffirmationNotificationReceiver;
import astro.assist.horoscope.receivers.DayTimeNotificationReceiver;
import astro.assist.horoscope.receivers.EveningNotificationReceiver;
import astro.assist.horoscope.receivers.MonthlyNotificationReceiver;
import astro.assist.horoscope.receivers.MorningNotificationReceiver;
import astro.assist.horoscope.receivers.RitualNotificationReceiver;
import astro.assist.horoscope.receivers.WeeklyNotificationReceiver;
import astro.assist.horoscope.room.AppDatabase;

/** Job 20: the reminders MainActivity schedules, the notifications they post and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * The test application; every system service and resource lookup below goes through it.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    private ShadowNotificationManager notifications() {
        return shadowOf(context.getSystemService(NotificationManager.class));
    }

    /** The alarms MainActivity has set, by the simple name of the receiver each one wakes. */
    private Map<String, ShadowAlarmManager.ScheduledAlarm> alarms() {
        Map<String, ShadowAlarmManager.ScheduledAlarm> byReceiver = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // The receiver is the component of the intent saved in the alarm's PendingIntent; the
            // key keeps what follows the last dot, so a name ending in
            // .receivers.MorningNotificationReceiver becomes MorningNotificationReceiver.
            String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
            // put returns the earlier alarm stored under the same key, so a second alarm waking
            // the same receiver fails the test here.
            assertNull("one alarm per receiver", byReceiver.put(receiver.substring(receiver.lastIndexOf('.') + 1), alarm));
        }
        return byReceiver;
    }

    /** The texts of a string family: name, or name1, name2, ... */
    private List<String> family(String name) {
        List<String> texts = new ArrayList<>();
        // Tries the bare name, then the suffixes 1 to 29; getIdentifier returns 0 for a name with
        // no string, so gaps are skipped and a suffix of 30 or more is never collected.
        for (int i = 0; i < 30; i++) {
            int id = context.getResources().getIdentifier(i == 0 ? name : name + i, "string", context.getPackageName());
            if (id != 0) texts.add(context.getString(id));
        }
        return texts;
    }

    private static String destination(AppRunner app) {
        // Resource entry name of the current navigation destination id, for example mainFragment.
        return app.current().getResources().getResourceEntryName(app.destination().getId());
    }

    @Test
    public void mainSetsTheRemindersAndATappedOneOpensItsScreen() throws Exception {
        FreshInstall.returningUser("leo");
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(300);
        Map<String, ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        // Exactly seven receivers, with one alarm each.
        assertEquals(new java.util.HashSet<>(Arrays.asList("MorningNotificationReceiver",
                "AffirmationNotificationReceiver", "RitualNotificationReceiver", "DayTimeNotificationReceiver",
                "EveningNotificationReceiver", "WeeklyNotificationReceiver", "MonthlyNotificationReceiver")),
                alarms.keySet());

        // Firing the daytime alarm makes its receiver post notification 1965, with a title and
        // text from the daytime families, and log SEND_DAYTIME_PUSH.
        shadowOf(context.getSystemService(AlarmManager.class)).fireAlarm(alarms.get("DayTimeNotificationReceiver"));
        app.run(100);
        Notification posted = notifications().getNotification(1965);
        assertTrue(family("daytime_title").contains(posted.extras.getString(Notification.EXTRA_TITLE)));
        assertTrue(family("daytime_body").contains(posted.extras.getString(Notification.EXTRA_TEXT)));
        assertEquals(R.mipmap.ic_b_launcher, posted.getSmallIcon().getResId());
        assertTrue(FreshInstall.events().contains("SEND_DAYTIME_PUSH"));

        // Sending the content intent, as a tap would, brings MainActivity to the games list and
        // logs OPEN_MAIN_FROM_PUSH.
        posted.contentIntent.send();
        app.run(500);
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("gameListFragment", destination(app));
        assertTrue(FreshInstall.events().contains("OPEN_MAIN_FROM_PUSH"));
    }

    @Test
    public void alarmsRingDailyAtTheirHoursAndTheWeeklyOneFromTomorrow() {
        FreshInstall.returningUser("leo");
        AppRunner.launch(MainActivity.class).run(300);
        // Read after launch, so each first ring must fall strictly after this moment and no more
        // than one day later.
        long now = System.currentTimeMillis();
        Map<String, ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        // Each receiver whose alarm repeats daily and wakes the device, paired with its expected
        // local hour:minute.
        Object[][] daily = {{"MorningNotificationReceiver", "08:00"}, {"AffirmationNotificationReceiver", "09:30"},
                {"RitualNotificationReceiver", "09:30"}, {"EveningNotificationReceiver", "21:21"}};
        for (Object[] expected : daily) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.get((String) expected[0]);
            assertEquals(expected[0] + " time", expected[1], hourMinute(alarm.triggerAtTime));
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            assertTrue(expected[0] + " next ring", alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        }
        ShadowAlarmManager.ScheduledAlarm dayTime = alarms.get("DayTimeNotificationReceiver");
        // The daytime alarm may be set to either of two times.
        assertTrue(Arrays.asList("14:14", "15:15").contains(hourMinute(dayTime.triggerAtTime)));
        assertTrue(dayTime.triggerAtTime > now && dayTime.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        ShadowAlarmManager.ScheduledAlarm weekly = alarms.get("WeeklyNotificationReceiver");
        assertEquals("09:00", hourMinute(weekly.triggerAtTime));
        assertEquals(7 * AlarmManager.INTERVAL_DAY, weekly.interval);
        // The weekly alarm's first ring falls on tomorrow's calendar day, whatever the time of the
        // run.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        Calendar ring = Calendar.getInstance();
        ring.setTimeInMillis(weekly.triggerAtTime);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), ring.get(Calendar.DAY_OF_YEAR));
        ShadowAlarmManager.ScheduledAlarm monthly = alarms.get("MonthlyNotificationReceiver");
        assertEquals(AlarmManager.RTC_WAKEUP, monthly.type);
        assertEquals(30 * AlarmManager.INTERVAL_DAY, monthly.interval);
        // Moves the same calendar on by one month, because the monthly alarm first rings one month
        // after tomorrow.
        tomorrow.add(Calendar.MONTH, 1);
        ring.setTimeInMillis(monthly.triggerAtTime);
        assertEquals("09:00", hourMinute(monthly.triggerAtTime));
        // Year × 1000 + day of year gives each date its own key, since a day of year never reaches
        // 1000; including the year catches a ring in the wrong year when the month step crosses
        // New Year.
        assertEquals(tomorrow.get(Calendar.YEAR) * 1000 + tomorrow.get(Calendar.DAY_OF_YEAR),
                ring.get(Calendar.YEAR) * 1000 + ring.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void theMonthlyAlarmOpensMainAndTheSettingsSwitchSilencesEveryAlarm() throws Exception {
        FreshInstall.returningUser("leo");
        // A started love affirmation and ritual let those two receivers post, as the gating test
        // below shows.
        Prefs.instance.putBoolean2("start_affirmation_love", true);
        Prefs.instance.putBoolean2("start_ritual_love", true);
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(300);
        ShadowAlarmManager alarmManager = shadowOf(context.getSystemService(AlarmManager.class));
        Map<String, ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        alarmManager.fireAlarm(alarms.get("MonthlyNotificationReceiver"));
        app.run(100);
        // The monthly reminder has one fixed title and text, so these are compared with single
        // strings rather than families.
        Notification monthly = notifications().getNotification(1977);
        assertEquals(context.getString(R.string.monthly_title), monthly.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.monthly_body), monthly.extras.getString(Notification.EXTRA_TEXT));
        monthly.contentIntent.send();
        // run returns the activity on top once the looper has run.
        Activity main = app.run(500);
        assertEquals("mainFragment", destination(app));
        // A monthly tap logs both the general open event and its own.
        assertTrue(FreshInstall.events().containsAll(Arrays.asList("OPEN_MAIN_FROM_PUSH", "OPEN_MAIN_FROM_MONTHLY_PUSH")));

        // Goes through settings to the notification screen, where the switch turns every reminder
        // off.
        main.findViewById(R.id.settingsContainer).performClick();
        Activity settings = app.run(300);
        settings.findViewById(R.id.notificationContainer).performClick();
        app.run(300);
        Switch toggle = settings.findViewById(R.id.switchNotification);
        toggle.performClick();
        // Clears what was posted earlier, so the count below holds only notifications posted after
        // the switch went off.
        context.getSystemService(NotificationManager.class).cancelAll();
        // a fired alarm is scheduled anew, and the tap started MainActivity, which set them all again
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().values()) alarmManager.fireAlarm(alarm);
        app.run(100);
        // With the switch off, no fired alarm posts anything.
        assertEquals(0, notifications().size());

        toggle.performClick();
        // The map is read again because the alarms were set anew; with the switch back on, one
        // morning alarm posts exactly one notification, id 1931.
        alarmManager.fireAlarm(alarms().get("MorningNotificationReceiver"));
        app.run(100);
        assertEquals(1, notifications().size());
        assertTrue(family("morning_title").contains(
                notifications().getNotification(1931).extras.getString(Notification.EXTRA_TITLE)));
    }

    private static String hourMinute(long time) {
        // Local-time hour and minute, zero-padded, so 9:30 reads 09:30.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    @Test
    public void eachReminderPostsItsOwnTextsAndIcon() {
        FreshInstall.returningUser("leo");
        Prefs.instance.putBoolean2("start_affirmation_love", true);
        Prefs.instance.putBoolean2("start_ritual_love", true);
        // Columns: receiver, notification id, title family, text family, logged event. The daytime
        // and evening receivers share id 1965, so the evening post replaces the daytime one; each
        // row is checked right after its own post.
        Object[][] reminders = {
                {new MorningNotificationReceiver(), 1931, "morning_title", "morning_body", "SEND_MORNING_PUSH"},
                {new AffirmationNotificationReceiver(), 1936, "app_name", "affirmationPushText", "affirmation_push_send"},
                {new RitualNotificationReceiver(), 1937, "app_name", "ritualPushText", "ritual_push_send"},
                {new DayTimeNotificationReceiver(), 1965, "daytime_title", "daytime_body", "SEND_DAYTIME_PUSH"},
                {new EveningNotificationReceiver(), 1965, "evening_title", "evening_body", "SEND_EVENING_PUSH"},
                {new WeeklyNotificationReceiver(), 1975, "weekly_title", "weekly_body", "SEND_WEEKLY_PUSH"},
                {new MonthlyNotificationReceiver(), 1977, "monthly_title", "monthly_body", "SEND_MONTHLY_PUSH"}};
        // Each receiver is called directly with an empty Intent, so it posts without any extras.
        for (Object[] reminder : reminders) {
            ((BroadcastReceiver) reminder[0]).onReceive(context, new Intent());
            Notification posted = notifications().getNotification((Integer) reminder[1]);
            String name = reminder[0].getClass().getSimpleName();
            assertTrue(name, family((String) reminder[2]).contains(posted.extras.getString(Notification.EXTRA_TITLE)));
            assertTrue(name, family((String) reminder[3]).contains(posted.extras.getString(Notification.EXTRA_TEXT)));
            assertEquals(name, R.mipmap.ic_b_launcher, posted.getSmallIcon().getResId());
            // Each notification has a tap action and the auto-cancel flag, so a tap also dismisses
            // it.
            assertTrue(name, posted.contentIntent != null && (posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            assertTrue(name, FreshInstall.events().contains((String) reminder[4]));
        }
    }

    @Test
    public void affirmationAndRitualRemindersWaitForAStartedTopicNotDoneToday() {
        FreshInstall.returningUser("leo");
        BroadcastReceiver affirmation = new AffirmationNotificationReceiver();
        BroadcastReceiver ritual = new RitualNotificationReceiver();
        affirmation.onReceive(context, new Intent());
        ritual.onReceive(context, new Intent());
        // With no started topic, neither receiver posts.
        assertEquals(0, notifications().size());

        // Starting any one topic is enough: wealth for affirmations, health for rituals.
        Prefs.instance.putBoolean2("start_affirmation_wealth", true);
        Prefs.instance.putBoolean2("start_ritual_health", true);
        affirmation.onReceive(context, new Intent());
        ritual.onReceive(context, new Intent());
        assertEquals(2, notifications().size());

        context.getSystemService(NotificationManager.class).cancelAll();
        // Recording the started topics as done in the day table stops both reminders again.
        AppDatabase.getInstance(context).getInfoDayDao().recordWealth();
        AppDatabase.getInstance(context).getInfoDayDao().updateHealthRitual();
        affirmation.onReceive(context, new Intent());
        ritual.onReceive(context, new Intent());
        assertEquals(0, notifications().size());
    }

    @Test
    public void tappingAReminderOpensItsScreenAndLogsTheOpen() throws Exception {
        FreshInstall.returningUser("leo");
        Prefs.instance.putBoolean2("start_affirmation_love", true);
        Prefs.instance.putBoolean2("start_ritual_love", true);
        // both ring at 9:30; each keeps its own screen
        new AffirmationNotificationReceiver().onReceive(context, new Intent());
        new RitualNotificationReceiver().onReceive(context, new Intent());
        // All three notifications are posted before launch, so their content intents reach a
        // running app one after another.
        new MorningNotificationReceiver().onReceive(context, new Intent());
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(300);
        // Notification id, expected destination and logged event for each tap.
        Object[][] taps = {{1936, "affirmationsListFragment", "affirmation_push_open"},
                {1937, "ritualsListFragment", "ritual_push_open"},
                {1931, "mainFragment", "OPEN_MAIN_FROM_MORNING_PUSH"}};
        for (Object[] tap : taps) {
            notifications().getNotification((Integer) tap[0]).contentIntent.send();
            app.run(500);
            assertEquals(tap[1], destination(app));
            assertTrue((String) tap[2], FreshInstall.events().contains((String) tap[2]));
        }
    }
}
