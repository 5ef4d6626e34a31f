/*
 * Checks the storage and fetch rules behind the content sync, with the content server started on
 * the loopback port before each test. Each test starts and ends on a fresh install through
 * ContentSyncTest.freshInstall, because Prefs and the database are statics that carry over between
 * tests. Tests seed rows through the DAOs, then either trigger the repositories' syncs or hand
 * parsed responses straight to the subscribers, and read the tables back with the shared count,
 * texts, settle and step helpers. One test writes an old-schema database file by hand, so that
 * opening it through AppDatabase runs the migrations.
 */
package astro.assist.horoscope;

import static astro.assist.horoscope.ContentSyncTest.count;
import static astro.assist.horoscope.ContentSyncTest.inLanguage;
import static astro.assist.horoscope.ContentSyncTest.settle;
import static astro.assist.horoscope.ContentSyncTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import app.horoscope.HoroscopeQuery;
import app.horoscope.HoroscopeResponse;
import app.infoday.InfoDayDao;
import app.taro.TaroResponse;
import app.tips.FortuneCookieRepository;
import app.tips.TaroRepository;
import app.tips.TaroSubscriber;
import app.tips.TipRepository;
import app.tips.TipSubscriber;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;
import cookie.db.CookieEntity;
import model.TipResponse;
import taro.db.TaroEntity;
import tip.TipDao;
import tip.TipEntity;

/** The rules the content sync rests on: fetch counts, language fallback, known ids, old tips, migrations. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {
    /**
     * Robolectric's application: the DAOs are reached through AppDatabase.getInstance(context),
     * and the hand-made old database file is placed under its database path.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // Two tests change the default locale, so it is saved here and restored in tearDown.
        locale = Locale.getDefault();
        ContentSyncTest.freshInstall();
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void tearDown() {
        // The server is stopped before the wipe, so a fetch still in flight cannot reach it.
        ContentServer.stop();
        Locale.setDefault(locale);
        ContentSyncTest.freshInstall();
    }

    /** Cards are fetched below 9 unused, cookies and tips below 10 unused; used ones do not count. */
    @Test
    public void fetchesOnlyWhenTooFewUnusedItemsAreLeft() {
        AppDatabase db = AppDatabase.getInstance(context);
        // Cards 9-12 are used, leaving 8 unused, which is below 9, so cards are fetched. Cookies
        // 11-12 are used, leaving 10 unused, which is not below 10, so cookies are not fetched.
        // Tips 10-12 carry a date, leaving 9 undated, so tips are fetched.
        for (int i = 1; i <= 12; i++) {
            db.getCardOfDayDao().insert(new TaroEntity(i, "c", 0, "t", i > 8, ""));
            db.getFortuneCookieDao().insert(new CookieEntity(i, "c", i > 10));
            db.getTipDao().insert(new TipEntity(i, "t", i > 9 ? "01.01.2099" : "", i > 9 ? 4070908800000L : 0));
        }
        new TaroRepository().syncTaros();
        new FortuneCookieRepository().syncCookies();
        new TipRepository().refreshTips();
        // Each fetch adds 10 rows (12 + 10 = 22), so the test waits for both fetched tables to
        // reach 22.
        settle(null, () -> count("SELECT COUNT(*) FROM card_of_day") == 22 && count("SELECT COUNT(*) FROM tips") == 22);
        // The missing cookie fetch has no condition to wait for, so ten extra steps give a wrongly
        // started fetch time to land before the count of 12 is checked.
        for (int i = 0; i < 10; i++) step(null);
        assertEquals(12, count("SELECT COUNT(*) FROM fortune_cookie"));
    }

    /** A language the app has no content for asks for English; one the server lacks is answered in English. */
    @Test
    public void otherLanguagesFallBackToEnglish() {
        // German is a language the app has no content for, so the card sync is expected to ask for
        // English. Russian is one the server lacks, so it answers in English.
        Locale.setDefault(Locale.GERMAN);
        new TaroRepository().syncTaros();
        Locale.setDefault(new Locale("ru"));
        new FortuneCookieRepository().syncCookies();
        settle(null, () -> count("SELECT COUNT(*) FROM card_of_day") == 10 && count("SELECT COUNT(*) FROM fortune_cookie") == 10);
        // Tips and horoscopes stay empty here, so their parts of inLanguage hold: an empty list is
        // contained in any list, and a count of 0 equals 0.
        assertTrue(inLanguage("en"));
    }

    /** An id already stored, or repeated in one answer, is not stored again and keeps its first text. */
    @Test
    public void knownIdsAreNotStoredAgain() {
        AppDatabase db = AppDatabase.getInstance(context);
        db.getTipDao().insert(new TipEntity(7, "kept", "", 0));
        // onNext is called on the test thread and the tables are read right after it without
        // settle, so the test relies on the subscriber storing before it returns.
        new TipSubscriber(new TipRepository()).onNext(new Gson().fromJson(
                "{result:'successful',tips:[{id:7,text:'x'},{id:8,text:'y'},{id:8,text:'z'}]}", TipResponse.class));
        new TaroSubscriber(new TaroRepository()).onNext(new Gson().fromJson(
                "{result:'successful',taros:[{id:3,name:'a',image:1,description:'d'},{id:3,name:'b',image:2,description:'e'}]}",
                TaroResponse.class));
        assertEquals(Arrays.asList("kept", "y"), ContentSyncTest.texts("SELECT body FROM tips ORDER BY id"));
        // The columns name|body|position are taken from the first id-3 entry: name "a",
        // description "d", image 1. The second entry, "b|e|2", is dropped.
        assertEquals(Arrays.asList("a|d|1"), ContentSyncTest.texts("SELECT name || '|' || body || '|' || position FROM card_of_day"));
    }

    /** Tips dated before the limit go; undated tips (date_at 0) and newer ones stay. */
    @Test
    public void deleteBeforeSparesUndatedTips() {
        TipDao tips = AppDatabase.getInstance(context).getTipDao();
        tips.insert(new TipEntity(1, "undated", "", 0));
        tips.insert(new TipEntity(2, "old", "01.01.2020", 1577836800000L));
        tips.insert(new TipEntity(3, "new", "01.01.2099", 4070908800000L));
        // The limit lies between the old tip's date_at and the new one's. Tip 1 has date_at 0,
        // which is also below the limit, yet it must stay.
        tips.deleteBefore(1700000000000L);
        assertEquals(Arrays.asList("undated", "new"), ContentSyncTest.texts("SELECT body FROM tips ORDER BY id"));
    }

    /** A version-2 database (horoscope, fortune_cookie, card_of_day) is migrated to 5, keeping its rows. */
    @Test
    public void migratesAVersion2DatabaseTo5() {
        // This creates the databases directory, so openOrCreateDatabase can create the file in a
        // fresh sandbox.
        context.getDatabasePath("x").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("my-first-oracle-db"), null);
        old.execSQL("CREATE TABLE `horoscope` (`id` INTEGER NOT NULL, `sign` TEXT, `period` TEXT, `date` TEXT, `date_at` INTEGER NOT NULL, `general` TEXT, `love` TEXT, `money` TEXT, `health` TEXT, `career` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE INDEX `index_horoscope_period` ON `horoscope` (`period`)");
        old.execSQL("CREATE TABLE `fortune_cookie` (`id` INTEGER NOT NULL, `body` TEXT, `is_use` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE INDEX `index_fortune_cookie_is_use` ON `fortune_cookie` (`is_use`)");
        old.execSQL("CREATE TABLE `card_of_day` (`id` INTEGER NOT NULL, `name` TEXT, `body` TEXT, `position` INTEGER NOT NULL, `is_use` INTEGER NOT NULL, `date_use` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE INDEX `index_card_of_day_is_use` ON `card_of_day` (`is_use`)");
        old.execSQL("INSERT INTO fortune_cookie VALUES (5, 'old cookie', 0)");
        // The version number is what makes AppDatabase run its migrations from 2 on. The cookie
        // row inserted above shows whether the data survives them.
        old.setVersion(2);
        old.close();

        AppDatabase db = AppDatabase.getInstance(context);
        assertEquals("old cookie", db.getFortuneCookieDao().findById(5).text);
        // InfoDayDao works only if the migrations created its table. One wealth record and one
        // health ritual are expected to read back as love 0, wealth 1 and health 1.
        InfoDayDao days = db.getInfoDayDao();
        days.recordWealth();
        days.updateHealthRitual();
        assertEquals(Arrays.asList(0, 1, 1), Arrays.asList(days.activeLoveCount(), days.activeWealthCount(), days.healthStatus()));
        // A tip inserted with an empty date is counted by countEmpty(""), which shows that the
        // tips table the migrations added is usable.
        db.getTipDao().insert(new TipEntity(0, "tip", "", 0));
        assertEquals(1, db.getTipDao().countEmpty(""));
        assertEquals(5, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    /** A query or a response without its optional fields hashes as any other: a null field counts as 0. */
    @Test
    public void queriesAndResponsesWithoutTheirOptionalFieldsHash() {
        // A HashSet of size 1 holds only when the two objects are equal and hash alike, even
        // though two of their fields are null.
        HoroscopeQuery query = new HoroscopeQuery("aries", null, null, "en", 7);
        assertEquals(1, new HashSet<>(Arrays.asList(query, new HoroscopeQuery("aries", null, null, "en", 7))).size());
        // Gson leaves every field null for "{}", just as the no-argument constructor does.
        HoroscopeResponse empty = new Gson().fromJson("{}", HoroscopeResponse.class);
        assertEquals(1, new HashSet<>(Arrays.asList(empty, new HoroscopeResponse())).size());
    }
}
