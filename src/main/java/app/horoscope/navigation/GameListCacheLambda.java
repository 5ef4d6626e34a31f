package app.horoscope.navigation;

import android.os.Build;

import app.util2.Coroutines;
import astro.assist.horoscope.fragments.main.GameListFragment;
import support.LifecycleScopes;
import base.VoidResult;
import functions.SuspendFunction;
import lambdas.CoroutineLambda;

/**
 * Launches the card of day navigator coroutine in the fragment's lifecycle scope, only on API 24
 * and above.
 */
public final class GameListCacheLambda extends CoroutineLambda implements SuspendFunction {
    public final GameListFragment fragment;


    public GameListCacheLambda(GameListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(fragment), null, 0,
                    new GameListCardOfDayNavigator(fragment, null), 3, null);
        }
        return VoidResult.INSTANCE;
    }
}
