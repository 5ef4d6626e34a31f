package app.ads;

import android.util.Log;

import b1.m_2;

/**
 * Load callback for one interstitial key; it updates the shared cache, loading flags and state
 * flow in InterstitialAds.
 */
public final class InterLoadCallback extends s5.b_2 {
    public final String adUnitKey;
    public final i.h_2 context;
    public final rb.a_2<hb.k_2> onFailedListener;
    public final rb.a_2<hb.k_2> onLoadedListener;

    // Используем ключ в логах
    @Override
    public void a(j5.k_2 loadAdError) {
        Log.d("inter_object_log", "onAdFailedToLoad - InterstitialAd " + this.adUnitKey + " has error: " + loadAdError);
        InterstitialAds.loadingFlags.put(this.adUnitKey, Boolean.FALSE);

        b0.f_2.e(this.context, "context");
        b0.f_2.e(this.adUnitKey, "key");
        // requestCount is shared by all keys, so failures on different keys add up toward the same
        // limit of 3.
        int count = InterstitialAds.requestCount + 1;
        InterstitialAds.requestCount = count;
        // On the third failure in a row the counter resets and false is emitted for this key; no
        // further retry is made.
        if (count >= 3) {
            Log.d("inter_object_log", b0.f_2.j("Not success load, of all requests count: ", Integer.valueOf(count)));
            InterstitialAds.requestCount = 0;
            InterstitialAds.loadingFlags.put(this.adUnitKey, Boolean.FALSE);
            m_2 flow = InterstitialAds.loadStateFlow;
            flow.i(new hb.e_2<>(this.adUnitKey, Boolean.FALSE));
        } else if (InterstitialAds.loadedAds.get(this.adUnitKey) == null) {
            Log.d("inter_object_log", "Reload InterstitialAd request № " + InterstitialAds.requestCount + " of 3");
            // Retries only if nothing is cached for the key. Mask 12 sets bits 4 and 8, so the
            // default listeners are used and the retry does not call this callback's listeners
            // again.
            InterstitialAds.loadInterstitial(InterstitialAds.INSTANCE, this.context, this.adUnitKey, null, null, 12);
        }
        // Runs after every failure, including ones that trigger a retry.
        this.onFailedListener.a();
    }

    // Используем ключ в логах
    @Override
    public void b(Object loaded) {
        s5.a_2 ad = (s5.a_2) loaded;
        Log.d("inter_object_log", "onAdLoaded - InterstitialAd " + this.adUnitKey + " success load");

        // Сброс счетчика при успехе
        InterstitialAds.requestCount = 0;
        // Кэшируем рекламу
        InterstitialAds.loadedAds.put(this.adUnitKey, ad);
        // The ad goes into the cache before the flag is cleared and true is emitted, so observers
        // that read the cache find it.
        InterstitialAds.loadingFlags.put(this.adUnitKey, Boolean.FALSE);
        m_2 flow = InterstitialAds.loadStateFlow;
        flow.i(new hb.e_2<>(this.adUnitKey, Boolean.TRUE));

        this.onLoadedListener.a();
    }



    public InterLoadCallback(String adUnitKey, i.h_2 context, rb.a_2<hb.k_2> onFailedListener, rb.a_2<hb.k_2> onLoadedListener) {
        super();
        this.adUnitKey = adUnitKey;
        this.context = context;
        this.onFailedListener = onFailedListener;
        this.onLoadedListener = onLoadedListener;
    }
}
