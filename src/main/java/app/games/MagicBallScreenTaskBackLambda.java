package app.games;

import android.os.Build;

import astro.assist.horoscope.fragments.games.MagicBallFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * On invoke, launches MagicBallBackDelayedNavigation in the fragment's lifecycle scope, which is
 * cancelled with the fragment.
 * ScreenTask runs it after the "main" interstitial.
 */
public final class MagicBallScreenTaskBackLambda extends Lambda<Unit> implements Function0<Unit> {
    public final MagicBallFragment fragment;

    public MagicBallScreenTaskBackLambda(MagicBallFragment fragment) {
        // Arity 0, matching Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Below API 24 nothing is launched and invoke only returns Unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // EmptyCoroutineContext adds nothing, so the lifecycle scope's main dispatcher runs
            // the navigation. Each invoke builds a new MagicBallBackDelayedNavigation and launches
            // its own coroutine.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MagicBallBackDelayedNavigation(this.fragment).navigate(continuation));
        }

        return Unit.INSTANCE;
    }
}
