// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served here):
// initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (!initialized) Log.d("MobileAds", "initialize");
        initialized = true;
        // Listener runs at once on the calling thread; the SDK reports asynchronously.
        if (listener != null) listener.onInitializationComplete(new InitializationStatus() {});
    }
}
