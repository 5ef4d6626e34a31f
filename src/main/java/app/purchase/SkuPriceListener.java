package app.purchase;

import android.util.JsonReader;

import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.util.List;

import o3.h_2;

import tips.Prefs;

public final class SkuPriceListener implements h_2, s8.a_2.a_3 {
    public static final SkuPriceListener SKU_PRICE_LISTENER = new SkuPriceListener(0);
    public static final SkuPriceListener SKU_PRICE_READER = new SkuPriceListener(1);

    // Caches the "noads5" details and stores its price and currency.
    @Override
    public void a(o3.d_2 result, List skuDetailsList) {
        if (skuDetailsList != null) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                if (skuDetails.c().hashCode() == -1040260410 && skuDetails.c().equals("noads5")) {
                    BillingManager.skuDetails = skuDetails;
                    Prefs prefs = Prefs.instance;
                    prefs.putLong("price_pay_trial_l", skuDetails.b.optLong("price_amount_micros"));
                    String priceCurrencyCode = skuDetails.b.optString("price_currency_code");
                    b0.f_2.d(priceCurrencyCode, "skuDetails.priceCurrencyCode");
                    prefs.putString("price_pay_trial_code", priceCurrencyCode);
                }
            }
        }
    }

    public SkuPriceListener(int i) {}

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        return s8.a_2.a(jsonReader);
    }
}
