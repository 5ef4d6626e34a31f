/*
 * Waits 250 ms inside a coroutine, then moves the horoscope fragment's nav controller to the main
 * fragment.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.HoroscopeFragment
import kotlinx.coroutines.delay

suspend fun horoscopeBackNavigation(fragment: HoroscopeFragment) {
    delay(250)
    fragment.findNavController().navigate(R.id.action_global_mainFragment, null)
}
