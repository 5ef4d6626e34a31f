/*
 * Shows an app-open ad when the app comes to the foreground, and loads a new one whenever no
 * usable ad is held. The activity callbacks track the latest activity to start or resume, which is
 * where the ad is shown. onStart, driven by the ON_START lifecycle event, then chooses between
 * showing, refetching and doing nothing. Ads stay off while a no-ads period runs or the pay flag
 * is set, and no ad is shown over the splash screen.
 */
package astro.assist.horoscope.reclame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AppOpenCallback;

import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.SplashActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.tips.Prefs;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Application application;

    public AppOpenAd appOpenAd;

    public boolean isAdLoading = false;
    /**
     * True when the last activity to start or resume was SplashActivity; onStart clears it when it
     * skips a show for that reason.
     */
    public boolean fromSplash;
    public Activity currentActivity;
    /**
     * Epoch milliseconds at which the held ad finished loading.
     */
    public long loadTime;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    /**
     * 14400000 ms is 4 × 3600 × 1000; an ad loaded at 10:00 stays usable until just before 14:00.
     */
    public final boolean isAdAvailable() {
        // an ad loaded less than four hours ago, and SHOW_APPONEN set to 1
        return appOpenAd != null && (new Date().getTime() - loadTime < 14400000) && Prefs.instance.getInt("SHOW_APPONEN", 0) == 1;
    }

    /** Loads a new app-open ad and keeps it with the time it arrived. */
    public final void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.appOpenId), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Replaces any older ad and restarts its age clock; a failed load leaves the
                // previous ad and time unchanged.
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Prefs prefs2 = Prefs.instance;

        // noads_time is an end time in epoch milliseconds; while now is before it, ads are
        // suppressed, and the default 0 means no such period.
        long longValue = prefs2.getLong("noads_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        boolean isAdverAvailable = true;
        if (currentTimeMillis < longValue) {
            prefs2.getBoolean("is_noads", true);
            isAdverAvailable = false;
        } else {
            prefs2.getBoolean("is_noads", false);
        }

        boolean payActive = prefs2.getBoolean("pay_status", false);
        if (payActive) {
            isAdverAvailable = false;
        }

        // Nothing is shown here; if the ad is missing or too old, for example loaded five hours
        // ago, a new load starts, even while ads are suppressed.
        if (isAdLoading || !isAdAvailable() || !isAdverAvailable) {
            if (!isAdAvailable()) {
                fetchAd();
            }
        } else if (!fromSplash) {
            prefs2.putBoolean2("is_noads", false);
            // The callback, built with this manager, is attached before show so that the ad's
            // full-screen events reach it.
            AppOpenCallback appOpenCallback = new AppOpenCallback(this);
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(appOpenCallback);
            }
            Activity activity = currentActivity;
            if (activity != null) {
                AppOpenAd adToShow = appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
            }
        } else {
            fromSplash = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This runs for any destroyed activity, not only the current one; the next start or resume
        // sets the field again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Start and resume both record the activity, so the latest one to come forward is the one
        // an ad is shown on.
        fromSplash = activity instanceof SplashActivity;
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        fromSplash = activity instanceof SplashActivity;
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
