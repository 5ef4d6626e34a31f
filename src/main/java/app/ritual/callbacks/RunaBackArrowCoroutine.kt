/*
 * Suspends for 250 ms, then sends the runa fragment to the rituals list through the global action,
 * without arguments.
 */
package app.ritual.callbacks

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RunaFragment
import kotlinx.coroutines.delay

class RunaBackArrowCoroutine(
    private val fragment: RunaFragment
) {

    suspend operator fun invoke() {
        delay(timeMillis = 250L)
        fragment.findNavController().navigate(R.id.action_global_ritualsListFragment, null)
    }
}
