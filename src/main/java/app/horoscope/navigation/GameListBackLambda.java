/*
 * Zero-argument callback that, on API 24 and up, starts a coroutine in the fragment's lifecycle
 * scope running the suspend function gameListBackNavigation; below API 24 invoke does nothing.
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

public final class GameListBackLambda extends Lambda<Unit> implements Function0<Unit> {
    public final GameListFragment fragment;
    
    public GameListBackLambda(GameListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher;
        // invoke returns immediately and the coroutine goes on after it returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> GameListBackNavigationKt.gameListBackNavigation(fragment, cont));
        }
        return Unit.INSTANCE;
    }
}
