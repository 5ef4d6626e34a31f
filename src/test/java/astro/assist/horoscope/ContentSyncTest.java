package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.tips.Prefs;
import app.tips.TipRepository;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.components.worker.HoroscopeProjectWorker;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;

/** Jobs 21 (background sync) and 22 (content sync), with the stand-in content server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ContentSyncTest {
    /**
     * The letter marks the table, so ids from four tables stay distinct. ORDER BY 1 sorts the
     * whole union, so two lists are equal only when every table holds the same ids.
     */
    private static final String IDS = "SELECT 'h' || id FROM horoscope UNION ALL SELECT 'c' || id FROM card_of_day"
            + " UNION ALL SELECT 'f' || id FROM fortune_cookie UNION ALL SELECT 't' || id FROM tips ORDER BY 1";
    /**
     * The default locale is JVM-wide; tests change it, and tearDown puts it back.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        freshInstall();
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void tearDown() {
        ContentServer.stop();
        Locale.setDefault(locale);
        freshInstall();
    }

    /** Job 22: a new user's first MainActivity start (sign just chosen) fills the four tables in the device language; the next start adds nothing. */
    @Test
    public void mainActivityStartStoresTheContentOnce() {
        // Set before launch so the app reads Spanish as the device language.
        Locale.setDefault(new Locale("es"));
        Prefs.instance.putString("sign", "aries");
        AppRunner app = AppRunner.launch(MainActivity.class);
        // The worker's first run (started with the app) counts as a language change and refills the tables too.
        settle(app, () -> "es".equals(Prefs.instance.getString("CURRENT_LOCALE_LANG", ""))
                && !Prefs.instance.getBoolean("CHANGE_LOCALE_LANG_COOKIE", true) && allStored(10));
        assertTrue(inLanguage("es"));
        // Seven per period for the chosen sign, grouped and sorted by name: day, month, week,
        // year.
        assertEquals(Arrays.asList("day7", "month7", "week7", "year7"),
                texts("SELECT period || COUNT(*) FROM horoscope WHERE sign = 'aries' GROUP BY period ORDER BY period"));
        // All three expected dates follow yesterday in dd.MM.yyyy: the day itself, 01.MM.yyyy and
        // 01.01.yyyy. On January 1st the month and year are last year's.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        String day = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(yesterday.getTime());
        assertEquals(Arrays.asList(day, "01" + day.substring(2), "01.01" + day.substring(5)),
                Arrays.asList(first("day"), first("month"), first("year")));

        // Some content is gone by the next start (used cards, an old tip...): that start fetches it again, and only it.
        List<String> ids = texts(IDS);
        // Removes yesterday's day horoscope, two cards, one cookie and one tip. The next start
        // must fetch back exactly these.
        for (String sql : new String[] {"horoscope WHERE period = 'day' AND date = '" + day + "'",
                "card_of_day WHERE id IN (SELECT id FROM card_of_day LIMIT 2)",
                "fortune_cookie WHERE id IN (SELECT id FROM fortune_cookie LIMIT 1)", "tips WHERE id IN (SELECT id FROM tips LIMIT 1)"}) {
            // Raw SQL through Room's helper, so no DAO rule runs on the delete.
            AppDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + sql);
        }
        AppRunner again = AppRunner.launch(MainActivity.class);
        settle(again, () -> allStored(10));
        // The same ids as before: the missing rows came back under their server ids, and nothing
        // extra was stored.
        assertEquals(ids, texts(IDS));
    }

    /** Job 21: WorkManager runs the worker at start; after a language change its next run empties and refills the content. */
    @Test
    public void workerSyncsAndRefillsTheContentAfterALanguageChange() {
        Locale.setDefault(Locale.ENGLISH);
        Prefs.instance.putString("sign", "leo");
        // No activity is started, so only the worker runs and the tips table stays empty.
        AppRunner.startProviders();
        settle(null, () -> count("SELECT COUNT(*) FROM horoscope") == 28
                && count("SELECT COUNT(*) FROM card_of_day") == 10 && count("SELECT COUNT(*) FROM fortune_cookie") == 10);
        assertEquals("en", Prefs.instance.getString("CURRENT_LOCALE_LANG", ""));
        assertEquals(0, count("SELECT COUNT(*) FROM tips"));
        new TipRepository().refreshTips(); // tips come with the app's start (splash, MainActivity)
        settle(null, () -> allStored(10));
        assertTrue(inLanguage("en"));

        Locale.setDefault(new Locale("es"));
        OneTimeWorkRequest request = OneTimeWorkRequest.from(HoroscopeProjectWorker.class);
        // After a language change, the worker empties and refills the content in the new language.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(request);
        settle(null, () -> state(request) == WorkInfo.State.SUCCEEDED
                && count("SELECT COUNT(*) FROM horoscope WHERE lang = 'es'") == 28
                && count("SELECT COUNT(*) FROM card_of_day") == 10 && count("SELECT COUNT(*) FROM fortune_cookie") == 10);
        // The worker only flags the tips; the next refreshTips call replaces them.
        assertTrue(Prefs.instance.getBoolean("CHANGE_LOCALE_LANG_TIPS", false));
        new TipRepository().refreshTips();
        settle(null, () -> inLanguage("es") && allStored(10));
    }

    /** The worker reports Failure when the sync throws, here on a database too old to migrate. */
    @Test
    public void workerFailsOnADatabaseItCannotOpen() throws Exception {
        // An empty file at version 1. Opening it fails, the sync throws, and the worker reports
        // FAILED.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("my-first-oracle-db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.setVersion(1);
        old.close();
        AppRunner.startProviders();
        OneTimeWorkRequest request = OneTimeWorkRequest.from(HoroscopeProjectWorker.class);
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(request);
        settle(null, () -> state(request) == WorkInfo.State.FAILED);
    }

    // ---- helpers, also used by DatabaseRulesTest ----

    /** No stored settings and no database: both live in statics that outlast a test's application. */
    static void freshInstall() {
        FreshInstall.reset();
    }

    /** Moves the main looper and gives background work (network, worker) real time, until done or 60 s. */
    static void settle(AppRunner app, BooleanSupplier done) {
        // Wall-clock deadline, because network and worker threads run in real time.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            // Checked inside the loop, so a hang fails with this message instead of blocking.
            assertTrue("not settled in 60 s", System.currentTimeMillis() < end);
            step(app);
        }
    }

    static void step(AppRunner app) {
        // Without an app, idling the main looper still delivers results posted to it.
        if (app != null) app.run(100); else ShadowLooper.idleMainLooper();
        try {
            // Gives background threads 50 ms of real time between looper steps.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
    }

    static long count(String sql) {
        List<String> rows = texts(sql);
        // No rows, including no database yet, counts as 0.
        return rows.isEmpty() ? 0 : Long.parseLong(rows.get(0));
    }

    /** The first column of each row of a query on the app's database. */
    static List<String> texts(String sql) {
        List<String> out = new ArrayList<>();
        // Returns nothing instead of opening the database, so a query never creates it early.
        if (AppDatabase.instance == null) return out;
        try (Cursor cursor = AppDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            while (cursor.moveToNext()) out.add(cursor.getString(0));
        }
        return out;
    }

    /** 28 horoscopes (7 per period) and n cards, cookies and tips. */
    static boolean allStored(int n) {
        return count("SELECT COUNT(*) FROM horoscope") == 28 && count("SELECT COUNT(*) FROM card_of_day") == n
                && count("SELECT COUNT(*) FROM fortune_cookie") == n && count("SELECT COUNT(*) FROM tips") == n;
    }

    /** The server's texts of one kind in one language (its data file). */
    static List<String> serverTexts(String lang, String kind, String field) throws Exception {
        try (Reader reader = new FileReader(ContentServer.DATA_FILE)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            List<String> out = new ArrayList<>();
            // The data file's layout: languages, then the language, then one array per kind. Taros
            // are objects; cookies and tips are plain strings.
            for (JsonElement e : data.getAsJsonObject("languages").getAsJsonObject(lang).getAsJsonArray(kind)) {
                out.add(field == null ? e.getAsString() : e.getAsJsonObject().get(field).getAsString());
            }
            return out;
        }
    }

    /** Every stored card, cookie and tip is one of the server's texts in lang, and every horoscope is tagged lang
     * and holds the server's texts ("<b>title</b><br>text"). */
    static boolean inLanguage(String lang) {
        try {
            // A subset check: order and duplicates are ignored, and an empty table passes.
            return serverTexts(lang, "taros", "name").containsAll(texts("SELECT name FROM card_of_day"))
                    && serverTexts(lang, "cookies", null).containsAll(texts("SELECT body FROM fortune_cookie"))
                    && serverTexts(lang, "tips", null).containsAll(texts("SELECT body FROM tips"))
                    && count("SELECT COUNT(*) FROM horoscope WHERE lang = '" + lang + "' AND career LIKE '<b>%'")
                    == count("SELECT COUNT(*) FROM horoscope");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String first(String period) {
        // Sorted by date_at, since dd.MM.yyyy text does not sort by date.
        return texts("SELECT date FROM horoscope WHERE period = '" + period + "' ORDER BY date_at LIMIT 1").get(0);
    }

    private static WorkInfo.State state(OneTimeWorkRequest request) {
        try {
            WorkInfo info = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(request.getId()).get();
            // Null while WorkManager has no info yet; settle keeps polling.
            return info == null ? null : info.getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
