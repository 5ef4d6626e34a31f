package app.handlers;

import android.os.Build;

import app.callbacks.SuspendFunction;
import app.core.Unit;
import app.functions.CoroutineLambda;
import app.support.LifecycleScopes;
import app.util2.Coroutines;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;

/**
 * Launches the list-view navigation for affirmations in the fragment's lifecycle scope.
 */
public final class AffirmationsAltLaunchAction extends CoroutineLambda implements SuspendFunction {
    public final AffirmationsListFragment fragment;

    @Override
    public Object invoke() {
        // On API levels under 24 nothing is launched.
        if (Build.VERSION.SDK_INT >= 24) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, 0, new AffirmationsListViewNavigation(this.fragment, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public AffirmationsAltLaunchAction(AffirmationsListFragment affirmationsListFragment) {
        super(0);
        this.fragment = affirmationsListFragment;
    }
}
