/*
 * Drives MainActivity for a returning "leo" user through the game list and each game reached from
 * it, with the loopback content server started and stopped around every test. The ReturningUser
 * helpers open the app, tap views by id and let it run for a given number of milliseconds, and
 * read the navigation destination, the shown text and the database. The local helpers open one
 * game tile, find the fragment the NavHostFragment shows, load numbered string resources, and ask
 * the content server directly for the answer a game should show. Expected texts come from the
 * database, the string resources or the server, and HTML is turned into plain text with
 * Html.fromHtml before comparing.
 */
package astro.assist.horoscope;

import static astro.assist.horoscope.ReturningUser.database;
import static astro.assist.horoscope.ReturningUser.destination;
import static astro.assist.horoscope.ReturningUser.openMain;
import static astro.assist.horoscope.ReturningUser.tap;
import static astro.assist.horoscope.ReturningUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.ads.InterstitialAds;
import app.horoscope.navigation.GameListMenuRunnable;
import app.horoscope.navigation.GameListPanelRunnable;
import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import astro.assist.horoscope.fragments.main.GameListFragment;
import kotlin.Pair;
import contentserver.ContentServer;
import cookie.db.CookieEntity;
import fortune.FortuneCookieDao;
import taro.db.TaroEntity;

/** Jobs 8-13: the game list and the games reached from it, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @Before
    public void startServer() throws Exception {
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    @Test
    public void gameListTilesOpenEachGameAndBackLeadsToMain() {
        AppRunner app = openMain("leo");
        // The banner container must hold at least one child view once the list has run for a
        // second.
        tap(app, R.id.btnAstroGames, 1000);
        assertEquals("gameListFragment", destination(app));
        assertTrue(((ViewGroup) app.current().findViewById(R.id.gameListBanner)).getChildCount() > 0);
        // The tiles and screens arrays run in parallel: tiles[i] must open screens[i], so both
        // lists keep the same order.
        int[] tiles = {R.id.testToxicity, R.id.testTreason, R.id.gameSignCompatibility, R.id.gameCardDay,
                R.id.gameFortuneCookie, R.id.gameMagicBall, R.id.gameAskGenie};
        String[] screens = {"testToxicFragment", "testTreasonFragment", "compatibilityFragment", "cardOfDayFragment",
                "fortuneCookieFragment", "magicBallFragment", "askGenieFragment"};
        for (int i = 0; i < tiles.length; i++) {
            tap(app, tiles[i], 1000);
            assertEquals(screens[i], destination(app));
            tap(app, R.id.backContainer, 1000);
            assertEquals("gameListFragment", destination(app));
        }
        tap(app, R.id.backContainer, 1000);
        assertEquals("mainFragment", destination(app));
    }

    /** Tiles tapped while the ad still loads open only the last one; a late ad result is then dropped. */
    @Test
    public void tilesTappedBeforeTheAdLoadsOpenOnlyTheLastGame() {
        AppRunner app = openMain("leo");
        tap(app, R.id.btnAstroGames, 1000);
        GameListFragment games = (GameListFragment) shownFragment(app);
        List<String> opened = new ArrayList<>();
        // NavController calls a new listener at once with the current destination, so
        // "gameListFragment" is the first entry recorded.
        NavHostFragment.findNavController(games).addOnDestinationChangedListener(
                (controller, destination, arguments) -> opened.add(ReturningUser.name(destination.getId())));
        // Clearing the loaded ads and posting ("main", false) makes the list behave as if the main
        // interstitial were still loading.
        InterstitialAds.loadedAds.clear();                                  // the main ad is still loading
        InterstitialAds.loadStateFlow.setValue(new Pair<>("main", false));
        // Three tiles are tapped before the ad is ready, and only the last, ask genie, is expected
        // to open.
        games.binding.gameMagicBall.performClick();
        games.binding.testToxicity.performClick();
        games.binding.gameAskGenie.performClick();
        app.run(500);
        assertEquals("gameListFragment", destination(app));
        // Once the "main" ad loads, the waiting tap may go through. The recorded list then shows a
        // single navigation.
        InterstitialAds.loadInterstitial((AppCompatActivity) app.current(), "main");
        app.run(1000);
        assertEquals(Arrays.asList("gameListFragment", "askGenieFragment"), opened);

        // These runnables are run by hand after the game has opened, as late ad results. The
        // screen must stay on ask genie.
        new GameListPanelRunnable(games, 0).run();
        new GameListMenuRunnable(games, 0).run();
        app.run(1000);
        assertEquals("askGenieFragment", destination(app));
    }

    @Test
    public void magicBallShowsOneOfItsTwentyPredictionsOnEachAsk() {
        AppRunner app = openGame(R.id.gameMagicBall);
        assertTrue(isEmpty(text(app, R.id.predictionTxt)));
        // This collects magic_ball_prediction1 to magic_ball_prediction20 and asserts that all of
        // them are distinct.
        Set<String> predictions = strings("magic_ball_prediction", 20);
        Set<String> seen = new HashSet<>();
        // Six asks must each show one of the 20 texts, and at least two different texts must
        // appear over the six asks.
        for (int i = 0; i < 6; i++) {
            tap(app, R.id.askBtn, 1000);
            assertTrue(predictions.contains(text(app, R.id.predictionTxt)));
            seen.add(text(app, R.id.predictionTxt));
        }
        assertTrue(seen.size() > 1);
        tap(app, R.id.backContainer, 1000);
        assertEquals("gameListFragment", destination(app));
    }

    /** Ask genie: the first ask reveals the answer; a later ask hides it while the genie spins again. */
    @Test
    public void askGenieAnswersOneOfItsTenAnswersOnEachAsk() {
        AppRunner app = openGame(R.id.gameAskGenie);
        assertEquals(null, text(app, R.id.txtPrediction));
        Set<String> answers = strings("gens_answer", 10);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            // Only 300 ms pass after the tap, so from the second ask on, the answer is checked
            // while still hidden. After 1200 ms more it must show one of the ten answers.
            tap(app, R.id.askBtn, 300);
            if (i > 0) assertEquals(null, text(app, R.id.txtPrediction));
            app.run(1200);
            assertTrue(answers.contains(text(app, R.id.txtPrediction)));
            seen.add(text(app, R.id.txtPrediction));
        }
        assertTrue(seen.size() > 1);
    }

    @Test
    public void cardOfTheDayIsTheSameAllDayAndFlipsToItsText() {
        AppRunner app = openGame(R.id.gameCardDay);
        // Today's date in the same dd.MM.yyyy form is used to look up the card that opening the
        // game marked as used today.
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date());
        TaroEntity card = database().getCardOfDayDao().findByDate(true, today);
        assertNotNull(card);
        // The title stays empty until the card is tapped and flipped. The 2000 ms run covers the
        // flip.
        assertEquals(null, text(app, R.id.titlePrediction));
        tap(app, R.id.containerCard, 2000);
        assertEquals(card.title, text(app, R.id.titlePrediction));
        assertEquals(Html.fromHtml(card.text, Html.FROM_HTML_MODE_LEGACY).toString(), text(app, R.id.textPrediction));

        // The game is left and opened again on the same day: the title must be the same card, and
        // there must still be only one used card.
        tap(app, R.id.backContainer, 1000);
        tap(app, R.id.gameCardDay, 1000);
        tap(app, R.id.containerCard, 2000);
        assertEquals(card.title, text(app, R.id.titlePrediction));
        assertEquals(1, database().getCardOfDayDao().countByUsed(true));
    }

    @Test
    public void fortuneCookieShowsAnUnusedCookieAfterItBreaks() {
        AppRunner app = openGame(R.id.gameFortuneCookie);
        FortuneCookieDao cookies = database().getFortuneCookieDao();
        // Opening the game takes exactly one cookie, so findRandom(true) can only return that
        // cookie.
        assertEquals(1, cookies.countByUsed(true));
        CookieEntity taken = cookies.findRandom(true);
        assertEquals(null, text(app, R.id.containerTextPrediction));
        // After 200 ms the text is still empty while the cookie breaks. It appears after the
        // further 1000 ms.
        tap(app, R.id.cookie, 200);
        assertEquals(null, text(app, R.id.containerTextPrediction));
        app.run(1000);
        assertEquals(Html.fromHtml(taken.text, Html.FROM_HTML_MODE_LEGACY).toString(),
                text(app, R.id.containerTextPrediction));
    }

    /** When every cookie has been used, all are put back and one of them is taken. */
    @Test
    public void fortuneCookiesStartOverWhenAllAreUsed() {
        AppRunner app = openMain("leo");
        FortuneCookieDao cookies = database().getFortuneCookieDao();
        // Every cookie is marked used first. The count above 1 makes the later split into 1 used
        // and count - 1 unused meaningful.
        cookies.setAllUsed(true);
        long count = cookies.countByUsed(true);
        assertTrue(count > 1);
        tap(app, R.id.btnAstroGames, 1000);
        tap(app, R.id.gameFortuneCookie, 1000);
        // Opening the game is expected to put all cookies back and take one, so 1 is used and the
        // rest are unused.
        assertEquals(1, cookies.countByUsed(true));
        assertEquals(count - 1, cookies.countByUsed(false));
        tap(app, R.id.cookie, 1200);
        assertEquals(Html.fromHtml(cookies.findRandom(true).text, Html.FROM_HTML_MODE_LEGACY).toString(),
                text(app, R.id.containerTextPrediction));
    }

    @Test
    public void compatibilityShowsTheContentApisAnswerForTwoSigns() throws Exception {
        AppRunner app = openGame(R.id.gameSignCompatibility);
        tap(app, R.id.ariesSign, 1000);
        assertTrue(app.current().findViewById(R.id.chooseCompatibility).isShown());
        // The second sign triggers the server request, so the test runs for 5000 ms before reading
        // the answer.
        tap(app, R.id.leoSign, 5000);
        assertEquals(Html.fromHtml(answer("aries", "leo"), Html.FROM_HTML_MODE_LEGACY).toString(),
                text(app, R.id.textCompatibility));
    }

    /** Each sign row picks its own sign: the first tap fills the first slot, each later tap the second. */
    @Test
    public void eachCompatibilityRowPicksItsOwnSign() {
        AppRunner app = openGame(R.id.gameSignCompatibility);
        CompatibilityFragment game = (CompatibilityFragment) shownFragment(app);
        int[] rows = {R.id.ariesSign, R.id.taurusSign, R.id.geminiSign, R.id.cancerSign, R.id.leoSign, R.id.virgoSign,
                R.id.libraSign, R.id.scorpioSign, R.id.sagittariusSign, R.id.capricornSign, R.id.aquariusSign,
                R.id.piscesSign};
        // The first tap fills the first slot with pisces. Each later tap must set only the second
        // slot.
        tap(app, R.id.piscesSign, 100);
        assertEquals("pisces", game.firstSign);
        for (int row : rows) {
            app.current().findViewById(row).performClick();
            // A row id's resource name, such as "ariesSign", minus "Sign" gives the sign the row
            // must pick.
            assertEquals(ReturningUser.name(row).replace("Sign", ""), game.getSecondSign());
        }
        assertEquals("pisces", game.firstSign);
    }

    /** Offline with nothing stored: the card, the cookie and the compatibility answer stay empty, nothing fails. */
    @Test
    public void gamesWithoutContentShowNothingAndKeepWorking() {
        // The server is stopped before the app opens, so no content can be fetched for any of the
        // three games.
        ContentServer.stop();
        AppRunner app = openGame(R.id.gameCardDay);
        tap(app, R.id.containerCard, 2000);
        assertTrue(isEmpty(text(app, R.id.textPrediction)));
        tap(app, R.id.backContainer, 1000);
        tap(app, R.id.gameFortuneCookie, 1000);
        tap(app, R.id.cookie, 1200);
        assertTrue(isEmpty(text(app, R.id.containerTextPrediction)));
        tap(app, R.id.backContainer, 1000);
        tap(app, R.id.gameSignCompatibility, 1000);
        tap(app, R.id.ariesSign, 100);
        tap(app, R.id.leoSign, 5000);
        assertTrue(isEmpty(text(app, R.id.textCompatibility)));
        tap(app, R.id.backContainer, 1000);
        assertEquals("gameListFragment", destination(app));
    }

    private static AppRunner openGame(int tile) {
        AppRunner app = openMain("leo");
        tap(app, R.id.btnAstroGames, 1000);
        tap(app, tile, 1000);
        // This guards against a tile tap that left the list showing, which would make a game test
        // pass on the wrong screen.
        assertFalse("gameListFragment".equals(destination(app)));
        return app;
    }

    private static Fragment shownFragment(AppRunner app) {
        // This returns the primary navigation fragment of the first NavHostFragment found, which
        // is the destination on screen, or null if the activity has no host.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    private static Set<String> strings(String prefix, int count) {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Set<String> out = new HashSet<>();
        // The resource names are numbered from 1, as prefix + i. getIdentifier returns 0 for a
        // missing name, and getString(0) then throws. The size check below catches duplicate
        // texts.
        for (int i = 1; i <= count; i++) {
            out.add(context.getString(context.getResources().getIdentifier(prefix + i, "string", context.getPackageName())));
        }
        assertEquals(count, out.size());
        return out;
    }

    private static boolean isEmpty(String text) {
        // A view that shows nothing reads back as null, so both null and "" count as empty.
        return text == null || text.isEmpty();
    }

    /** The content server's answer for two signs, asked the way the app asks it. */
    private static String answer(String first, String second) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRunner.contentPort()
                + "/api/compatibility").openConnection();
        // With setDoOutput set, HttpURLConnection sends a POST, and the JSON body carries both
        // signs and lang "en".
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"first_sign\":\"" + first + "\",\"second_sign\":\"" + second + "\",\"lang\":\"en\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject json = new Gson().fromJson(in, JsonObject.class);
            // The answer counts only with status "successful". Its "html" field is what the game
            // must show once turned into plain text.
            assertEquals("successful", json.get("status").getAsString());
            return json.get("html").getAsString();
        }
    }
}
