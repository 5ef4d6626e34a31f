package app.games;

import android.view.animation.Animation;

import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * When the first animation ends, chains nextAnimation on iconThree once a first sign has been
 * chosen.
 */
public final class CompatibilityPulseChainListener implements Animation.AnimationListener {
    /**
     * Only the end callback acts. Start and repeat do nothing.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // An empty firstSign means nothing is chosen, so the chain stops and nextAnimation never
        // runs.
        if (!Intrinsics.areEqual(fragment.firstSign, "")) {
            fragment.getBinding().signTwoIcon.startAnimation(nextAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * firstSign is read when the animation ends, not at construction, so a sign chosen while it
     * plays still counts.
     */
    public final CompatibilityFragment fragment;
    public final Animation nextAnimation;

    public CompatibilityPulseChainListener(CompatibilityFragment fragment, Animation nextAnimation) {
        super();
        this.fragment = fragment;
        this.nextAnimation = nextAnimation;
    }
}
