/*
 * Passes full-screen events of a shown rewarded ad to the owning RewardedAds listener. It clears
 * the owner's rewardedAd once the ad is dismissed or fails to show, because a rewarded ad is shown
 * only once. A successful show also reports a SHOW_REWARD event to Yandex Metrica and Firebase
 * Analytics.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;

import astro.assist.horoscope.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public final class RewardShowCallback extends FullScreenContentCallback {
    public final RewardedAds owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("rewarded_ad", "Ad was dismissed");
        // The listener is called before rewardedAd is cleared, so it can still read the ad that
        // was dismissed.
        this.owner.listener.onDismissed();
        this.owner.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("rewarded_ad", "Ad failed to show");
        this.owner.listener.onShowFailed();
        this.owner.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("rewarded_ad", "Ad showed fullscreen content");
        // onShown runs before the analytics step, so an analytics error, swallowed below, never
        // stops it.
        this.owner.listener.onShown();
        try {
            // Show track
            Map<String, Object> emptyPar = new HashMap<>();
            YandexMetrica.reportEvent("SHOW_REWARD", emptyPar);
            FirebaseAnalytics analytics = null;
            if (Application.firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics = Application.firebaseAnalytics;
            Bundle bundle = new Bundle();
            analytics.logEvent("SHOW_REWARD", bundle);

        } catch (Exception e) {
        }
    }

    public RewardShowCallback(RewardedAds owner) {
        super();
        this.owner = owner;
    }
}
