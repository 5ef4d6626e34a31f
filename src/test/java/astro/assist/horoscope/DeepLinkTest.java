package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;

/** Job 25: the deferred Facebook app link asked for on MainActivity's first start, and what its referrer gives. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** A deferred app link as the Facebook SDK hands it over, with this target URI. */
    private static AppLinkData link(String targetUri) {
        // The SDK builds the link from the intent's al_applink_data extra, and its target_url
        // entry becomes the link's target URI.
        Bundle applink = new Bundle();
        applink.putString("target_url", targetUri);
        return AppLinkData.createFromAlApplinkData(new Intent().putExtra("al_applink_data", applink));
    }

    /**
     * returningUser resets all static state first, so every call is MainActivity's first start on
     * a fresh install.
     */
    private static MainActivity firstStart() {
        FreshInstall.returningUser("leo");
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(300);
        return (MainActivity) app.current();
    }

    @Test
    public void firstStartAsksOnceAndTheReferrerBecomesInstallAndCreativeEvents() throws Exception {
        // the SDK runs the lookup on its executor: keep the tasks, then run the lookup here
        Executor sdkExecutor = FacebookSdk.getExecutor();
        List<Runnable> tasks = new ArrayList<>();
        // While this executor is set, the SDK only queues its tasks and runs none of them. The
        // finally block restores the SDK's own executor even if the start throws, so later tests
        // are not left with a queue.
        FacebookSdk.setExecutor(tasks::add);
        MainActivity main;
        try {
            main = firstStart();
        } finally {
            FacebookSdk.setExecutor(sdkExecutor);
        }
        assertTrue(FacebookSdk.isInitialized());
        // The first start sets this flag when it asks for the deferred link.
        assertTrue(Prefs.instance.getBoolean("fb_deep_detected", false));
        List<Runnable> lookups = new ArrayList<>();
        // Only tasks from the SDK's applinks package count. Other SDK work queued during the start
        // is ignored.
        for (Runnable task : tasks) if (task.getClass().getName().startsWith("com.facebook.applinks.")) lookups.add(task);
        assertEquals(1, lookups.size());
        // offline the server finds no link: the lookup ends (no exception) in the callback with none
        Executors.newSingleThreadExecutor().submit(lookups.get(0)).get();
        assertFalse(FreshInstall.events().contains("fb_install"));

        new MainActivity.FacebookReferrerCallback(main).onDeferredAppLinkDataFetched(
                link("astro.assist.horoscope://facebook?referrer=ads%3Dspring_video&utm_source%3Dfb"));
        // Starting the list at fb_install checks that fb_install and fb_creative are the last two
        // events, in that order.
        assertEquals(Arrays.asList("fb_install", "fb_creative"),
                FreshInstall.events().subList(FreshInstall.events().indexOf("fb_install"), FreshInstall.events().size()));
        assertEquals("spring_video", FreshInstall.event("fb_creative").getString("creative"));
        // utm_source must not leak into the event: creative is its only parameter.
        assertEquals(Collections.singleton("creative"), FreshInstall.event("fb_creative").keySet());
    }

    private static String appMetricaCreative() {
        String found = null;
        // Keeps the last fb_creative report logged under this tag, or null if there is none.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YandexMetrica")) {
            if (item.msg.startsWith("reportEvent fb_creative ")) found = item.msg.substring("reportEvent fb_creative ".length());
        }
        return found;
    }

    @Test
    public void referrerPairsAreDecodedAndOnlyAnAdsValueReachesFirebase() {
        MainActivity main = firstStart();
        MainActivity.FacebookReferrerCallback callback = new MainActivity.FacebookReferrerCallback(main);

        // the short form, an encoded value, a pair without "=" and one with an empty value
        callback.onDeferredAppLinkDataFetched(
                link("astro.assist.horoscope://referrer=campaign%3Dspring+sale&flag&empty%3D"));
        assertEquals("{campaign=spring sale}", appMetricaCreative());
        assertTrue(FreshInstall.events().contains("fb_install"));
        assertFalse(FreshInstall.events().contains("fb_creative"));

        // no link found: nothing is reported
        FreshInstall.reset();
        callback.onDeferredAppLinkDataFetched(null);
        assertTrue(FreshInstall.events().isEmpty());
    }
}
