package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import b0.f_2;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    /**
     * Holds no state, so one shared instance serves every controller.
     */
    public static final NavigationListener INSTANCE = new NavigationListener();
    @Override
    public final void onDestinationChanged(NavController controller,
                                           NavDestination destination,
                                           Bundle arguments) {
        // Only checks that destination is non-null; the change itself triggers no action.
        f_2.e(destination, "destination");
    }
}
