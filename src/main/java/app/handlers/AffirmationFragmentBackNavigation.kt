/*
 * Pauses 250 ms inside the calling coroutine, then navigates the affirmation fragment's controller
 * to the affirmations list with a null argument bundle.
 */
package app.handlers

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment
import kotlinx.coroutines.delay

class AffirmationFragmentBackNavigation(private val fragment: AffirmationFragment) {

    suspend operator fun invoke() {
        delay(250)

        fragment.findNavController().navigate(
            R.id.action_global_affirmationsListFragment,
            null,
        )
    }
}
