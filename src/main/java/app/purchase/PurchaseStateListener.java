/*
 * Applies the answer to an owned-subscriptions query. For each purchased "noads5" it sets the
 * "pay_status" flag, acknowledges the purchase if needed, asks for the "noads5" details again and
 * logs one analytics event. BillingSetupListener sends this query right after clearing the flag,
 * so the flag ends true only for an owned subscription. The "try_trial" preference chooses the
 * event, and PurchaseUpdateListener reads and clears it the same way.
 */
package app.purchase;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.JsonReader;

import astro.assist.horoscope.Application;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import app.tips.Prefs;

import kotlin.collections.CollectionsKt;

public final class PurchaseStateListener implements PurchasesResponseListener {
    public static final PurchaseStateListener PURCHASE_STATE_UPDATE = new PurchaseStateListener(0);
    public static final PurchaseStateListener PURCHASE_STATE_RESTORE = new PurchaseStateListener(1);
    public static final PurchaseStateListener PURCHASE_STATE_PROLONG = new PurchaseStateListener(2);
    public static final PurchaseStateListener PURCHASE_STATE_ERROR = new PurchaseStateListener(3);

    // Restores the no-ads status from owned purchases and refreshes the "noads5" details.
    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchasesList) {
        Intrinsics.checkNotNullParameter(result, "$noName_0");
        // A null list throws here before any purchase is read; an empty list changes nothing, so
        // the flag stays cleared.
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        for (Purchase purchase : (List<Purchase>) purchasesList) {
            // State 1 is the library's PURCHASED state; pending purchases are skipped and grant
            // nothing.
            if (purchase.getPurchaseState() == 1) {
                // A purchase can carry several SKUs and only "noads5" matters here; two owned
                // "noads5" purchases run this block twice and log two events.
                for (String sku : purchase.getSkus()) {
                    if (Intrinsics.areEqual(sku, "noads5")) {
                        Prefs prefs = Prefs.instance;
                        prefs.putBoolean("pay_status", true);
                        // The acknowledge call is sent only for purchases not yet acknowledged,
                        // and its result goes to AcknowledgeListener.
                        if (!purchase.isAcknowledged() && purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            BillingClient billingClient = BillingManager.billingClient;
                            if (billingClient != null) {
                                billingClient.acknowledgePurchase(ackParams, AcknowledgeListener.PURCHASE_ACKNOWLEDGE_LISTENER);
                            }
                        }
                        if (purchase.getPurchaseState() == 1) {
                            ArrayList skus = CollectionsKt.arrayListOf("noads5");
                            ArrayList skuList = new ArrayList<>(skus);
                            SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build();
                            BillingClient billingClient = BillingManager.billingClient;
                            if (billingClient != null) {
                                // This answer goes to DeviceTypeAdapter.DEVICE_SKU_LISTENER rather
                                // than SkuPriceListener, so it does not write
                                // BillingManager.skuDetails or the stored price.
                                billingClient.querySkuDetailsAsync(skuParams, DeviceTypeAdapter.DEVICE_SKU_LISTENER);
                            }
                        }
                        // Worked case: with "try_trial" true, the preference is reset to false and
                        // "buy_noads5" is logged. Every later query that finds the same
                        // subscription, such as the one after each billing setup, logs
                        // "prolong_noads5".
                        if (prefs.getBoolean("try_trial", false)) {
                            prefs.putBoolean("try_trial", false);
                            // Analytics failures are swallowed, including the exception thrown
                            // when Application.firebaseAnalytics is unset, so the saved
                            // "pay_status" and any acknowledgement already sent are kept. Yandex
                            // is called first, so it still gets the event when Firebase is
                            // missing.
                            try {
                                YandexMetrica.reportEvent("buy_noads5", new HashMap());
                                FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                                if (firebaseAnalytics == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                firebaseAnalytics.logEvent("buy_noads5", bundle);
                            } catch (Exception unused) {
                            }
                        } else {
                            try {
                                YandexMetrica.reportEvent("prolong_noads5", new HashMap());
                                FirebaseAnalytics firebaseAnalytics2 = Application.firebaseAnalytics;
                                if (firebaseAnalytics2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                Bundle bundle2 = new Bundle();
                                firebaseAnalytics2.logEvent("prolong_noads5", bundle2);
                            } catch (Exception unused2) {
                            }
                        }
                    }
                }
            }
        }
    }

    public PurchaseStateListener(int i) {}
}
