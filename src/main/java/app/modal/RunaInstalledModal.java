package app.modal;

import astro.assist.horoscope.activities.MainActivity;

import app.databinding.RunaOkBindingBase;

import app.dispatch.ModalTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "rune installed" dialog: {@link ModalTask} builds it on the UI thread and keeps its binding
 * here; its OK button runs the listener.
 */
public final class RunaInstalledModal {
    /**
     * ModalTask fills this in when it builds the dialog.
     */
    public RunaOkBindingBase binding;

    /**
     * Posting to the UI thread lets callers invoke this from any thread. The method returns before
     * the dialog appears.
     */
    public final void show(MainActivity activity, Function0<Unit> listener) {
        activity.runOnUiThread(new ModalTask(this, activity, listener));
    }
}
