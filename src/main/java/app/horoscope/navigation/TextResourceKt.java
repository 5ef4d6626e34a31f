package app.horoscope.navigation;

import android.widget.TextView;

import app.databinding.AbstractHoroscopeScreenBinding;
import astro.assist.horoscope.fragments.main.MainFragment;

/**
 * Sets a view's text from a string resource id and returns the fragment's binding.
 */
public final class TextResourceKt {
    public static final AbstractHoroscopeScreenBinding applyTextResource(MainFragment fragment, int stringRes, TextView view) {
        // The id must be a valid string resource id or getString throws.
        view.setText(fragment.getResources().getString(stringRes));
        return fragment.getBinding();
    }
}
