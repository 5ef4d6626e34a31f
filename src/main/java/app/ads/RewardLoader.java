/*
 * Links ads SDK start-up to a rewarded load. Once MobileAds reports completion, it loads the
 * rewarded ad for the stored activity and unit id, using the owner's shared AdRequest and a new
 * RewardLoadCallback. The InitializationStatus is not read, so the load is tried whatever state
 * the adapters report.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardLoader implements OnInitializationCompleteListener {
    public final Activity activity;
    public final String rewardId;
    public final RewardedAds owner;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Activity activity = this.activity;
        String rewardId = this.rewardId;
        RewardedAds owner = this.owner;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(rewardId, "$rewardedId");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // This request object is built once in the RewardedAds constructor and reused for every
        // load.
        AdRequest adRequest = owner.adRequest;
        RewardLoadCallback adLoadCallback = new RewardLoadCallback(owner, activity);
        RewardedAd.load(activity, rewardId, adRequest, adLoadCallback);
    }

    public RewardLoader(Activity activity, String rewardId, RewardedAds owner) {
        this.activity = activity;
        this.rewardId = rewardId;
        this.owner = owner;
    }
}
