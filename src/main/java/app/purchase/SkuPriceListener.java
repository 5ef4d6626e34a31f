/*
 * Receives the answer to the "noads5" details query sent by BillingSetupListener. It caches the
 * matching details in BillingManager for launchPurchaseFlow and saves the price and currency in
 * preferences.
 */
package app.purchase;

import android.util.JsonReader;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.List;

import app.tips.Prefs;

public final class SkuPriceListener implements SkuDetailsResponseListener {
    public static final SkuPriceListener SKU_PRICE_LISTENER = new SkuPriceListener(0);
    public static final SkuPriceListener SKU_PRICE_READER = new SkuPriceListener(1);

    // Caches the "noads5" details and stores its price and currency.
    @Override
    public void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        if (skuDetailsList != null) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                // The hashCode comparison is a cheap filter, and equals decides the match. If the
                // list held "noads5" twice, the last entry would win.
                if (skuDetails.getSku().hashCode() == -1040260410 && skuDetails.getSku().equals("noads5")) {
                    BillingManager.skuDetails = skuDetails;
                    Prefs prefs = Prefs.instance;
                    // The price is stored in micros, a millionth of the currency unit, so 1990000
                    // means 1.99.
                    prefs.putLong("price_pay_trial_l", skuDetails.getPriceAmountMicros());
                    String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
                    // A null currency code throws here, after the price and details are already
                    // saved.
                    Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "skuDetails.priceCurrencyCode");
                    prefs.putString("price_pay_trial_code", priceCurrencyCode);
                }
            }
        }
    }

    public SkuPriceListener(int i) {}
}
