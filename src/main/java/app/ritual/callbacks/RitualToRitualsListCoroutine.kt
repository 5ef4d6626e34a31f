/*
 * After a 250 ms suspend, navigates from the ritual fragment to the rituals list through the
 * global action, passing no arguments.
 */
package app.ritual.callbacks

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RitualFragment
import kotlinx.coroutines.delay

class RitualToRitualsListCoroutine(
    private val fragment: RitualFragment
) {

    suspend operator fun invoke() {
        delay(timeMillis = 250L)
        fragment.findNavController().navigate(R.id.action_global_ritualsListFragment, null)
    }
}
