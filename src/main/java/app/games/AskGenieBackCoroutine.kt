/*
 * Returns a coroutine block that waits 250 ms, then uses the AskGenie fragment's nav controller to
 * go to the global game list destination.
 */
package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.AskGenieFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun backToGameList(askGenieFragment: AskGenieFragment): suspend CoroutineScope.() -> Unit = {
    delay(250L)
    askGenieFragment.findNavController().navigate(
        R.id.action_global_gameListFragment,
        null
    )
}
