/*
 * Returns a coroutine block that waits 250 ms, then navigates from the magic ball fragment to the
 * global game list destination.
 */
package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.MagicBallFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun navigateToGameList(magicBallFragment: MagicBallFragment): suspend CoroutineScope.() -> Unit = {
    delay(250L)
    magicBallFragment.findNavController().navigate(
        R.id.action_global_gameListFragment,
        null
    )
}
