/*
 * Keeps process-wide interstitial state keyed by screen name: a loading flag per key, a cache of
 * loaded ads per key, one shared retry counter, and a LiveData that posts (key, loaded) pairs.
 * loadInterstitial checks the SHOW_INTER switch, no-ads time and pay status, then either reports a
 * cached ad or starts one load per key; InterLoadCallback writes the result back. showInterstitial
 * takes the cached ad, shows it with a ShowCallback and removes it from the cache, or runs the
 * listener at once. A load must come before a show for an ad to appear.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import astro.assist.horoscope.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tips.Prefs;

public final class InterstitialAds {
    public static final InterstitialAds INSTANCE = new InterstitialAds();
    /**
     * Counts consecutive failed loads across all keys. InterLoadCallback raises it on failure and
     * resets it on success or when it reaches three.
     */
    public static int requestCount = 0;
    // Флаги загрузки для каждого ключа реклами
    public static HashMap<String, Boolean> loadingFlags = new HashMap<String, Boolean>();
    // Кэш загруженных реклами
    public static final HashMap<String, InterstitialAd> loadedAds = new HashMap<String, InterstitialAd>();

    // Состояние загрузки
    public static MutableLiveData<Pair<String, Boolean>> loadStateFlow = new MutableLiveData<>();

    public static void loadInterstitial(AppCompatActivity activity, String window) {
        // Mask 12 sets bits 4 and 8, so both listeners become the do-nothing defaults.
        loadInterstitial(INSTANCE, activity, window, null, null, 12);
    }

    /**
     * Bit 4 of mask selects the default loaded action and bit 8 the default failed action. A
     * clear bit keeps the listener the caller passed.
     */
    public static void loadInterstitial(InterstitialAds ads, AppCompatActivity activity, String window, Function0<Unit> onLoaded, Function0<Unit> onFailed, int mask) {
        Function0<Unit> onLoadedAction;
        Function0<Unit> onFailedAction = onFailed;

        Prefs instance;
        String msg;
        if ((mask & 4) != 0) {
            onLoadedAction = DefaultLoadedAction.INSTANCE;
        } else {
            onLoadedAction = onLoaded;
        }

        if ((mask & 8) != 0) {
            onFailedAction = DefaultFailedAction.INSTANCE;
        }
        // If a mask bit is clear and the matching listener is null, these checks fail, so callers
        // using a custom mask must pass that listener.
        Intrinsics.checkNotNullParameter(onLoadedAction, "listAdLoaded");
        Intrinsics.checkNotNullParameter(onFailedAction, "listAdFailedLoaded");

        instance = Prefs.instance;

        // Logs the stored SHOW_INTER value under the inter_object_log tag before any check.
        msg = Intrinsics.stringPlus("INTER: ", Integer.valueOf(instance.getInt("SHOW_INTER", 0)));
        Log.d("inter_object_log", msg);

        final long getNoAdTime = instance.getLong("noads_time", 0L);
        boolean show;
        // Same no-ads rule as banners: show is false until the epoch-millisecond time in
        // noads_time has passed. A paid user (pay_status) is also excluded just below.
        if (System.currentTimeMillis() < getNoAdTime) {

            boolean isNoAds = instance.getBoolean("is_noads", true);
            show = false;
        } else {
            boolean isNoAds = instance.getBoolean("is_noads", Boolean.FALSE);
            show = true;
        }

        if (instance.getBoolean("pay_status", Boolean.FALSE)) {
            show = false;
        }

        int showInter = instance.getInt("SHOW_INTER", 0);
        // Only SHOW_INTER equal to 1 lets a load start. Any other stored value, including the
        // default 0, skips to the log after this block.
        if (showInter == 1 && show) {

            instance.putBoolean2("is_noads", Boolean.FALSE);

            // Проверяем, есть ли кэшированная реклама для этого ключа
            if (InterstitialAds.loadedAds.get(window) != null) {
                Log.d("inter_object_log", "InterstitialAd is already loaded, take from cache");
                // A cached ad is not loaded again; observers get (window, true) right away.
                Log.d("inter_object_log", String.valueOf(InterstitialAds.loadedAds.get(window)));
                // Emit success immediately
                MutableLiveData<Pair<String, Boolean>> flow = InterstitialAds.loadStateFlow;
                flow.setValue(new Pair<>(window, Boolean.TRUE));

            } else {
                // Проверяем, не грузится ли уже
                if (!activity.isDestroyed()) {
                    if (InterstitialAds.loadingFlags.get(window) != null) {
                        Object loadingFlag = InterstitialAds.loadingFlags.get(window);
                        Intrinsics.checkNotNull(loadingFlag);
                        // A true flag means a request for this key is already in flight. The
                        // second call then returns without posting anything, and its listeners
                        // never run.
                        if ((Boolean) loadingFlag) {
                            msg = "Not start load InterstitialAd. This key - " + window + " is already loading";
                            Log.d("inter_object_log", msg);
                            return;
                        }
                    }

                    // Устанавливаем флаг загрузки
                    InterstitialAds.loadingFlags.put(window, true);

                    // Emit loading state
                    InterstitialAds.loadStateFlow.setValue(new Pair<>(window, Boolean.FALSE));

                    Log.d("inter_object_log", Intrinsics.stringPlus("Load InterstitialAd from key: ", window));

                    String adUnitKey;
                    // Two keys have their own unit ids, "splash" and "onboarding"; every other key
                    // uses interId. For example, the key "home" loads R.string.interId.
                    if (window.equals("splash")) {
                        adUnitKey = activity.getString(R.string.interIdSplash);
                    } else if (window.equals("onboarding")) {
                        adUnitKey = activity.getString(R.string.interIdOnboarding);
                    } else {
                        adUnitKey = activity.getString(R.string.interId);
                    }

                    Intrinsics.checkNotNullExpressionValue(adUnitKey, "when (BuildConfig.DEBUG)\u2026                        }");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();

                    // The constructor takes the failed listener before the loaded one.
                    InterstitialAdLoadCallback callback = new InterLoadCallback(window, activity, onFailedAction, onLoadedAction);
                    InterstitialAd.load(activity, adUnitKey, adRequest, callback);
                } else {
                    // A destroyed activity gets no load and no state post, so observers keep the
                    // last value that was set.
                    msg = "not need load inter of key - " + window + ", activity is destroyed";
                    Log.d("inter_object_log", msg);
                }
            }
            return;
        }

        msg = "Vpn is connected, not load inter";
        Log.d("inter_object_log", msg);
        // A paid user or one in no-ads time gets no ad: the waiting screen goes on at once, as
        // showInterstitial runs its listener without an ad for them.
        if (!show) InterstitialAds.loadStateFlow.setValue(new Pair<>(window, Boolean.TRUE));
    }


    // Показываем рекламу
    public static void showInterstitial(AppCompatActivity context, String key, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean showInter;

        Prefs instance = Prefs.instance;
        long getNoAdTime = instance.getLong("noads_time", 0L);
        long currentTime = System.currentTimeMillis();

        // Unlike loadInterstitial, SHOW_INTER is not read here; only no-ads time and pay_status
        // decide.
        if (currentTime < getNoAdTime) {
            boolean isNoAds = instance.getBoolean("is_noads", true);
            showInter = false;
        } else {
            showInter = true;
        }
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("currTime: ", Long.valueOf(System.currentTimeMillis())), "msg");
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("noAsdTime: ", Long.valueOf(getNoAdTime)), "msg");
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("isShowInter: ", Boolean.valueOf(showInter)), "msg");

        // Pay status is read fresh from Prefs, and a paid user gets the listener at once.
        if (!Prefs.instance.getBoolean("pay_status", false) ? showInter : false) {
            // Получаем рекламу из кэша
            InterstitialAd ad = InterstitialAds.loadedAds.get(key);
            // With no cached ad for the key (not loaded, or its loading failed), the listener runs at
            // once, so the waiting flow goes on without an ad.
            if (ad != null) {
                // Устанавливаем колбэк
                ShowCallback callback = new ShowCallback(key, listener);
                // The ShowCallback runs the listener when the ad appears or fails to show, not
                // when it is dismissed.
                ad.setFullScreenContentCallback(callback);

                // Показываем рекламу
                ad.show(context);

                // Удаляем из кэша
                InterstitialAds.loadedAds.remove(key);
                // Emit loading state
                MutableLiveData<Pair<String, Boolean>> flow = InterstitialAds.loadStateFlow;
                // Posting (key, false) after removal tells observers the key no longer has a
                // loaded ad.
                flow.setValue(new Pair<>(key, Boolean.FALSE));
            } else {
                listener.invoke();
            }
        } else {
            listener.invoke(); // не показываем рекламу
        }
    }

}
