package app.purchase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import astro.assist.horoscope.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import hb.k_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import tips.Prefs;

public final class PurchaseUpdateListener implements o3.f_2, p9.g_2.a_2, s8.a_2.a_3 {
    public static final PurchaseUpdateListener PURCHASE_UPDATE = new PurchaseUpdateListener(0);
    public static final PurchaseUpdateListener PURCHASE_RESTORE = new PurchaseUpdateListener(1);
    public static final PurchaseUpdateListener PURCHASE_PROLONG = new PurchaseUpdateListener(2);

    // Grants the no-ads status for purchased "noads5" items, acknowledges them and reports the event.
    @Override
    public void a(o3.d_2 result, List purchasesList) {
        b0.f_2.e(result, "result");
        if (result.a == 0 && purchasesList != null && !purchasesList.isEmpty()) {
            b0.f_2.d(purchasesList, "purchasesList");
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                if (purchase.a() == 1) {
                    for (String sku : purchase.b()) {
                        if (b0.f_2.a(sku, "noads5")) {
                            Prefs prefs = Prefs.instance;
                            prefs.putBoolean("pay_status", true);
                            if (purchase.a() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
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
                            rb.a_2<k_2> callback = BillingManager.purchaseCallback;
                            if (callback != null) {
                                callback.a();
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
    }

    // Reads a file entry with a name and Base64 encoded contents.
    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        b9.a_2 jsonEncoder = s8.a_2.a;
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                    continue;
                }
                contents = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
                continue;
            }
            filename = jsonReader.nextString();
            Objects.requireNonNull(filename, "Null filename");
        }
        jsonReader.endObject();
        String missing;
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = h.b_2.a(missing, " contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(h.b_2.a("Missing required properties:", missing));
        }
        return new r8.f_2(filename, contents, null);
    }

    @Override
    public String c(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    public PurchaseUpdateListener(int i) {}
}
