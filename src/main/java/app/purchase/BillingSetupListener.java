/*
 * Handles the end of the billing connection setup. On response code 0 it clears the stored
 * "pay_status" flag, then starts two asynchronous queries. One asks for owned subscriptions and is
 * answered by PurchaseStateListener, which sets the flag again for an owned "noads5". The other
 * asks for the "noads5" details and is answered by SkuPriceListener, which caches them in
 * BillingManager.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import app.tips.Prefs;

import kotlin.collections.CollectionsKt;

public final class BillingSetupListener implements BillingClientStateListener {
    // On a successful connection resets the no-ads status, then queries owned subscriptions and the "noads5" details.
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Any other code skips the reset and both queries, so the flag keeps its earlier value.
        if (result.getResponseCode() == 0) {
            Prefs prefs = Prefs.instance;
            // The flag is cleared before the queries are sent, so it ends true only if the
            // purchases answer finds an owned "noads5".
            prefs.putBoolean("pay_status", false);
            BillingClient billingClient = BillingManager.billingClient;
            if (billingClient != null) {
                PurchaseStateListener purchaseStateListener = PurchaseStateListener.PURCHASE_STATE_UPDATE;
                billingClient.queryPurchasesAsync("subs", purchaseStateListener);
            }
            ArrayList skus = CollectionsKt.arrayListOf("noads5");
            ArrayList skuList = new ArrayList<>(skus);
            SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build();
            BillingClient billingClient2 = BillingManager.billingClient;
            if (billingClient2 != null) {
                billingClient2.querySkuDetailsAsync(skuParams, SkuPriceListener.SKU_PRICE_LISTENER);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
