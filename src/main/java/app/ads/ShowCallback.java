/*
 * Watches one shown interstitial for a key and hands control back to the caller through the
 * listener. The listener runs once the ad has appeared, after a SHOW_ADSINTER event goes to Yandex
 * Metrica and Firebase Analytics, or when the ad fails to show. Dismissal only logs.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Колбэк показа
 */
public final class ShowCallback extends FullScreenContentCallback {
    public final String adKey;
    public final Function0<Unit> listener;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal does not call the listener, because it already ran when the ad appeared;
        // calling it here would run the caller's next step twice.
        Log.d("inter_object_log", "onAdDismissedFullScreenContent - Dismissed ad key " + this.adKey);
        // Игнорируем
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        String message = "onAdFailedToShowFullScreenContent - InterstitialAd " + this.adKey + " has error: " + adError;
        // On a show failure the caller goes on as if the ad had been seen.
        Log.d("inter_object_log", message);
        listener.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("inter_object_log", "onAdShowedFullScreenContent - Success showed adKey " + this.adKey);

        try {
            // Показ. - Отслеживаем
            Map<String, Object> empty2 = new HashMap<>();
            YandexMetrica.reportEvent("SHOW_ADSINTER", empty2);
            FirebaseAnalytics analytics;
            if (Application.firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics = Application.firebaseAnalytics;

            Bundle bundle = new Bundle();
            analytics.logEvent("SHOW_ADSINTER", bundle);
        } catch (Exception e) {
        }
        // The listener runs after the analytics step, whose errors are swallowed, so it is reached
        // even when Firebase is not set up.
        listener.invoke();
    }

    public ShowCallback(String key, Function0<Unit> listener) {
        super();
        this.adKey = key;
        this.listener = listener;
    }
}
