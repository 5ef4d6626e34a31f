package app.handlers;

import android.os.Build;

import app.callbacks.SuspendFunction;
import app.core.Unit;
import app.functions.CoroutineLambda;
import app.support.LifecycleScopes;
import app.util2.Coroutines;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;

/**
 * Launches back navigation for the affirmations list in the fragment's lifecycle scope, tying the
 * coroutine to the fragment's lifecycle.
 */
public final class AffirmationsLaunchAction extends CoroutineLambda implements SuspendFunction {
    public final AffirmationsListFragment fragment;

    @Override
    public Object invoke() {
        // Below API 24 the call does nothing and returns Unit.
        if (Build.VERSION.SDK_INT >= 24) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, 0, new AffirmationsListBackNavigation(this.fragment, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public AffirmationsLaunchAction(AffirmationsListFragment affirmationsListFragment) {
        super(0);
        this.fragment = affirmationsListFragment;
    }
}
