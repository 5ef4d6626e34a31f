/*
 * Wraps one fragment so a zero-argument callback can start AffirmationsListHomeNavigation for it.
 * Invoking it does the work only on Android N or later and always returns Unit.
 */
package app.handlers;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches the home navigation for the affirmations list in the fragment's lifecycle scope.
 */
public final class AffirmationsListHomeLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final AffirmationsListFragment fragment;

    @Override
    public Unit invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The call returns right after the launch, without waiting for the navigation
            // coroutine to finish.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AffirmationsListHomeNavigation(this.fragment).invoke(continuation));
        }
        return Unit.INSTANCE;
    }

    public AffirmationsListHomeLaunchAction(AffirmationsListFragment affirmationsListFragment) {
        super(0);
        this.fragment = affirmationsListFragment;
    }
}
