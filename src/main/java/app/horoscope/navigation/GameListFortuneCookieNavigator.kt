/*
 * Suspends 250 ms, then sends GameListFragment to fortuneCookieFragment by its global action
 * without an argument bundle.
 */
package app.horoscope.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.main.GameListFragment
import kotlinx.coroutines.delay

suspend fun GameListFragment.navigateToFortuneCookie() {
    // Cancelling the caller while suspended here means the destination is never opened.
    delay(250L)
    findNavController().navigate(R.id.action_global_fortuneCookieFragment, null)
}
