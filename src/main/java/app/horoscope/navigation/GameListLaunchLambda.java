package app.horoscope.navigation;

import android.os.Build;

import app.util2.Coroutines;
import astro.assist.horoscope.fragments.main.GameListFragment;
import support.LifecycleScopes;
import base.VoidResult;
import functions.SuspendFunction;
import lambdas.CoroutineLambda;

/**
 * Launches the game list create navigation coroutine in the lifecycle scope when the device runs
 * API 24 or newer.
 */
public final class GameListLaunchLambda extends CoroutineLambda implements SuspendFunction {
    public final GameListFragment fragment;
    
    public GameListLaunchLambda(GameListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(fragment), null, 0,
                    new GameListCreateNavigation(fragment, null), 3, null);
        }
        return VoidResult.INSTANCE;
    }
}
