/*
 * Waits 250 ms inside a coroutine, then uses the fortune cookie fragment's navigation controller
 * to move to the game list destination.
 */
package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.FortuneCookieFragment
import kotlinx.coroutines.delay

class FortuneCookieDelayedNavigation(private val fragment: FortuneCookieFragment) {
    suspend fun navigate() {
        delay(250)
        fragment.findNavController().navigate(R.id.action_global_gameListFragment)
    }
}
