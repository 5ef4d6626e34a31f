/*
 * Suspending handler that, when invoked from a coroutine, pauses 250 ms and then opens the
 * affirmations list through a global action without arguments.
 */
package app.handlers

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment
import kotlinx.coroutines.delay

class AffirmationFragmentBackContainerNavigation(private val fragment: AffirmationFragment) {

    suspend operator fun invoke() {
        delay(250)

        fragment.findNavController().navigate(
            R.id.action_global_affirmationsListFragment,
            null,
        )
    }
}
