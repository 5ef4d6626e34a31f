/*
 * Suspends 250 ms, then moves MainFragment to affirmationsListFragment through a global action
 * with no arguments.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.MainFragment
import kotlinx.coroutines.delay

suspend fun MainFragment.navigateToAffirmations() {
    // Cancellation during this cancellable pause skips the navigation call that follows.
    delay(250L)
    findNavController().navigate(R.id.action_global_affirmationsListFragment, null)
}
