/*
 * Suspends 250 ms, then sends MainFragment to horoscopeFragment through a global action without an
 * argument bundle.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.MainFragment
import kotlinx.coroutines.delay

suspend fun MainFragment.navigateToHoroscope() {
    // If the calling coroutine is cancelled during this wait, no navigation occurs.
    delay(250L)
    findNavController().navigate(R.id.action_global_horoscopeFragment, null)
}
