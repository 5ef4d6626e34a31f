package app.horoscope.navigation;

import android.os.Build;

import app.util2.Coroutines;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;
import support.LifecycleScopes;
import base.VoidResult;
import functions.SuspendFunction;
import lambdas.CoroutineLambda;

/**
 * Launches the back navigation coroutine in the fragment's lifecycle scope, only on API 24 and
 * above.
 */
public final class HoroscopeLaunchLambda extends CoroutineLambda implements SuspendFunction {
    public final HoroscopeFragment fragment;
    
    public HoroscopeLaunchLambda(HoroscopeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        // Below API 24 nothing is launched and the call just returns the void result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(fragment), null, 0,
                    new HoroscopeBackNavigation(fragment, null),
                    3, null);
        }
        return VoidResult.INSTANCE;
    }
}
