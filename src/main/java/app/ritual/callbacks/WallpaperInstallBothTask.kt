/*
 * Runs as a no-argument function. It reports a "runa_install_both" event to two analytics
 * services, then sets the drawable resource held in the shared int holder as both the home and
 * lock screen wallpaper. Finally it shows the installing modal on the fragment's activity, which
 * must be a MainActivity or the cast throws.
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

class WallpaperInstallBothTask(
    private val wallpaperManager: WallpaperManager,
    private val image: Ref.IntRef,
    private val fragment: RunaFragment
) : () -> Unit {

    override fun invoke() {
        // Analytics failures are caught here so they cannot stop the wallpaper from being set.
        try {
            YandexMetrica.reportEvent("runa_install_both", HashMap<String, Any>())
            val analytics: FirebaseAnalytics = Application.firebaseAnalytics
            analytics.logEvent("runa_install_both", Bundle())
        } catch (e: Exception) {
            // analytics failures are ignored
        }

        // On API 24 and up, the home and lock screens each take a separate call. Older versions
        // make a single call with no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setResource failures are not caught in this method, so a throw here also skips the
            // modal.
            wallpaperManager.setResource(image.element, WallpaperManager.FLAG_SYSTEM)
            wallpaperManager.setResource(image.element, WallpaperManager.FLAG_LOCK)
        }
        else wallpaperManager.setResource(image.element)

        // The "installing" modal runs first; RunaInstalledCallback then returns to the rituals list.
        RunaInstallingModal().show(
            fragment.activity as MainActivity, RunaInstalledCallback(fragment)
        )
    }
}
