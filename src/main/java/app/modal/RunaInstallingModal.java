package app.modal;

import astro.assist.horoscope.activities.MainActivity;

import kotlin.Unit;

import app.databinding.ProgressBindingBase;

import app.dispatch.ModalTask;

import kotlin.jvm.functions.Function0;

/**
 * Posts a {@link ModalTask} showing the rune installing dialog to the activity's UI thread.
 */
public final class RunaInstallingModal {
    /**
     * Kept for callers; nothing in this class reads or writes it.
     */
    public ProgressBindingBase binding;

    /**
     * Hands this modal to ModalTask, which runs on the UI thread.
     */
    public final void show(MainActivity activity, Function0<Unit> callback) {
        // This returns at once, and the dialog appears later when the UI thread runs the task. The
        // callback goes to ModalTask unchanged.
        activity.runOnUiThread(new ModalTask(this, activity, callback));
    }
}
