package app.ads;

import android.app.Activity;
import android.util.Log;

import app.dispatch.DispatchTask;

/**
 * Load callback for a rewarded ad: it stores the ad, attaches show callbacks and shows the ad at
 * once.
 */
public final class RewardLoadCallback extends y5.b_2 {
    public final RewardedAds owner;
    public final Activity activity;

    @Override
    public void a(j5.k_2 loadAdError) {
        Log.d("rewarded_ad", loadAdError.b);
        this.owner.listener.onLoadFailed(loadAdError);
        // After a failure the ad is cleared, so any earlier ad is dropped.
        this.owner.rewardedAd = null;
    }

    @Override
    public void b(Object loaded) {
        y5.a_2 ad = (y5.a_2) loaded;
        Log.d("rewarded_ad", "Ad1 was loaded");
        this.owner.rewardedAd = ad;
        Log.d("rewarded_ad", "Ad2 was loaded");
        // onLoaded runs before the show callback is attached, so it may replace or clear
        // rewardedAd; both later steps read the field again.
        this.owner.listener.onLoaded(ad);
        Log.d("rewarded_ad", "Ad3 was loaded");
        y5.a_2 current = this.owner.rewardedAd;
        if (current != null) {
            current.a(new RewardShowCallback(this.owner));
        }

        // Shows the ad right after it is loaded
        RewardedAds rewardedAds = this.owner;
        y5.a_2 toShow = rewardedAds.rewardedAd;
        if (toShow != null) {
            // The ad is shown only if it is still set after onLoaded. The reward handler is a
            // DispatchTask bound to the owner.
            toShow.b(this.activity, new DispatchTask(rewardedAds));
        }
    }

    public RewardLoadCallback(RewardedAds owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }
}
