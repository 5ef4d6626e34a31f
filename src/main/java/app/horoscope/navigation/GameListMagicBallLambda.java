/*
 * Zero-argument callback that, on API 24 and up, launches a coroutine in the fragment's lifecycle
 * scope to run the suspend function navigateToMagicBall; on older devices invoke does nothing.
 */
package app.horoscope.navigation;

import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import astro.assist.horoscope.fragments.main.GameListFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameListMagicBallLambda extends Lambda<Unit> implements Function0<Unit> {
    public final GameListFragment fragment;


    public GameListMagicBallLambda(GameListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The empty context adds no dispatcher of its own, so the scope's own dispatcher applies.
        // The coroutine ends early if the fragment is destroyed, and invoke returns without
        // waiting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> GameListMagicBallNavigatorKt.navigateToMagicBall(fragment, cont));
        }
        return Unit.INSTANCE;
    }
}
