/*
 * Suspends for 250 ms, then moves the affirmations list to the main fragment through a global
 * navigation action that carries no arguments.
 */
package app.handlers

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import kotlinx.coroutines.delay

class AffirmationsListHomeNavigation(private val fragment: AffirmationsListFragment) {

    suspend operator fun invoke() {
        delay(250)

        fragment.findNavController().navigate(
            R.id.action_global_mainFragment,
            null,
        )
    }
}
