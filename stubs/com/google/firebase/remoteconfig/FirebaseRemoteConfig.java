// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not served
// here): keeps the defaults it is given;
// a fetch brings no remote values, so activation and the getters work on those defaults.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> map) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Stored before this returns; the library applies defaults asynchronously, when
                // the returned task completes.
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Log.d(TAG, "defaults " + map);
        return Tasks.forResult(null);
    }

    /** Nothing is fetched from a server; completes at once, with nothing new activated. */
    public Task<Boolean> fetchAndActivate() {
        Log.d(TAG, "fetchAndActivate: no remote values");
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value == null ? "" : value;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
