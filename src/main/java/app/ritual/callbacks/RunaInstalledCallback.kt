package app.ritual.callbacks

import androidx.lifecycle.lifecycleScope
import astro.assist.horoscope.fragments.rituals.RunaFragment
import kotlinx.coroutines.launch

/**
 * Runs once the rune wallpaper is installed and its modal is closed: returns to the rituals list.
 */
class RunaInstalledCallback(
    private val fragment: RunaFragment
) : () -> Unit {

    override fun invoke() {
        // In the fragment's lifecycle scope, so navigation is dropped if the fragment is destroyed
        // first.
        fragment.lifecycleScope.launch { RunaInstalledBackCoroutine(fragment)() }
    }
}
