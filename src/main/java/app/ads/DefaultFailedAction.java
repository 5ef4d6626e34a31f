/*
 * One shared do-nothing function that InterstitialAds.loadInterstitial installs as the failed
 * listener when bit 8 of its mask is set.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default failed action
public final class DefaultFailedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultFailedAction INSTANCE = new DefaultFailedAction();

    public DefaultFailedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE; // Empty default action: do nothing
    }
}
