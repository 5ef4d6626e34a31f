/*
 * Waits 250 ms, then navigates the game list's controller to the main fragment; it suspends, so it
 * needs a coroutine.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.GameListFragment
import kotlinx.coroutines.delay

suspend fun gameListBackNavigation(fragment: GameListFragment) {
    delay(250)
    fragment.findNavController().navigate(R.id.action_global_mainFragment, null)
}
