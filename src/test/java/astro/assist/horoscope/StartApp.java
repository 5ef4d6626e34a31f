/*
 * Starts the app from SplashActivity in Robolectric with native graphics, lets it run, then prints
 * the activity in front, the name of the navigation destination ("-" when there is none) and the
 * texts AppRunner collects, and saves a screenshot to target/screen.png. The content server is
 * started first and is stopped in finally, even when a step throws.
 */
package astro.assist.horoscope;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.NavDestination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import astro.assist.horoscope.activities.SplashActivity;
import contentserver.ContentServer;

/**
 * The start command (see README): the launcher activity on a fresh install, the stand-in content
 * server on loopback; prints what shows once the app settles and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ContentServer.start(AppRunner.contentPort());
        try {
            AppRunner app = AppRunner.launch(SplashActivity.class);
            // The run length comes from the system property run.ms; Long.getLong falls back to
            // 8000 when the property is missing or is not a number.
            Activity shown = app.run(Long.getLong("run.ms", 8000L));
            NavDestination destination = app.destination();
            Context context = RuntimeEnvironment.getApplication();
            System.out.println("Activity: " + shown.getClass().getName());
            System.out.println("Destination: " + (destination == null ? "-"
                    : context.getResources().getResourceEntryName(destination.getId())));
            System.out.println("Texts: " + app.texts());
            // NATIVE graphics mode makes Robolectric draw with real graphics, which a screenshot
            // of the actual pixels depends on.
            app.screenshot("target/screen.png");
            System.out.println("Screenshot: target/screen.png");
        } finally {
            ContentServer.stop();
        }
    }
}
