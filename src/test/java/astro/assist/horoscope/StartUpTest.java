/*
 * Tests start-up from SplashActivity: before each test the install state is reset and the content
 * server is started, and after each test the server is stopped. One test takes the device offline
 * and destroys the splash early, then checks that nothing else opens. The other lets a new user
 * run through to the sign list and checks the flags saved on the way.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tips.Prefs;
import astro.assist.horoscope.activities.ChooseSignActivity;
import astro.assist.horoscope.activities.SplashActivity;
import contentserver.ContentServer;

/** Job 1: start-up from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Before
    public void startServer() throws Exception {
        FreshInstall.reset();
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** Offline the splash moves on after its delay; a splash left before that opens nothing. */
    @Test
    public void anOfflineSplashLeftBeforeItsDelayOpensNothing() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default network and the active network info are cleared, so any connectivity
        // check the splash makes sees the device as offline.
        shadowOf(network).setDefaultNetworkActive(false);
        shadowOf(network).setActiveNetworkInfo(null);
        AppRunner app = AppRunner.launch(SplashActivity.class);
        app.run(1000);
        // The first controller belongs to the splash; taking it through pause, stop and destroy
        // ends it before its delay runs out.
        app.controllers.get(0).pause().stop().destroy();
        app.run(5000);
        // A single controller after a further 5000 ms means no later activity was launched.
        assertEquals(1, app.controllers.size());
    }

    @Test
    public void newUserGoesFromSplashToTheSignList() {
        AppRunner app = AppRunner.launch(SplashActivity.class);
        assertTrue(app.run(6000) instanceof ChooseSignActivity);
        // The splash finishes itself once it has handed over to the sign list.
        assertTrue(app.controllers.get(0).get().isFinishing());
        assertEquals("chooseFromListSignFragment",
                app.current().getResources().getResourceEntryName(app.destination().getId()));
        // The false defaults make these checks pass only if true was actually written during
        // start-up.
        assertTrue(Prefs.instance.getBoolean("show_onboarding", false));
        assertTrue(Prefs.instance.getBoolean("REMOTE_PARAMS_IS_SET", false));
    }
}
