/*
 * Waits a quarter second, then navigates from the ritual fragment to the rituals list through the
 * global action, with no arguments.
 */
package app.ritual.callbacks

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RitualFragment
import kotlinx.coroutines.delay

class RitualBackToRitualsCoroutine(
    private val fragment: RitualFragment
) {

    suspend operator fun invoke() {
        // Suspends without blocking, so the navigation below runs only if the calling coroutine is
        // not cancelled during the wait.
        delay(timeMillis = 250L)
        fragment.findNavController().navigate(R.id.action_global_ritualsListFragment, null)
    }
}
