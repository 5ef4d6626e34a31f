/*
 * Shared destination-change listener that only checks the destination is non-null, throwing
 * through Intrinsics if it is not; it ignores the controller and arguments and changes no state.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public static final NavigationListener INSTANCE = new NavigationListener();
    @Override
    public final void onDestinationChanged(NavController controller,
                                           NavDestination destination,
                                           Bundle arguments) {
        Intrinsics.checkNotNullParameter(destination, "destination");
    }
}
