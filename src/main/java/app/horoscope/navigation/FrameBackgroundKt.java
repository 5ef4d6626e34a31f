package app.horoscope.navigation;

import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import app.databinding.HoroscopeDetailsBinding;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;

/**
 * Static helper that sets a container's background from a drawable resource and hands back the
 * fragment's binding so callers can chain.
 */
public final class FrameBackgroundKt {
    public static final HoroscopeDetailsBinding applyFrameBackground(MainActivity activity, int drawableRes, FrameLayout container,
                                                                     HoroscopeFragment fragment) {
        // The id is passed straight to the drawable lookup; its range is whatever that lookup
        // accepts.
        container.setBackground(ContextCompat.getDrawable(activity, drawableRes));
        return fragment.getBinding();
    }
}
