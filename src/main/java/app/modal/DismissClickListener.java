/*
 * Click handler that invokes a stored callback and then dismisses its dialog, in that order, so
 * the callback runs while the dialog is still showing.
 */
package app.modal;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 listener;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // every kind runs its listener and closes the dialog
        listener.invoke();
        dialog.dismiss();
    }

    public DismissClickListener(Function0 listener, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }
}
