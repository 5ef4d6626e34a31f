/*
 * Resolves a string resource through the tutorial fragment's context into a text view, then
 * returns that fragment's binding for further use.
 */
package app.tutorial;

import android.widget.TextView;

import astro.assist.horoscope.fragments.tutorial.TutorialFragment;

import app.databinding.FragmentTutorialBinding;

public final class TutorialTextBinder {
    public static FragmentTutorialBinding bindText(TutorialFragment tutorialFragment, int stringRes, TextView textView) {
        textView.setText(tutorialFragment.requireContext().getString(stringRes));
        return tutorialFragment.getBinding();
    }
}
