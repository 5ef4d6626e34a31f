/*
 * Shows the sign-choice layout and attaches the shared NavigationListener to its navigation host,
 * so the listener hears about every destination the user moves to.
 */
package astro.assist.horoscope.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import astro.assist.horoscope.R;

import app.databinding.ContainerLayoutBinding;

import app.ui.NavigationListener;

public final class ChooseSignActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ContainerLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_sign);

        // The controller is found by the id of the nav host inside the layout just set, so
        // setContentView has to run before this lookup.
        NavController navController = Navigation.findNavController(this, R.id.applicationNavigation);

        NavigationListener navigationListener = NavigationListener.INSTANCE;

        // Registering reports the current destination to the listener at once, then each change.
        navController.addOnDestinationChangedListener(navigationListener);
    }
}
