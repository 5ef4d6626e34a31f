package app.actions;

import app.databinding.FragmentModalRunaInstallBinding;

/**
 * Holder of the rune install modal's binding: FragmentClickListener creates it and
 * RunaInstallModalRunnable stores the inflated binding in it.
 */
public final class ModalBindingHolder {
    /**
     * Null until the modal's binding has been inflated and stored here.
     */
    public FragmentModalRunaInstallBinding binding;

    public ModalBindingHolder(int kind) {
    }
}
