/*
 * Waits 250 ms without blocking, then navigates from a treason result fragment to the given
 * destination with no arguments.
 */
package app.test.navigation

import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.fragments.test.TestResultTreasonFragment
import kotlinx.coroutines.delay

suspend fun delayedNavigateFromTreasonResult(
    fragment: TestResultTreasonFragment,
    destination: Int
) {
    delay(250L)
    fragment.findNavController().navigate(destination, null)
}
