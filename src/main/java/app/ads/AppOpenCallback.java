package app.ads;

import android.os.Bundle;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.reclame.AppOpenManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen content callback for the app-open ad; it keeps the manager's appOpenAd and
 * isAdLoading fields in step with the ad's lifecycle.
 */
public final class AppOpenCallback extends j5.j_2 {

   public final AppOpenManager manager;

   @Override
   public void a() {
       // On dismissal the ad is spent, so it is dropped and the loading flag cleared before the
       // availability check.
       manager.appOpenAd = null;
       manager.isAdLoading = false;
       if (!manager.isAdAvailable()) {
           // Reached only when the manager reports no ad available after the reset; throw null
           // then raises a NullPointerException.
           throw null;
       }
   }

   @Override
   public void b(j5.a_2 error) {
       String msg = b0.f_2.j("AppOpenManager onAdFailedToShowFullScreenContent: ", error.b);
       b0.f_2.e(msg, "msg");
   }

   @Override
   public void c() {
       // While the ad is on screen, isAdLoading stays true so no other load starts.
       manager.isAdLoading = true;

       try {
           Map<String, Object> empty = new HashMap<>();
           YandexMetrica.reportEvent("SHOW_APPONEN", empty);
           FirebaseAnalytics analytics;
           if (Application.firebaseAnalytics == null) {
               b0.f_2.l("firebaseAnalytics");
               // A missing analytics instance throws here, and the catch below swallows it, so the
               // Yandex event is still sent but the Firebase one is not.
               throw null;
           }
           analytics = Application.firebaseAnalytics;
           Bundle bundle = new Bundle();
           analytics.a.f(null, "SHOW_APPONEN", bundle, false, true, null);
       } catch (Exception e) {
       }
   }

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }
}
