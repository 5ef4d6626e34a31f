package app.ads;

import android.util.Log;

import astro.assist.horoscope.R;

import b1.m_2;

import java.util.HashMap;

import tips.Prefs;

/**
 * Per-key interstitial cache with loading guards; all state is static and shared across
 * activities.
 */
public final class InterstitialAds {
    public static final InterstitialAds INSTANCE = new InterstitialAds();
    public static int requestCount = 0;
    // Флаги загрузки для каждого ключа реклами
    public static HashMap<String, Boolean> loadingFlags = new HashMap<String, Boolean>();
    // Кэш загруженных реклами
    public static final HashMap<String, s5.a_2> loadedAds = new HashMap<String, s5.a_2>();

    // Состояние загрузки
    public static m_2<hb.e_2<String, Boolean>> loadStateFlow = new m_2<>();

    /**
     * Bit 4 of randomize selects the default loaded action and bit 8 the default failed action. A
     * clear bit leaves that listener null, and the null check on it fails.
     */
    public static void loadInterstitial(InterstitialAds ads, i.h_2 activity, String window, rb.a_2 ramadanAdLis, rb.a_2 onFailed, int randomize) {
        DefaultLoadedAction onLoadedAction;
        DefaultFailedAction onFailedAction = null;

        Prefs instance;
        String msg;
        if ((randomize & 4) != 0) {
            onLoadedAction = DefaultLoadedAction.INSTANCE;
        } else {
            onLoadedAction = null;
        }

        if ((randomize & 8) != 0) {
            onFailedAction = DefaultFailedAction.INSTANCE;
        }
        b0.f_2.e(onLoadedAction, "listAdLoaded");
        b0.f_2.e(onFailedAction, "listAdFailedLoaded");

        instance = Prefs.instance;

        msg = b0.f_2.j("INTER: ", Integer.valueOf(instance.getInt("SHOW_INTER", 0)));
        Log.d("inter_object_log", msg);

        final long getNoAdTime = instance.getLong("noads_time", 0L);
        boolean show;
        // Before the noads_time deadline (ms), no ad loads. The is_noads reads are unused.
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
        // Loads only when SHOW_INTER is exactly 1, the no-ads deadline has passed and the user has
        // not paid. Any other case falls through to the log below.
        if (showInter == 1 && show) {

            instance.putBoolean2("is_noads", Boolean.FALSE);

            // Проверяем, есть ли кэшированная реклама для этого ключа
            if (InterstitialAds.loadedAds.get(window) != null) {
                Log.d("inter_object_log", "InterstitialAd is already loaded, take from cache");
                Log.d("inter_object_log", String.valueOf(InterstitialAds.loadedAds.get(window)));
                // Emit success immediately
                m_2 flow = InterstitialAds.loadStateFlow;
                // A cached ad emits true without a new request, so repeated calls for the same key
                // never load twice.
                flow.i(new hb.e_2<>(window, Boolean.TRUE));

            } else {
                // Проверяем, не грузится ли уже
                if (!activity.isDestroyed()) {
                    // A true flag means a request for this key is in flight; returning here stops
                    // duplicate requests.
                    if (InterstitialAds.loadingFlags.get(window) != null) {
                        Object loadingFlag = InterstitialAds.loadingFlags.get(window);
                        b0.f_2.c(loadingFlag);
                        if ((Boolean) loadingFlag) {
                            msg = "Not start load InterstitialAd. This key - " + window + " is already loading";
                            Log.d("inter_object_log", msg);
                            return;
                        }
                    }

                    // Устанавливаем флаг загрузки
                    InterstitialAds.loadingFlags.put(window, true);

                    // Emit loading state
                    m_2 flow = InterstitialAds.loadStateFlow;
                    flow.i(new hb.e_2<>(window, Boolean.FALSE));

                    Log.d("inter_object_log", b0.f_2.j("Load InterstitialAd from key: ", window));

                    String adUnitKey;
                    // "splash" and "onboarding" map to their own ad unit ids; every other key
                    // shares interId.
                    if (window.equals("splash")) {
                        adUnitKey = activity.getString(R.string.interIdSplash);
                    } else if (window.equals("onboarding")) {
                        adUnitKey = activity.getString(R.string.interIdOnboarding);
                    } else {
                        adUnitKey = activity.getString(R.string.interId);
                    }

                    b0.f_2.d(adUnitKey, "when (BuildConfig.DEBUG)\u2026                        }");
                    j5.e_2.a_2 builder = new j5.e_2.a_2();
                    j5.e_2 adRequest = new j5.e_2(builder);

                    // The callback stores the result under window, the logical key, not the
                    // resolved ad unit id.
                    s5.b_2 callback = new InterLoadCallback(window, activity, onFailedAction, onLoadedAction);
                    s5.a_2.a(activity, adUnitKey, adRequest, callback);
                } else {
                    msg = "not need load inter of key - " + window + ", activity is destroyed";
                    Log.d("inter_object_log", msg);
                }
            }
            // Skips the log below, which belongs only to the not-allowed path.
            return;
        }

        msg = "Vpn is connected, not load inter";
        Log.d("inter_object_log", msg);
    }


    // Показываем рекламу
    public final void showInterstitial(i.h_2 context, String key, rb.a_2<hb.k_2> listener) {
        b0.f_2.e(context, "context");
        b0.f_2.e(key, "key");
        b0.f_2.e(listener, "listener");
        boolean showInter;

        Prefs instance = Prefs.instance;
        long getNoAdTime = instance.getLong("noads_time", 0L);
        long currentTime = System.currentTimeMillis();

        if (currentTime < getNoAdTime) {
            boolean isNoAds = instance.getBoolean("is_noads", true);
            showInter = false;
        } else {
            showInter = true;
        }
        b0.f_2.e(b0.f_2.j("currTime: ", Long.valueOf(System.currentTimeMillis())), "msg");
        b0.f_2.e(b0.f_2.j("noAsdTime: ", Long.valueOf(getNoAdTime)), "msg");
        b0.f_2.e(b0.f_2.j("isShowInter: ", Boolean.valueOf(showInter)), "msg");

        // Shows only if the user has not paid and the no-ads deadline has passed; otherwise the
        // listener runs at once.
        if (!Prefs.instance.getBoolean("pay_status", false) ? showInter : false) {
            // Получаем рекламу из кэша
            s5.a_2 ad = InterstitialAds.loadedAds.get(key);
            // With no cached ad for the key, nothing happens and the listener is never called.
            if (ad != null) {
                // Устанавливаем колбэк
                ShowCallback callback = new ShowCallback(key, listener);
                ad.b(callback);

                // Показываем рекламу
                ad.d(context);

                // Удаляем из кэша
                InterstitialAds.loadedAds.remove(key);
                // Emit loading state
                m_2 flow = InterstitialAds.loadStateFlow;
                flow.i(new hb.e_2<>(key, Boolean.FALSE));
            }
        } else {
            listener.a(); // не показываем рекламу
        }
    }

}
