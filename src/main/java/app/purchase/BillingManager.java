/*
 * Holds the shared billing state in static fields that the listener classes read and write: the
 * client, the cached "noads5" subscription details that SkuPriceListener stores, and a callback
 * that PurchaseUpdateListener runs after a purchase. A purchase flow can start only after the
 * details query has answered, because launchPurchaseFlow needs those details.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class BillingManager {
    public static final BillingManager INSTANCE = new BillingManager();
    public static BillingClient billingClient;
    public static Function0<Unit> purchaseCallback;
    public static SkuDetails skuDetails;

    // Starts the billing flow for the cached "noads5" details, if they were loaded.
    public final void launchPurchaseFlow(AppCompatActivity developerPayload, String payId) {
        Intrinsics.checkNotNullParameter(payId, "payId");
        // Any other id returns without starting a flow or reporting an error.
        if (Intrinsics.areEqual(payId, "noads5")) {
            SkuDetails details = skuDetails;
            if (details == null) {
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build();
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.launchBillingFlow(developerPayload, flowParams);
            }
        }
    }
}
