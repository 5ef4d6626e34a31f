/*
 * Zero-argument callback that, on API 24 and up, starts a coroutine in the main fragment's
 * lifecycle scope running the suspend function navigateToGameList; below API 24 invoke does
 * nothing.
 */
package app.horoscope.navigation;

import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import astro.assist.horoscope.fragments.main.MainFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentGameListLambda extends Lambda<Unit> implements Function0<Unit> {
    public final MainFragment fragment;
    
    public MainFragmentGameListLambda(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        // The lambda hands the coroutine's continuation to the suspend call. invoke returns Unit
        // at once, and destroying the fragment cancels the coroutine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> MainGameListNavigatorKt.navigateToGameList(fragment, cont));
        }
        return Unit.INSTANCE;
    }
}
