package app.handlers;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util2.Coroutines;
import app.functions.SuspendFunction;
import app.util2.CoroutineLambda;

import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;

import kotlin.Unit;

public final class RefreshLaunchLambda extends CoroutineLambda implements SuspendFunction {
    public final AffirmationFragment fragment;

    public RefreshLaunchLambda(AffirmationFragment args) {
        super(0);
        fragment = args;
    }

    @Override
    public Object invoke() {
        if (Build.VERSION.SDK_INT >= 24) {
            AffirmationFragment af = fragment;
            Coroutines.launch(
                    LifecycleOwnerKt.getLifecycleScope(af),
                    null, 0,
                    new RefreshLaunchCoroutine(af, null),
                    3, null
            );
        }
        return Unit.INSTANCE;
    }
}
