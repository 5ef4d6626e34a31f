/*
 * Reacts to full-screen events of an app-open ad on behalf of the AppOpenManager it holds, writing
 * that manager's appOpenAd and isAdLoading fields directly. When the ad is dismissed, it asks for
 * a new ad through fetchAd if none is available. When the ad shows, it marks the manager busy and
 * reports a SHOW_APPONEN event to Yandex Metrica and Firebase Analytics. A show failure only
 * builds a message.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.reclame.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public final class AppOpenCallback extends FullScreenContentCallback {

   public final AppOpenManager manager;

   @Override
   public void onAdDismissedFullScreenContent() {
       // On dismissal the ad is spent, so it is dropped and the loading flag cleared before the
       // availability check; the next ad is loaded at once.
       manager.appOpenAd = null;
       manager.isAdLoading = false;
       if (!manager.isAdAvailable()) {
           manager.fetchAd();
       }
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
       String msg = Intrinsics.stringPlus("AppOpenManager onAdFailedToShowFullScreenContent: ", error.getMessage());
       Intrinsics.checkNotNullParameter(msg, "msg");
   }

   @Override
   public void onAdShowedFullScreenContent() {
       // isAdLoading is set true while the ad is on screen and is reset only on dismissal, so the
       // manager treats the ad as busy in between.
       manager.isAdLoading = true;

       try {
           Map<String, Object> empty = new HashMap<>();
           YandexMetrica.reportEvent("SHOW_APPONEN", empty);
           FirebaseAnalytics analytics;
           // An unset firebaseAnalytics throws here and the empty catch below swallows it, so the
           // Yandex event may already be sent while the Firebase one is skipped.
           if (Application.firebaseAnalytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
               throw null;
           }
           analytics = Application.firebaseAnalytics;
           Bundle bundle = new Bundle();
           analytics.logEvent("SHOW_APPONEN", bundle);
       } catch (Exception e) {
       }
   }

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }
}
