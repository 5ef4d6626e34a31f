/*
 * Handles purchase results from the billing client. For each purchased "noads5" it sets the
 * "pay_status" flag, acknowledges the purchase if needed, runs the callback held in BillingManager
 * and logs either a first-purchase or a renewal event. The "try_trial" preference decides which
 * event is logged, and PurchaseStateListener shares it. Separately, c returns the app's target SDK
 * level as text.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import astro.assist.horoscope.Application;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tips.Prefs;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public static final PurchaseUpdateListener PURCHASE_UPDATE = new PurchaseUpdateListener(0);
    public static final PurchaseUpdateListener PURCHASE_RESTORE = new PurchaseUpdateListener(1);
    public static final PurchaseUpdateListener PURCHASE_PROLONG = new PurchaseUpdateListener(2);

    // Grants the no-ads status for purchased "noads5" items, acknowledges them and reports the event.
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchasesList) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Any other response code, a null list or an empty list changes nothing, so a cancelled or
        // failed flow leaves the flag as it was.
        if (result.getResponseCode() == 0 && purchasesList != null && !purchasesList.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(purchasesList, "purchasesList");
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                // State 1 is the library's PURCHASED state; a pending purchase grants nothing
                // here.
                if (purchase.getPurchaseState() == 1) {
                    for (String sku : purchase.getSkus()) {
                        if (Intrinsics.areEqual(sku, "noads5")) {
                            Prefs prefs = Prefs.instance;
                            prefs.putBoolean("pay_status", true);
                            // Only unacknowledged purchases are acknowledged, and the result is
                            // handled by AcknowledgeListener.
                            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                BillingClient billingClient = BillingManager.billingClient;
                                if (billingClient != null) {
                                    billingClient.acknowledgePurchase(ackParams, AcknowledgeListener.PURCHASE_ACKNOWLEDGE_LISTENER);
                                }
                            }
                            // This runs after the flag is saved, so the callback sees "pay_status"
                            // true; with no callback set, this step is skipped. It runs once per
                            // matching SKU, so two purchased "noads5" items in one update call it
                            // twice.
                            Function0<Unit> callback = BillingManager.purchaseCallback;
                            if (callback != null) {
                                callback.invoke();
                            }
                            // Worked case: a purchase made with "try_trial" true logs "buy_noads5"
                            // and resets the preference, so any later update for "noads5" logs
                            // "prolong_noads5".
                            if (prefs.getBoolean("try_trial", false)) {
                                prefs.putBoolean("try_trial", false);
                                // Analytics errors, including the exception for an unset
                                // Application.firebaseAnalytics, are swallowed so they cannot undo
                                // the flag or stop the remaining purchases from being handled.
                                // Yandex is called before the Firebase check.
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
    }

    /**
     * Gives an empty string when the context has no application info; otherwise a target SDK of
     * 30, for example, gives "30". The argument must be a Context, or the cast throws.
     */
    public String c(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    public PurchaseUpdateListener(int i) {}
}
