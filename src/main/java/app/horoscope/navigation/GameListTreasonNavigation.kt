/*
 * Suspends for 250 ms, then navigates from the game list to the treason test fragment through its
 * global action id.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.GameListFragment
import kotlinx.coroutines.delay

suspend fun gameListTreasonNavigation(fragment: GameListFragment) {
    delay(250)
    fragment.findNavController().navigate(R.id.action_global_testTreasonFragment, null)
}
