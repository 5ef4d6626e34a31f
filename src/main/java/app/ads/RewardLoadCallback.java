/*
 * Handles the load result of a rewarded ad for its RewardedAds owner, writing the owner's
 * rewardedAd field and passing each outcome to the owner's listener. On success it attaches a
 * RewardShowCallback and shows the ad straight away in the stored activity. A DispatchTask built
 * from the owner handles the reward.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.dispatch.DispatchTask;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAds owner;
    public final Activity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("rewarded_ad", loadAdError.getMessage());
        this.owner.listener.onLoadFailed(loadAdError);
        // The listener is told about the failure first, and only then is the slot cleared.
        this.owner.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        Log.d("rewarded_ad", "Ad1 was loaded");
        this.owner.rewardedAd = ad;
        Log.d("rewarded_ad", "Ad2 was loaded");
        this.owner.listener.onLoaded(ad);
        Log.d("rewarded_ad", "Ad3 was loaded");
        RewardedAd current = this.owner.rewardedAd;
        // The field is read again after onLoaded, so if the listener cleared it, neither the
        // callback nor the show happens.
        if (current != null) {
            current.setFullScreenContentCallback(new RewardShowCallback(this.owner));
        }

        // Shows the ad right after it is loaded
        RewardedAds rewardedAds = this.owner;
        RewardedAd toShow = rewardedAds.rewardedAd;
        if (toShow != null) {
            toShow.show(this.activity, new DispatchTask(rewardedAds));
        }
    }

    public RewardLoadCallback(RewardedAds owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }
}
