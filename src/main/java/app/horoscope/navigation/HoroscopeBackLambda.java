/*
 * Zero-argument callback that, on API 24 and up, starts a coroutine in the horoscope fragment's
 * lifecycle scope to run the suspend function horoscopeBackNavigation; on older devices invoke
 * does nothing.
 */
package app.horoscope.navigation;

import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HoroscopeBackLambda extends Lambda<Unit> implements Function0<Unit> {
    public final HoroscopeFragment fragment;
    
    public HoroscopeBackLambda(HoroscopeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        // The coroutine lives only as long as the fragment's lifecycle, so a suspended navigation
        // is dropped if the fragment is destroyed; invoke returns without waiting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> HoroscopeBackNavigationKt.horoscopeBackNavigation(fragment, cont));
        }
        return Unit.INSTANCE;
    }
}
