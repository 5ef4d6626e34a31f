package app.horoscope.navigation;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.databinding.HoroscopeDetailsBinding;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;

/**
 * Static helper that sets a text view's colour from an indexed colour and returns the fragment's
 * binding for chaining.
 */
public final class TextColorKt {
    public static final HoroscopeDetailsBinding applyTextColor(MainActivity activity, int colorRes, TextView view,
                                                               HoroscopeFragment fragment) {
        // The id is resolved by the colour lookup; this helper does no range check.
        view.setTextColor(ContextCompat.getColor(activity, colorRes));
        return fragment.getBinding();
    }
}
