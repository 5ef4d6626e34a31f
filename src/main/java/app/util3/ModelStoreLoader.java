/*
 * Loads a JSON list of models for ModelRegistry, reusing a copy cached in SharedPreferences unless
 * it is empty, too old or fails the c check. In that case it fetches a new list and stores it with
 * the current time. The chosen list then goes to addModels and enableModels. CrashGuard wraps each
 * step: components it flags are skipped, and their errors are passed to CrashGuard rather than
 * thrown.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import sdk.SdkState;
import shield.CrashGuard;
import validation.SdkValidator;

public final class ModelStoreLoader implements Runnable {
    public static final ModelStoreLoader INSTANCE = new ModelStoreLoader();

    @Override
    public final void run() {
        JSONObject models;
        if (!CrashGuard.isCrashing(this)) {
            try {
                SdkValidator.ensureInitialized();
                Context context = SdkState.applicationContext;
                SharedPreferences preferences = context.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                String modelString = preferences.getString("models", (String) null);
                // A missing or empty string becomes an empty object, and its zero length later
                // forces a fetch.
                if (modelString == null || (modelString.length() == 0)) {
                    models = new JSONObject();
                } else {
                    // Malformed JSON throws a JSONException, which the outer catch swallows, so
                    // the run ends with nothing loaded.
                    models = new JSONObject(modelString);
                }
                long timestamp = preferences.getLong("model_request_timestamp", 0L);
                com.facebook.internal.a_2.b_2 feature = com.facebook.internal.a_2.b_2.ModelRequest;
                boolean modelListFetched = false;
                // The cache is only considered when c returns true for ModelRequest and the stored
                // object has at least one key.
                if (com.facebook.internal.a_2.c(feature) && models.length() != 0) {
                    ModelRegistry registry = ModelRegistry.INSTANCE;
                    if (!CrashGuard.isCrashing(ModelRegistry.class)) {
                        try {
                            // A zero timestamp means nothing was ever stored, so the age test is
                            // skipped. A cache saved two days ago is 172,800,000 ms old, which is
                            // under 259,200,000, so it is reused.
                            if (!CrashGuard.isCrashing(registry) && timestamp != 0) {
                                try {
                                    // Stored models are reused for up to three days.
                                    if (System.currentTimeMillis() - timestamp < 259200000) {
                                        modelListFetched = true;
                                    }
                                } catch (Throwable throwable) {
                                    CrashGuard.handleCrash(throwable, registry);
                                }
                            }
                        } catch (Throwable throwable) {
                            CrashGuard.handleCrash(throwable, ModelRegistry.class);
                        }
                    }
                }
                if (!modelListFetched) {
                    JSONObject fetched = null;
                    ModelRegistry registry = ModelRegistry.INSTANCE;
                    if (!CrashGuard.isCrashing(ModelRegistry.class)) {
                        try {
                            fetched = registry.fetchModels();
                        } catch (Throwable throwable) {
                            CrashGuard.handleCrash(throwable, ModelRegistry.class);
                        }
                    }
                    // Without a fetched list the run stops, leaving the preferences untouched and
                    // loading no models.
                    if (fetched == null) {
                        return;
                    }
                    // Both values go in one edit, so the timestamp always belongs to the stored
                    // list.
                    preferences.edit().putString("models", fetched.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                    models = fetched;
                }
                ModelRegistry registry = ModelRegistry.INSTANCE;
                ModelRegistry.addModels(registry, models);
                if (CrashGuard.isCrashing(ModelRegistry.class)) {
                    return;
                }
                try {
                    registry.enableModels();
                } catch (Throwable throwable) {
                    CrashGuard.handleCrash(throwable, ModelRegistry.class);
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Only throwables that are not Exceptions, such as Errors, reach this catch,
                // because Exceptions are caught and dropped above.
                CrashGuard.handleCrash(throwable, this);
            }
        }
    }
}
