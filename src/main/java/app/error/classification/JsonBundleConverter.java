/*
 * Turns a JSONObject into an Android Bundle one key at a time. Nested objects recurse into nested
 * Bundles and JSON nulls are dropped. Every other value is written by a putter picked from the
 * converters map by its exact runtime class. The map is filled once in the static initializer, so
 * it is ready before toBundle first runs. A value whose class has no putter, a String[] value, or
 * an array holding anything but strings stops the whole conversion with IllegalArgumentException,
 * and no partly filled Bundle is returned.
 */
package app.error.classification;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBundleConverter {
    /**
     * Keyed by exact class, so a subclass of a listed type finds no putter.
     */
    public static final Map<Class<?>, BundlePutter> converters;

    public interface BundlePutter {
        public void put(Bundle bundle, String key, Object value) throws JSONException;
    }

    public static final Bundle toBundle(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Bundle bundle = new Bundle();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            // JSONObject.NULL is a sentinel object, not Java null, so it has to be caught here
            // before the class lookup, where it would find no putter; such keys are simply absent
            // from the result.
            if (value == JSONObject.NULL) {
                // skip
            } else if (value instanceof JSONObject) {
                // Example: {"a":1,"b":{"c":"x"},"d":null} yields int a=1, a nested Bundle b
                // holding string c="x", and no d.
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else {
                Map<Class<?>, BundlePutter> map = converters;
                Class<?> runtimeClass = value.getClass();
                BundlePutter putter = map.get(runtimeClass);
                if (putter != null) {
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    putter.put(bundle, key, value);
                } else {
                    throw new IllegalArgumentException("Unsupported type: " + value.getClass());
                }
            }
        }
        return bundle;
    }

    static {
        Map<Class<?>, BundlePutter> map = new HashMap<>();
        map.put(Boolean.class, (bundle, key, value) -> bundle.putBoolean(key, (Boolean) value));
        map.put(Integer.class, (bundle, key, value) -> bundle.putInt(key, (Integer) value));
        map.put(Long.class, (bundle, key, value) -> bundle.putLong(key, (Long) value));
        map.put(Double.class, (bundle, key, value) -> bundle.putDouble(key, (Double) value));
        map.put(String.class, (bundle, key, value) -> bundle.putString(key, (String) value));
        map.put(String[].class, (bundle, key, value) -> {
            throw new IllegalArgumentException("Unexpected type from JSON");
        });
        // Only string arrays are supported; they become a string ArrayList, and an empty array
        // gives an empty list.
        map.put(JSONArray.class, (bundle, key, value) -> {
            JSONArray array = (JSONArray) value;
            ArrayList list = new ArrayList();
            int index = 0;
            if (array.length() == 0) {
                bundle.putStringArrayList(key, list);
                return;
            }
            int length = array.length();
            if (length > 0) {
                while (true) {
                    int next = index + 1;
                    Object item = array.get(index);
                    if (item instanceof String) {
                        list.add(item);
                        if (next >= length) {
                            break;
                        } else {
                            index = next;
                        }
                    } else {
                        throw new IllegalArgumentException("Unexpected type in an array: " + item.getClass());
                    }
                }
            }
            bundle.putStringArrayList(key, list);
        });
        converters = map;
    }

}
