package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import astro.assist.horoscope.R;

import tips.Prefs;

public final class BannerAdLoader {

    public static final BannerAdLoader INSTANCE = new BannerAdLoader();

    public BannerAdLoader() {
    }

    /**
     * Only bit 4 of mask selects a size: set, it forces MEDIUM_RECTANGLE whatever size was passed;
     * clear, size becomes null and the null check on size fails.
     */
    public static void showBanner(BannerAdLoader loader, Context thisContext, FrameLayout bannerContainer, j5.f_2 size, int mask) {
        if ((mask & 4) != 0) {
            size = j5.f_2.l;
            b0.f_2.d(size, "MEDIUM_RECTANGLE");
        } else {
            size = null;
        }
        b0.f_2.e(thisContext, "thisContext");
        b0.f_2.e(size, "size");

        boolean show;

        Prefs instance = Prefs.instance;
        String msg = b0.f_2.j("BANNER: ", instance.getInt("SHOW_BANNER", 0));
        b0.f_2.e(msg, "msg");
        final long getNoAdTime = instance.getLong("noads_time", 0L);
        // noads_time is a millisecond deadline; before it passes no banner is shown. The is_noads
        // reads in both branches are unused.
        if (System.currentTimeMillis() < getNoAdTime) {

            boolean isNoAds = instance.getBoolean("is_noads", true);
            show = false;
        } else {
            boolean isNoAds = instance.getBoolean("is_noads", Boolean.FALSE);
            show = true;
        }

        // A paid user never sees a banner, even after the no-ads deadline.
        if (instance.getBoolean("pay_status", Boolean.FALSE)) {
            show = false;
        }

        int showBanner = instance.getInt("SHOW_BANNER", 0);

        // Both the SHOW_BANNER switch (exactly 1) and the show result must hold before the view is
        // built and added.
        if (showBanner == 1 && show) {
            instance.putBoolean2("is_noads", Boolean.FALSE);

            com.google.android.gms.ads.b_2 adView = new j5.h_2(bannerContainer.getContext());
            adView.setAdUnitId(thisContext.getString(R.string.bannerId));
            adView.setAdSize(size);
            j5.e_2.a_2 builder = new j5.e_2.a_2();
            adView.a(new j5.e_2(builder));
            bannerContainer.addView(adView);
        }
    }
}
