/*
 * A no-argument Kotlin function object that, when invoked, launches a coroutine running
 * navigateAfterDelay for the given fragment. Because it runs in the fragment's lifecycle scope,
 * the coroutine is cancelled once that lifecycle is destroyed.
 */
package astro.assist.horoscope.fragments.main;

import android.os.Build;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LoaderFragmentAction extends Lambda<Unit> implements Function0<Unit> {

    public final LoaderFragment fragment;

    public LoaderFragmentAction(LoaderFragment loaderFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = loaderFragment;
    }

    public Unit invoke() {
        // Below Android 7.0 (API 24) nothing is launched and invoke only returns Unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoaderNavigationCoroutineKt.navigateAfterDelay(fragment, cont));
        }
        return Unit.INSTANCE;
    }
}
