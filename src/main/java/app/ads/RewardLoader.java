package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.n1_2;

import n6.e10;
import n6.jk;
import n6.jn;
import n6.q10;

/**
 * Runs once the ads SDK reports initialization, then starts the rewarded load with the owner's
 * shared request.
 */
public final class RewardLoader implements o5.c_2 {
    public final Activity activity;
    public final String rewardId;
    public final RewardedAds owner;

    @Override
    public final void a(o5.b_2 status) {
        Activity activity = this.activity;
        String rewardId = this.rewardId;
        RewardedAds owner = this.owner;
        b0.f_2.e(activity, "$activity");
        b0.f_2.e(rewardId, "$rewardedId");
        b0.f_2.e(owner, "this$0");
        j5.e_2 adRequest = owner.adRequest;
        RewardLoadCallback adLoadCallback = new RewardLoadCallback(owner, activity);
        // Each argument is checked for null before the ad object is built.
        com.google.android.gms.common.internal.b_2.h(activity, "Context cannot be null.");
        com.google.android.gms.common.internal.b_2.h(rewardId, "AdUnitId cannot be null.");
        com.google.android.gms.common.internal.b_2.h(adRequest, "AdRequest cannot be null.");
        com.google.android.gms.common.internal.b_2.h(adLoadCallback, "LoadCallback cannot be null.");
        n1_2 rewardedAdImpl = new n1_2(activity, rewardId);
        jn requestData = adRequest.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            e10 service = rewardedAdImpl.a;
            // With no bound service, no request is sent and no callback fires, so the listener
            // hears nothing.
            if (service != null) {
                service.r0(jk.a.a(rewardedAdImpl.b, requestData), new q10(adLoadCallback, rewardedAdImpl));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; the load callback is not notified.
            b1.f_2.m("#007 Could not call remote method.", e);
        }
    }

    public RewardLoader(Activity activity, String rewardId, RewardedAds owner) {
        this.activity = activity;
        this.rewardId = rewardId;
        this.owner = owner;
    }
}
