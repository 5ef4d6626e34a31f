package app.purchase;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import o3.h_2;

import r8.a0_2;
import r8.n_2;

import y6.k_2;

public final class DeviceTypeAdapter implements h_2, w4.h_2, p9.g_2.a_2, s8.a_2.a_3, y6.g_2 {
    public static final DeviceTypeAdapter DEVICE_SKU_LISTENER = new DeviceTypeAdapter(0);
    public static final DeviceTypeAdapter DEVICE_BINARY_READER = new DeviceTypeAdapter(1);
    public static final DeviceTypeAdapter DEVICE_TYPE_PROVIDER = new DeviceTypeAdapter(2);
    public static final DeviceTypeAdapter DEVICE_FAILURE_HANDLER = new DeviceTypeAdapter(3);
    public static final DeviceTypeAdapter DEVICE_TASK_MAPPER = new DeviceTypeAdapter(4);

    @Override
    public void a(o3.d_2 result, List skuDetailsList) {
        if (skuDetailsList != null) {
            Iterator it = skuDetailsList.iterator();
            while (it.hasNext()) {
                String sku = ((SkuDetails) it.next()).c();
                if (sku.hashCode() == -1040260410) {
                    sku.equals("noads5");
                }
            }
        }
    }

    // Reads a binary image entry: base address, size, name and Base64 encoded uuid.
    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        b9.a_2 jsonEncoder = s8.a_2.a;
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "size":
                    size = Long.valueOf(jsonReader.nextLong());
                    break;
                case "uuid":
                    uuid = new String(Base64.decode(jsonReader.nextString(), 2), a0_2.a);
                    break;
                case "baseAddress":
                    baseAddress = Long.valueOf(jsonReader.nextLong());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        String str = "";
        if (baseAddress == null) {
            str = str + " baseAddress";
        }
        if (size == null) {
            str = h.b_2.a(str, " size");
        }
        if (name == null) {
            str = h.b_2.a(str, " name");
        }
        if (str.isEmpty()) {
            return new n_2(baseAddress, size, name, uuid, null);
        }
        throw new IllegalStateException(h.b_2.a("Missing required properties:", str));
    }

    @Override
    public String c(Object obj) {
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public y6.h_2 f(Object obj) {
        r9.e_2 input = (r9.e_2) obj;
        return k_2.e(null);
    }

    public DeviceTypeAdapter(int i) {}

    @Override
    public void d(Exception exc) {
    }
}
