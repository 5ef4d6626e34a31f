package app.horoscope.navigation;

import android.os.Build;

import app.util2.Coroutines;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;
import support.LifecycleScopes;
import base.VoidResult;
import functions.SuspendFunction;
import lambdas.CoroutineLambda;

/**
 * Launches the create navigation coroutine in the fragment's lifecycle scope on API 24 or higher;
 * otherwise it does nothing.
 */
public final class HoroscopeRefreshLambda extends CoroutineLambda implements SuspendFunction {

    public final HoroscopeFragment fragment;
    
    public HoroscopeRefreshLambda(HoroscopeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(fragment), null, 0,
                    new HoroscopeCreateNavigation(fragment, null), 3, null);
        }
        return VoidResult.INSTANCE;
    }
}
