/*
 * Suspending handler for the affirmations list: it waits 250 ms, then navigates to the main
 * fragment through a global action, passing no arguments.
 */
package app.handlers

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import kotlinx.coroutines.delay

class AffirmationsListBackNavigation(private val fragment: AffirmationsListFragment) {

    suspend operator fun invoke() {
        delay(250)

        fragment.findNavController().navigate(
            R.id.action_global_mainFragment,
            null,
        )
    }
}
