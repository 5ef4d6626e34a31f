/*
 * After a 250 ms pause, sends the game list to the main fragment, the same target the back variant
 * uses.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.GameListFragment
import kotlinx.coroutines.delay

suspend fun gameListHomeNavigation(fragment: GameListFragment) {
    delay(250)
    fragment.findNavController().navigate(R.id.action_global_mainFragment, null)
}
