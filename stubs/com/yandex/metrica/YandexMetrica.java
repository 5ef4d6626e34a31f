// Stand-in for com.yandex.metrica.YandexMetrica (Yandex AppMetrica SDK, not served here): events are
// written to the log.
package com.yandex.metrica;

import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    /**
     * Only logs; nothing is sent.
     */
    public static void reportEvent(String eventName) {
        Log.d("YandexMetrica", "reportEvent " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.d("YandexMetrica", "reportEvent " + eventName + " " + attributes);
    }
}
