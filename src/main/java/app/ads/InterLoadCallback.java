/*
 * Receives the load result of one interstitial request for one key and updates the shared state in
 * InterstitialAds: the per-key loading flag, the ad cache, the retry counter and loadStateFlow. A
 * failure retries through loadInterstitial, three tries in all, before posting false. A success
 * caches the ad and posts true. In both cases the caller's listener runs last.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterLoadCallback extends InterstitialAdLoadCallback {
    public final String adKey;
    public final AppCompatActivity context;
    public final Function0<Unit> onFailedListener;
    public final Function0<Unit> onLoadedListener;

    // Используем ключ в логах
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("inter_object_log", "onAdFailedToLoad - InterstitialAd " + this.adKey + " has error: " + loadAdError);
        InterstitialAds.loadingFlags.put(this.adKey, Boolean.FALSE);

        Intrinsics.checkNotNullParameter(this.context, "context");
        Intrinsics.checkNotNullParameter(this.adKey, "key");
        // requestCount is one static counter shared by all keys. For example, after two failures
        // it is 2, and a third failure makes 3, which resets it to 0 and posts (key, false)
        // instead of retrying.
        int count = InterstitialAds.requestCount + 1;
        InterstitialAds.requestCount = count;
        if (count >= 3) {
            Log.d("inter_object_log", Intrinsics.stringPlus("Not success load, of all requests count: ", Integer.valueOf(count)));
            InterstitialAds.requestCount = 0;
            InterstitialAds.loadingFlags.put(this.adKey, Boolean.FALSE);
            InterstitialAds.loadStateFlow.setValue(new Pair<>(this.adKey, Boolean.FALSE));
        } else if (InterstitialAds.loadedAds.get(this.adKey) == null) {
            Log.d("inter_object_log", "Reload InterstitialAd request № " + InterstitialAds.requestCount + " of 3");
            InterstitialAds.loadInterstitial(InterstitialAds.INSTANCE, this.context, this.adKey, null, null, 12);
        }
        // The failed listener runs on every failure, including those that start a retry.
        this.onFailedListener.invoke();
    }

    // Используем ключ в логах
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Log.d("inter_object_log", "onAdLoaded - InterstitialAd " + this.adKey + " success load");

        // Сброс счетчика при успехе
        InterstitialAds.requestCount = 0;
        // Кэшируем рекламу
        InterstitialAds.loadedAds.put(this.adKey, ad);
        InterstitialAds.loadingFlags.put(this.adKey, Boolean.FALSE);
        InterstitialAds.loadStateFlow.setValue(new Pair<>(this.adKey, Boolean.TRUE));

        this.onLoadedListener.invoke();
    }



    public InterLoadCallback(String adKey, AppCompatActivity context, Function0<Unit> onFailedListener, Function0<Unit> onLoadedListener) {
        super();
        this.adKey = adKey;
        this.context = context;
        this.onFailedListener = onFailedListener;
        this.onLoadedListener = onLoadedListener;
    }
}
