/*
 * A stateless zero-argument function that returns Unit and does nothing, kept as one shared
 * INSTANCE for places that need a completion callback.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultCompleteAction INSTANCE = new DefaultCompleteAction();

    public DefaultCompleteAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE; // Empty default action: do nothing
    }
}
