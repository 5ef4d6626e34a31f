package app.ads;

import android.os.Bundle;
import android.util.Log;

import astro.assist.horoscope.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

/**
 * Колбэк показа
 */
public final class ShowCallback extends j5.j_2 {
    /**
     * Full-screen callback for one shown interstitial; key is used in logs only.
     */
    public final String adKey;
    public final rb.a_2<hb.k_2> listener;

    @Override
    public void a() {
        // On dismissal the listener is not called; it already ran when the ad was shown.
        Log.d("inter_object_log", "onAdDismissedFullScreenContent - Dismissed ad key " + this.adKey);
        // Игнорируем
    }

    @Override
    public void b(j5.a_2 adError) {
        String message = "onAdFailedToShowFullScreenContent - InterstitialAd " + this.adKey + " has error: " + adError;
        // On a show failure the listener is never called, so a caller waiting on it stays blocked.
        Log.d("inter_object_log", message);
    }

    @Override
    public void c() {
        Log.d("inter_object_log", "onAdShowedFullScreenContent - Success showed adKey " + this.adKey);

        try {
            // Показ. - Отслеживаем
            Map<String, Object> empty2 = new HashMap<>();
            YandexMetrica.reportEvent("SHOW_ADSINTER", empty2);
            FirebaseAnalytics analytics;
            if (Application.firebaseAnalytics == null) {
                b0.f_2.l("firebaseAnalytics");
                // If analytics is unset this throws; the catch swallows it, skipping only the
                // Firebase event.
                throw null;
            }
            analytics = Application.firebaseAnalytics;

            Bundle bundle = new Bundle();
            analytics.a.f(null, "SHOW_ADSINTER", bundle, false, true, null);
        } catch (Exception e) {
        }
        // Runs after the tracking attempt, whether or not that attempt threw.
        listener.a();
    }

    public ShowCallback(String key, rb.a_2<hb.k_2> listener) {
        super();
        this.adKey = key;
        this.listener = listener;
    }
}
