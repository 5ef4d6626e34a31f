package astro.assist.horoscope.fragments.main;

import android.os.Build;

import core.UnitValue;

import app.util2.Coroutines;

import functions.Invokable;

import lambdas.CoroutineLambda;

import support.LifecycleScopes;

public final class LoaderFragmentAction extends CoroutineLambda implements Invokable {

    public final LoaderFragment fragment;

    public LoaderFragmentAction(LoaderFragment loaderFragment) {
        super(0);
        this.fragment = loaderFragment;
    }

    public Object invoke() {
        // Below API 24 nothing is launched and Unit is still returned.
        if (Build.VERSION.SDK_INT >= 24) {
            // Runs in the fragment's lifecycle scope, so it ends with the fragment's lifecycle.
            Coroutines.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, 0, new LoaderNavigationCoroutine(fragment, null), 3, null);
        }
        return UnitValue.INSTANCE;
    }
}
