/*
 * Picks a zodiac sign by the index given at construction and starts a compatibility load for it.
 * Each branch sets the fragment's selectedSign to a lowercase sign name and then calls
 * loadCompatibility. Index 0 maps to aries, 1 to pisces, 2 to gemini, 3 to leo, 4 to libra, and
 * every other value to sagittarius. CompatibilitySignClickListener picks the other six signs, so
 * the two classes together cover twelve names.
 */
package app.games;

import android.view.View;

import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CompatibilityZodiacClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; it selects the branch on every click.
     */
    public final int index;
    public final CompatibilityFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "aries";
                fragment.loadCompatibility();
                break;
            }
            case 1: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "pisces";
                fragment.loadCompatibility();
                break;
            }
            case 2: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "gemini";
                fragment.loadCompatibility();
                break;
            }
            case 3: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "leo";
                fragment.loadCompatibility();
                break;
            }
            case 4: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "libra";
                fragment.loadCompatibility();
                break;
            }
            // Index 5, any larger value and negatives all select sagittarius.
            default: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "sagittarius";
                fragment.loadCompatibility();
            }
        }
    }

    /**
     * For example, passing index 2 gives a listener that loads gemini on each click.
     */
    public CompatibilityZodiacClickListener(CompatibilityFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }
}
