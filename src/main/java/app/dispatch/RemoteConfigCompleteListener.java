package app.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

import app.tips.Prefs;
import astro.assist.horoscope.activities.SplashActivity;

/**
 * Completes the splash's remote-config fetch: copies the remote values the app reads into Prefs,
 * records when the next fetch is allowed, and lets the splash countdown leave early.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    private final FirebaseRemoteConfig remoteConfig;
    private final SplashActivity activity;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, SplashActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // After a failed fetch nothing is written, so Prefs keep their earlier values and
        // remoteParamsSet is not touched.
        if (!task.isSuccessful()) return;
        Prefs prefs = Prefs.instance;
        for (String key : new String[]{"SHOW_INTER", "SHOW_BANNER", "SHOW_APPONEN", "test_paywall"}) {
            // The long is narrowed to int, so a remote value beyond the int range wraps.
            prefs.putInt2(key, (int) remoteConfig.getLong(key));
        }
        prefs.putString2("privacy_policy", remoteConfig.getString("privacy_policy"));
        // Set after the values, so a true flag means all five keys have been written.
        prefs.putBoolean2("REMOTE_PARAMS_IS_SET", true);
        // Same interval as the fetch settings: no new fetch for the next 30 minutes.
        prefs.putLong2("GET_REMOTE_VARS", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30));
        activity.remoteParamsSet = true;
    }
}
