/*
 * Waits 250 ms, then opens the horoscope screen for the given loader.
 */
package astro.assist.horoscope.fragments.main

import kotlinx.coroutines.delay

public suspend fun navigateAfterDelay(loaderFragment: LoaderFragment){

    delay(250L)
    LoaderFragment.navigateToHoroscope(loaderFragment)

}
