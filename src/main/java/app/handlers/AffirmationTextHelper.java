/*
 * Sets a string resource on the given TextView through the fragment's getString, then returns the
 * fragment's current binding so the caller can keep using it.
 */
package app.handlers;

import android.widget.TextView;

import app.databinding.AbstractAffirmationBinding;

import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;

public final class AffirmationTextHelper {
    public static AbstractAffirmationBinding setTextFromResource(AffirmationFragment fragment, int resId, TextView target) {
        target.setText(fragment.getString(resId));
        return fragment.getBinding();
    }
}
