/*
 * After a non-blocking 250 ms delay, moves the magic ball fragment's navigation controller to the
 * global game list destination.
 */
package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.MagicBallFragment
import kotlinx.coroutines.delay

class MagicBallBackDelayedNavigation(private val fragment: MagicBallFragment) {
    suspend fun navigate() {
        delay(250)
        fragment.findNavController().navigate(R.id.action_global_gameListFragment)
    }
}
