/*
 * Waits 250 ms, then navigates GameListFragment to compatibilityFragment through a global action,
 * passing null arguments.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.GameListFragment
import kotlinx.coroutines.delay

suspend fun GameListFragment.navigateToCompatibility() {
    // Needs a coroutine caller, and cancellation during this pause prevents the navigate call.
    delay(250L)
    findNavController().navigate(R.id.action_global_compatibilityFragment, null)
}
