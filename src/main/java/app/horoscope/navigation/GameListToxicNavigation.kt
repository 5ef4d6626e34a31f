/*
 * Suspends for 250 ms, then navigates from the game list to the toxic test fragment through its
 * global action.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.GameListFragment
import kotlinx.coroutines.delay

suspend fun gameListToxicNavigation(fragment: GameListFragment) {
    delay(250)
    fragment.findNavController().navigate(R.id.action_global_testToxicFragment, null)
}
