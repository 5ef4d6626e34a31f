/*
 * One shared do-nothing function that InterstitialAds.loadInterstitial installs as the loaded
 * listener when bit 4 of its mask is set.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLoadedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultLoadedAction INSTANCE = new DefaultLoadedAction();

    public DefaultLoadedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE; // Empty default action: do nothing
    }
}
