/*
 * The returned coroutine block waits 250 ms, then navigates the card of the day fragment to the
 * global game list destination.
 */
package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.CardOfDayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun navigateToGameList(mCardFragment: CardOfDayFragment): suspend CoroutineScope.() -> Unit = {
    delay(250L)
    mCardFragment.findNavController().navigate(
        R.id.action_global_gameListFragment,
        null
    )
}
