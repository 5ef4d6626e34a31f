package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.provider.Settings;

import astro.assist.horoscope.R;

import com.google.android.gms.internal.ads.f0_2;

import java.util.Objects;

import n6.al;
import n6.bd0;
import n6.f30;
import n6.hw;
import n6.ko;
import n6.ln;
import n6.oo;
import n6.r90;

import o3.w_2;

/**
 * Holds one rewarded ad at a time; the callbacks set it on load and clear it on dismiss, failure
 * or load error.
 */
public final class RewardedAds {
    public y5.a_2 rewardedAd;
    public RewardedAdListener listener;
    public j5.e_2 adRequest;

    public RewardedAds(RewardedAdListener listener) {
        this.listener = listener;
        j5.e_2.a_2 builder = new j5.e_2.a_2();
        this.adRequest = new j5.e_2(builder);
    }

    public final void loadRewardedAd(Activity activity) {
        String rewardedId = activity.getString(R.string.rewardId);

        b0.f_2.d(rewardedId, "when(BuildConfig.DEBUG) \u2026tring.rewardId)\n        }");

        // The result is discarded; the call has no effect here.
        Settings.Secure.getString(activity.getContentResolver(), "android_id");
        RewardLoader loader = new RewardLoader(activity, rewardedId, this);
        // Initializes the ads SDK (if needed) and runs the loader once it is ready
        f0_2 settingManager = f0_2.a();
        synchronized (settingManager.b) {
            // d marks initialization in progress: the loader joins the queue and runs when it
            // completes.
            if (settingManager.d) {
                f0_2.a().a.add(loader);
            } else if (settingManager.e) {
                loader.a(settingManager.c());
            } else {
                // The first caller marks initialization started and queues itself before the SDK
                // calls, so later callers wait in the queue instead of starting again.
                settingManager.d = true;
                f0_2.a().a.add(loader);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (r90.c == null) {
                        r90.c = new r90(6);
                    }
                    r90.c.g(activity, null);
                    settingManager.d(activity);
                    settingManager.c.u2(new ln(settingManager));
                    settingManager.c.V1(new hw());
                    settingManager.c.i();
                    settingManager.c.W0(null, new l6.b_2<>(null));
                    Objects.requireNonNull(settingManager.f);
                    Objects.requireNonNull(settingManager.f);
                    oo.a(activity);
                    ko<Boolean> flag = oo.j3;
                    // When the init feature is off and b() does not end in "0", the queued loader
                    // is posted to the main thread at once, not left to wait for init.
                    if (!al.d.c.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        b1.f_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new bd0(settingManager);
                        f30.b.post(new w_2(settingManager, loader));
                    }
                } catch (RemoteException e) {
                    // A failed init is only logged, and d stays true, so the queued loader and
                    // later loaders are not run from here.
                    b1.f_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
            return;
        }
    }

    public interface RewardedAdListener {
        void onReady(y5.a_2 rewardedAd);
        void onLoadFailed(j5.k_2 error);
        void onLoaded(y5.a_2 rewardedAd);
        void onShown();
        void onShowFailed();
        void onDismissed();
    }
}
