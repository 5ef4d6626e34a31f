package app.handlers;

import app.callbacks.SuspendFunction;
import app.core.Unit;
import app.functions.CoroutineLambda;

/**
 * Shared callback that does nothing, for places where an action must be supplied but none is
 * wanted.
 */
public final class NoOpAction extends CoroutineLambda implements SuspendFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }
}
