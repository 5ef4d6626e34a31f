package app.purchase;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Result of acknowledging a "noads5" purchase; the purchase is already granted, so it is only
 * logged.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * One shared instance serves every acknowledge call because the listener holds no state.
     */
    public static final AcknowledgeListener PURCHASE_ACKNOWLEDGE_LISTENER = new AcknowledgeListener();

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // Only the response code is logged. A failed acknowledgement is not retried here.
        Log.d("billing", "acknowledgePurchase: " + result.getResponseCode());
    }
}
