package app.handlers;

import android.os.Build;
import android.os.Bundle;

import app.callbacks.SuspendFunction;
import app.core.Unit;
import app.functions.CoroutineLambda;
import app.functions.DatabaseHolder;
import app.support.LifecycleScopes;
import app.util2.Coroutines;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;

/**
 * Launches a transfer navigation that carries the Bundle held by the holder, in the fragment's
 * lifecycle scope.
 */
public final class AffirmationsBundleLaunchAction extends CoroutineLambda implements SuspendFunction {
    public final AffirmationsListFragment fragment;
    public final DatabaseHolder<Bundle> bundleHolder;

    @Override
    public Object invoke() {
        // Below API 24 the navigation is skipped, so the bundle is not used.
        if (Build.VERSION.SDK_INT >= 24) {
            Coroutines.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, 0, new AffirmationsListTransferNavigation(this.fragment, this.bundleHolder, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public AffirmationsBundleLaunchAction(AffirmationsListFragment affirmationsListFragment, DatabaseHolder<Bundle> databaseHolder) {
        super(0);
        this.fragment = affirmationsListFragment;
        this.bundleHolder = databaseHolder;
    }
}
