/*
 * Loads a drawable resource through the given context into an image view, then returns the
 * tutorial fragment's binding so the caller can keep working with the same layout.
 */
package app.tutorial;

import android.content.Context;
import android.widget.ImageView;

import astro.assist.horoscope.fragments.tutorial.TutorialFragment;

import app.databinding.FragmentTutorialBinding;

import androidx.core.content.ContextCompat;

public final class TutorialImageBinder {
    public static FragmentTutorialBinding bindImage(Context context, int drawableRes, ImageView imageView, TutorialFragment tutorialFragment) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        return tutorialFragment.getBinding();
    }
}
