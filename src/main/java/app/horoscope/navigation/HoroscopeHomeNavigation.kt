/*
 * After a 250 ms delay, navigates the horoscope fragment to the main fragment, the same as the
 * back variant.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.HoroscopeFragment
import kotlinx.coroutines.delay

suspend fun horoscopeHomeNavigation(fragment: HoroscopeFragment) {
    delay(250)
    fragment.findNavController().navigate(R.id.action_global_mainFragment, null)
}
