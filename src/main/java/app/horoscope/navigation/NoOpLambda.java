package app.horoscope.navigation;

import base.VoidResult;
import functions.SuspendFunction;
import lambdas.CoroutineLambda;

/**
 * Shared lambda that does nothing and only returns the void result; use INSTANCE instead of
 * allocating.
 */
public final class NoOpLambda extends CoroutineLambda implements SuspendFunction {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
