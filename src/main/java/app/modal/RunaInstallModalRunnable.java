/*
 * Builds and shows the Runa install dialog when run, keeping the inflated binding in the shared
 * owner holder. Its close, home, locked and homelocked controls each get a listener that carries
 * the dialog, and the home control runs its callback and then dismisses. Below Android 7.0 the
 * locked and homelocked options are hidden.
 */
package app.modal;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.MainActivity;

import app.actions.ModalBindingHolder;

import app.databinding.FragmentModalRunaInstallBinding;

import kotlin.jvm.functions.Function0;

import app.handlers.ActionClickListener;
import app.handlers.MultiActionClickListener;

import app.ui.ClickHandler;

public final class RunaInstallModalRunnable implements Runnable {
    public final ModalBindingHolder owner;
    public final MainActivity ctx;
    public final Function0 homeListener;
    public final Function0 lockedListener;
    public final Function0 homelockedListener;

    @Override
    public final void run() {
        // Creates views and a dialog, so run must execute on the main thread, for example through
        // runOnUiThread.
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Stored in owner before the dialog is built, so code holding owner can reach these views.
        owner.binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modal_runa_install, null, false, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        FragmentModalRunaInstallBinding binding = owner.binding;
        builder.setView(binding.getRoot());
        builder.setCancelable(true);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding = owner.binding;
        binding.runaClose.setOnClickListener(new ClickHandler(dialog));
        binding = owner.binding;
        // Kind 0 is stored by DismissClickListener but does not change what it does.
        binding.home.setOnClickListener(new DismissClickListener(homeListener, dialog, 0));
        binding = owner.binding;
        binding.lockedContainer.setOnClickListener(new ActionClickListener(lockedListener, dialog));
        binding = owner.binding;
        binding.homelockedContainer.setOnClickListener(new MultiActionClickListener(homelockedListener, dialog));
        // The two options stay wired to their listeners but are hidden below API level 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding = owner.binding;
            binding.lockedContainer.setVisibility(View.GONE);
            binding = owner.binding;
            binding.homelockedContainer.setVisibility(View.GONE);
        }
    }

    public RunaInstallModalRunnable(ModalBindingHolder owner, MainActivity ctx, Function0 homeListener, Function0 lockedListener, Function0 homelockedListener) {
        this.owner = owner;
        this.ctx = ctx;
        this.homeListener = homeListener;
        this.lockedListener = lockedListener;
        this.homelockedListener = homelockedListener;
    }
}
