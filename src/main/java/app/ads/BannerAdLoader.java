/*
 * Reads stored preferences to decide whether a banner may appear, and if so builds an AdView with
 * the banner unit id, loads a request into it and adds it to the given container. A banner needs
 * three things: the SHOW_BANNER switch equal to 1, the noads_time deadline already passed, and
 * pay_status false.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.FrameLayout;

import astro.assist.horoscope.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.tips.Prefs;

public final class BannerAdLoader {

    public static final BannerAdLoader INSTANCE = new BannerAdLoader();

    public BannerAdLoader() {
    }

    public static void showBanner(Context thisContext, FrameLayout bannerContainer) {
        // Mask 4 sets bit 4, so the null size is replaced by MEDIUM_RECTANGLE before the null
        // check runs.
        showBanner(INSTANCE, thisContext, bannerContainer, null, 4);
    }

    /**
     * Only bit 4 of mask selects a size: set, it forces MEDIUM_RECTANGLE whatever size was passed;
     * clear, the passed size is used.
     */
    public static void showBanner(BannerAdLoader loader, Context thisContext, FrameLayout bannerContainer, AdSize size, int mask) {
        if ((mask & 4) != 0) {
            size = AdSize.MEDIUM_RECTANGLE;
            Intrinsics.checkNotNullExpressionValue(size, "MEDIUM_RECTANGLE");
        }
        Intrinsics.checkNotNullParameter(thisContext, "thisContext");
        Intrinsics.checkNotNullParameter(size, "size");

        boolean show;

        Prefs instance = Prefs.instance;
        String msg = Intrinsics.stringPlus("BANNER: ", instance.getInt("SHOW_BANNER", 0));
        Intrinsics.checkNotNullParameter(msg, "msg");
        // noads_time is an epoch-millisecond deadline, and banners stay off while the clock is
        // before it. For example, noads_time 0 (never stored) fails the check, so show stays true.
        final long getNoAdTime = instance.getLong("noads_time", 0L);
        if (System.currentTimeMillis() < getNoAdTime) {

            boolean isNoAds = instance.getBoolean("is_noads", true);
            show = false;
        } else {
            boolean isNoAds = instance.getBoolean("is_noads", Boolean.FALSE);
            show = true;
        }

        if (instance.getBoolean("pay_status", Boolean.FALSE)) {
            show = false;
        }

        int showBanner = instance.getInt("SHOW_BANNER", 0);

        if (showBanner == 1 && show) {
            // Passing the gate resets is_noads to false in Prefs before the view is built.
            instance.putBoolean2("is_noads", Boolean.FALSE);

            // The AdView takes the container's context, while the unit id string is read through
            // thisContext.
            AdView adView = new AdView(bannerContainer.getContext());
            adView.setAdUnitId(thisContext.getString(R.string.bannerId));
            adView.setAdSize(size);
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
            bannerContainer.addView(adView);
        }
    }
}
