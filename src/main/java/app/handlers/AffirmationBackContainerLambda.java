/*
 * Runs a back-navigation routine for an affirmation screen as a no-argument callback that returns
 * Unit. On API 24 and above, invoke launches a coroutine in the fragment's lifecycle scope, and
 * that coroutine passes its continuation to an AffirmationFragmentBackContainerNavigation built
 * for the same fragment. Below that version invoke does nothing.
 */
package app.handlers;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AffirmationBackContainerLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AffirmationFragment fragment;

    public AffirmationBackContainerLambda(AffirmationFragment affirmationFragment) {
        super(0);
        fragment = affirmationFragment;
    }

    @Override
    public Unit invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AffirmationFragment af = fragment;
            // Because the launch uses lifecycleScope, the coroutine is cancelled along with the
            // fragment's lifecycle.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(af),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AffirmationFragmentBackContainerNavigation(af).invoke(continuation)
            );
        }
        // Unit is returned on both branches because the launched coroutine is not awaited.
        return Unit.INSTANCE;
    }
}
