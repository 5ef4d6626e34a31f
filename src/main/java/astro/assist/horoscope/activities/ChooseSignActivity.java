package astro.assist.horoscope.activities;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import astro.assist.horoscope.R;

import binder.BindingUtil;

import app.databinding.ContainerLayoutBinding;

import compat.CompatActivity;

import app.ui.NavigationListener;

import nav.BackStackEntry;
import nav.NavFinder;

public final class ChooseSignActivity extends CompatActivity {

    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast below relies on activity_choose_sign inflating to a ContainerLayoutBinding.
        ViewDataBinding viewBinding = BindingUtil.setContentView(this, R.layout.activity_choose_sign);

        ContainerLayoutBinding babe = (ContainerLayoutBinding) viewBinding;

        NavController navController = NavFinder.findNavController(this, R.id.applicationNavigation);

        NavigationListener navigationListener = NavigationListener.INSTANCE;

        // notify the listener of the current destination, then register it
        if (!navController.mBackStack.isEmpty()) {
            BackStackEntry entry = navController.mBackStack.peekLast();
            navigationListener.onDestinationChanged(navController, entry.destination, entry.arguments);
        }

        // Registered after the manual call, so the current destination is reported only once.
        navController.mOnDestinationChangedListeners.add(navigationListener);
    }
}
