/*
 * Zero-argument callback that, on API 24 and up, launches a coroutine in the horoscope fragment's
 * lifecycle scope to call the suspend function horoscopeHomeNavigation; below API 24 invoke does
 * nothing.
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

public final class HoroscopeHomeLambda extends Lambda<Unit> implements Function0<Unit> {

    public final HoroscopeFragment fragment;
    
    public HoroscopeHomeLambda(HoroscopeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        // CoroutineStart.DEFAULT schedules the coroutine right away. invoke returns Unit at once,
        // and the fragment's destruction cancels anything still suspended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> HoroscopeHomeNavigationKt.horoscopeHomeNavigation(fragment, cont));
        }
        return Unit.INSTANCE;
    }
}
