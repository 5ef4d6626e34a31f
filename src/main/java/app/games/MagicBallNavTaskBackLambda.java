package app.games;

import android.os.Build;

import astro.assist.horoscope.fragments.games.MagicBallFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * On invoke, launches MagicBallNavigateCoroutine in the fragment's lifecycle scope, so it is
 * cancelled with the fragment.
 * NavTask runs it after the "main" interstitial.
 */
public final class MagicBallNavTaskBackLambda extends Lambda<Unit> implements Function0<Unit> {
    public final MagicBallFragment fragment;

    public MagicBallNavTaskBackLambda(MagicBallFragment fragment) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Below API 24 nothing is launched and invoke just returns Unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The empty context and default start dispatch this at once on the lifecycle scope's
            // main-thread dispatcher.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, MagicBallNavigateCoroutineKt.navigateToGameList(this.fragment));
        }

        // Returns at once, and the navigation finishes later inside the coroutine.
        return Unit.INSTANCE;
    }
}
