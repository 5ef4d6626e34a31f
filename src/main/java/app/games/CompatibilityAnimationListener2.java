package app.games;

import android.view.animation.Animation;

import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * When the first animation ends, chains animation2 on the sign view once a first sign has been
 * chosen.
 */
public final class CompatibilityAnimationListener2 implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
        // An empty firstSign means nothing is chosen, so the chain stops and animation2 never
        // runs.
        if (!Intrinsics.areEqual(fragment.firstSign, "")) {
            fragment.getBinding().iconThree.startAnimation(animation2);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public final CompatibilityFragment fragment;
    public final Animation animation2;

    public CompatibilityAnimationListener2(CompatibilityFragment fragment, Animation animation) {
        super();
        this.fragment = fragment;
        this.animation2 = animation;
    }
}
