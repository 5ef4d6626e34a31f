package app.purchase;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

import tips.Prefs;

public final class BillingSetupListener implements o3.b_2 {
    // On a successful connection resets the no-ads status, then queries owned subscriptions and the "noads5" details.
    @Override
    public void a(o3.d_2 result) {
        b0.f_2.e(result, "result");
        if (result.a == 0) {
            Prefs prefs = Prefs.instance;
            prefs.putBoolean("pay_status", false);
            BillingClient billingClient = BillingManager.billingClient;
            if (billingClient != null) {
                PurchaseStateListener purchaseStateListener = PurchaseStateListener.PURCHASE_STATE_UPDATE;
                billingClient.g("subs", purchaseStateListener);
            }
            ArrayList skus = x.c_2.a(new String[]{"noads5"});
            ArrayList skuList = new ArrayList<>(skus);
            o3.g_2 skuParams = new o3.g_2();
            skuParams.a = "subs";
            skuParams.b = skuList;
            BillingClient billingClient2 = BillingManager.billingClient;
            if (billingClient2 != null) {
                billingClient2.h(skuParams, SkuPriceListener.SKU_PRICE_LISTENER);
            }
        }
    }

    @Override
    public void b() {
    }
}
