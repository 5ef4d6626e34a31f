package app.purchase;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import astro.assist.horoscope.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import tips.Prefs;

import y6.h_2;
import y6.k_2;

public final class PurchaseStateListener implements p9.g_2.a_2, s8.a_2.a_3, y6.g_2 {
    public static final PurchaseStateListener PURCHASE_STATE_UPDATE = new PurchaseStateListener(0);
    public static final PurchaseStateListener PURCHASE_STATE_RESTORE = new PurchaseStateListener(1);
    public static final PurchaseStateListener PURCHASE_STATE_PROLONG = new PurchaseStateListener(2);
    public static final PurchaseStateListener PURCHASE_STATE_ERROR = new PurchaseStateListener(3);

    // Restores the no-ads status from owned purchases and refreshes the "noads5" details.
    public void a(o3.d_2 result, List purchasesList) {
        b0.f_2.e(result, "$noName_0");
        b0.f_2.e(purchasesList, "purchasesList");
        for (Purchase purchase : (List<Purchase>) purchasesList) {
            if (purchase.a() == 1) {
                for (String sku : purchase.b()) {
                    if (b0.f_2.a(sku, "noads5")) {
                        Prefs prefs = Prefs.instance;
                        prefs.putBoolean("pay_status", true);
                        if (!purchase.c.optBoolean("acknowledged", true) && purchase.a() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject json = purchase.c;
                            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            o3.a_2 ackParams = new o3.a_2();
                            ackParams.a = purchaseToken;
                            BillingClient billingClient = BillingManager.billingClient;
                            if (billingClient != null) {
                                billingClient.a(ackParams, AcknowledgeListener.PURCHASE_ACKNOWLEDGE_LISTENER);
                            }
                        }
                        if (purchase.a() == 1) {
                            ArrayList skus = x.c_2.a(new String[]{"noads5"});
                            ArrayList skuList = new ArrayList<>(skus);
                            o3.g_2 skuParams = new o3.g_2();
                            skuParams.a = "subs";
                            skuParams.b = skuList;
                            BillingClient billingClient = BillingManager.billingClient;
                            if (billingClient != null) {
                                billingClient.h(skuParams, DeviceTypeAdapter.DEVICE_SKU_LISTENER);
                            }
                        }
                        if (prefs.getBoolean("try_trial", false)) {
                            prefs.putBoolean("try_trial", false);
                            try {
                                YandexMetrica.reportEvent("buy_noads5", new HashMap());
                                FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                                if (firebaseAnalytics == null) {
                                    b0.f_2.l("firebaseAnalytics");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                firebaseAnalytics.a.f(null, "buy_noads5", bundle, false, true, null);
                            } catch (Exception unused) {
                            }
                        } else {
                            try {
                                YandexMetrica.reportEvent("prolong_noads5", new HashMap());
                                FirebaseAnalytics firebaseAnalytics2 = Application.firebaseAnalytics;
                                if (firebaseAnalytics2 == null) {
                                    b0.f_2.l("firebaseAnalytics");
                                    throw null;
                                }
                                Bundle bundle2 = new Bundle();
                                firebaseAnalytics2.a.f(null, "prolong_noads5", bundle2, false, true, null);
                            } catch (Exception unused2) {
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String c(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public h_2 f(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        return k_2.e(null);
    }

    public PurchaseStateListener(int i) {}

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        return s8.a_2.a(jsonReader);
    }
}
