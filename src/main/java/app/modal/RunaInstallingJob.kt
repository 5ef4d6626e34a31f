package app.modal

import androidx.appcompat.app.AlertDialog
import astro.assist.horoscope.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs while the "installing" dialog shows: after a short wait it closes that dialog and opens the
 * "installed" one, whose OK button runs the listener.
 */
class RunaInstallingJob(
    private val ctx: MainActivity,
    private val dialog: AlertDialog,
    private val listener: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The installing dialog stays up for 1.5 s. If the scope is cancelled during this wait,
        // the dialog is neither dismissed nor replaced.
        delay(1500L)
        // The installing dialog is closed before the installed one is posted, so the two never
        // show together.
        dialog.dismiss()
        RunaInstalledModal().show(ctx, listener)
    }
}
