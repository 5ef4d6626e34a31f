/*
 * Runs as a no-argument function. It reports a "runa_install_home" event to two analytics
 * services, sets the drawable resource held in the shared int holder as the home screen wallpaper,
 * and then shows the installing modal with a callback that returns to the rituals list.
 */
package app.ritual.callbacks

import android.app.WallpaperManager
import android.os.Build
import android.os.Bundle
import astro.assist.horoscope.Application
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.fragments.rituals.RunaFragment
import app.modal.RunaInstallingModal
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import kotlin.jvm.internal.Ref

class WallpaperInstallHomeTask(
    private val wallpaperManager: WallpaperManager,
    private val image: Ref.IntRef,
    private val fragment: RunaFragment
) : () -> Unit {

    override fun invoke() {
        // Analytics errors are swallowed so that the wallpaper step below always runs.
        try {
            YandexMetrica.reportEvent("runa_install_home", HashMap<String, Any>())
            val analytics: FirebaseAnalytics = Application.firebaseAnalytics
            analytics.logEvent("runa_install_home", Bundle())
        } catch (e: Exception) {
            // analytics failures are ignored
        }

        // FLAG_SYSTEM limits the change to the home screen on API 24 and up; older versions take a
        // single call with no flag. A throw from setResource skips the modal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) wallpaperManager.setResource(image.element, WallpaperManager.FLAG_SYSTEM)
        else wallpaperManager.setResource(image.element)

        // The activity cast throws if the fragment is detached or hosted elsewhere.
        RunaInstallingModal().show(
            fragment.activity as MainActivity, RunaInstalledCallback(fragment)
        )
    }
}
