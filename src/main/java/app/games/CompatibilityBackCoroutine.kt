package app.games

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.games.CompatibilityFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 250 ms, then navigates to the game list through the global action.
 */
fun backToGameList(mCompatibilityFragment: CompatibilityFragment): suspend CoroutineScope.() -> Unit = {
    delay(250L)
    mCompatibilityFragment.findNavController().navigate(
        R.id.action_global_gameListFragment,
        null
    )
}
