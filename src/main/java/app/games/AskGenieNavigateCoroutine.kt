/*
 * The returned coroutine block pauses 250 ms, then navigates the AskGenie fragment to the game
 * list destination with no arguments.
 */
package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.AskGenieFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun navigateToGameList(askGenieFragment: AskGenieFragment): suspend CoroutineScope.() -> Unit = {
    delay(250L)
    askGenieFragment.findNavController().navigate(
        R.id.action_global_gameListFragment,
        null
    )
}
