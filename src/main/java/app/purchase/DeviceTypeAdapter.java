/*
 * Serves as a SKU details listener, whose shared instance PurchaseStateListener passes for its
 * "noads5" details query. Its method c classifies the device by its system features and returns a
 * type label or an empty string.
 */
package app.purchase;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DeviceTypeAdapter implements SkuDetailsResponseListener {
    public static final DeviceTypeAdapter DEVICE_SKU_LISTENER = new DeviceTypeAdapter(0);
    public static final DeviceTypeAdapter DEVICE_BINARY_READER = new DeviceTypeAdapter(1);
    public static final DeviceTypeAdapter DEVICE_TYPE_PROVIDER = new DeviceTypeAdapter(2);
    public static final DeviceTypeAdapter DEVICE_FAILURE_HANDLER = new DeviceTypeAdapter(3);
    public static final DeviceTypeAdapter DEVICE_TASK_MAPPER = new DeviceTypeAdapter(4);

    @Override
    public void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        if (skuDetailsList != null) {
            Iterator it = skuDetailsList.iterator();
            while (it.hasNext()) {
                String sku = ((SkuDetails) it.next()).getSku();
                if (sku.hashCode() == -1040260410) {
                    sku.equals("noads5");
                }
            }
        }
    }

    public String c(Object obj) {
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in order and the first match wins, so a device reporting both television
        // and watch features gets "tv". The automotive and embedded features are looked up only
        // from API 23 and 26, the levels where those feature names were added. A device matching
        // none of them gets "".
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    public DeviceTypeAdapter(int i) {}
}
