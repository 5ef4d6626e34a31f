package app.actions;

import app.databinding.HomeNavigationBaseBinding;

/**
 * Holder of the rune install modal's binding: FragmentClickListener creates it and
 * RunaInstallModalRunnable stores the inflated binding in it.
 */
public final class ActionCounter {
    public HomeNavigationBaseBinding binding;

    public ActionCounter(int kind) {
    }
}
