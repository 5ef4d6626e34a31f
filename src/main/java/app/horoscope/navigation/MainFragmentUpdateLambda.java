package app.horoscope.navigation;

import android.os.Build;

import app.util2.Coroutines;
import astro.assist.horoscope.fragments.main.MainFragment;
import support.LifecycleScopes;
import base.VoidResult;
import functions.SuspendFunction;
import lambdas.CoroutineLambda;

/**
 * Launches the affirmations navigator coroutine from the main fragment's lifecycle scope, only on
 * API 24 and above.
 */
public final class MainFragmentUpdateLambda extends CoroutineLambda implements SuspendFunction {
    public final MainFragment fragment;
    
    public MainFragmentUpdateLambda(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(fragment), null, 0,
                    new MainAffirmationsNavigator(fragment, null), 3, null);
        }
        return VoidResult.INSTANCE;
    }
}
