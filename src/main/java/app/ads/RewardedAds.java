/*
 * Owns one rewarded ad slot and the listener that follows its life cycle. loadRewardedAd starts
 * the ads SDK and hands it a RewardLoader; after that, RewardLoadCallback and RewardShowCallback
 * fill and clear rewardedAd and call the listener. The AdRequest is built once per instance and
 * reused for every load.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.RemoteException;
import android.provider.Settings;

import astro.assist.horoscope.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAds {
    public RewardedAd rewardedAd;
    public RewardedAdListener listener;
    public AdRequest adRequest;

    public RewardedAds(RewardedAdListener listener) {
        this.listener = listener;
        AdRequest.Builder builder = new AdRequest.Builder();
        this.adRequest = builder.build();
    }

    public final void loadRewardedAd(Activity activity) {
        String rewardedId = activity.getString(R.string.rewardId);

        Intrinsics.checkNotNullExpressionValue(rewardedId, "when(BuildConfig.DEBUG) \u2026tring.rewardId)\n        }");

        Settings.Secure.getString(activity.getContentResolver(), "android_id");
        RewardLoader loader = new RewardLoader(activity, rewardedId, this);
        // Initializes the ads SDK (if needed) and runs the loader once it is ready
        MobileAds.initialize(activity, loader);
    }

    /**
     * The load and show callbacks call these on load failure, load success, show, show failure and
     * dismissal. onLoaded runs before the loaded ad is shown automatically.
     */
    public interface RewardedAdListener {
        void onReady(RewardedAd rewardedAd);
        void onLoadFailed(LoadAdError error);
        void onLoaded(RewardedAd rewardedAd);
        void onShown();
        void onShowFailed();
        void onDismissed();
    }
}
