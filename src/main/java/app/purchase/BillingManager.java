package app.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import hb.k_2;

import i.h_2;

import java.util.ArrayList;

public final class BillingManager {
    public static final BillingManager INSTANCE = new BillingManager();
    public static BillingClient billingClient;
    public static rb.a_2<k_2> purchaseCallback;
    public static SkuDetails skuDetails;

    // Starts the billing flow for the cached "noads5" details, if they were loaded.
    public final void launchPurchaseFlow(h_2 developerPayload, String payId) {
        b0.f_2.e(payId, "payId");
        if (b0.f_2.a(payId, "noads5")) {
            SkuDetails details = skuDetails;
            if (details == null) {
                return;
            }
            ArrayList<SkuDetails> arrayList = new ArrayList<>();
            arrayList.add(details);
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((SkuDetails) arrayList.get(i)) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (arrayList.size() > 1) {
                SkuDetails first = arrayList.get(0);
                String skuType = first.d();
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    SkuDetails item = arrayList.get(i);
                    if (!skuType.equals("play_pass_subs") && !item.d().equals("play_pass_subs") && !skuType.equals(item.d())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = first.e();
                int size3 = arrayList.size();
                for (int i = 0; i < size3; i++) {
                    SkuDetails item = arrayList.get(i);
                    if (!skuType.equals("play_pass_subs") && !item.d().equals("play_pass_subs") && !packageName.equals(item.e())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            o3.c_2 flowParams = new o3.c_2();
            flowParams.a = !arrayList.get(0).e().isEmpty();
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = arrayList;
            flowParams.g = false;
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.d(developerPayload, flowParams);
            }
        }
    }
}
