package app.horoscope.navigation;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.databinding.HoroscopeDetailsBinding;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;

/**
 * Static helper that sets a text view's background from a drawable resource and returns the
 * fragment's binding for chaining.
 */
public final class TextBackgroundKt {
    public static final HoroscopeDetailsBinding applyTextBackground(MainActivity activity, int drawableRes, TextView view,
                                                                    HoroscopeFragment fragment) {
        // The id goes straight to the drawable lookup without any range check here.
        view.setBackground(ContextCompat.getDrawable(activity, drawableRes));
        return fragment.getBinding();
    }
}
