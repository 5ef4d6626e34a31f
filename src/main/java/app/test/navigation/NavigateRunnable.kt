/*
 * Wraps a test or result fragment and a navigation destination in a Runnable. When run, it shows
 * the "main" interstitial on the fragment's activity and hands it a callback that navigates. Each
 * of the four constructors stores the fragment with a type tag, and run uses that tag to cast the
 * fragment back and pick the matching delayed-navigation function. That function is launched in
 * the fragment's lifecycleScope.
 */
package app.test.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import astro.assist.horoscope.fragments.test.TestResultToxicFragment
import astro.assist.horoscope.fragments.test.TestResultTreasonFragment
import astro.assist.horoscope.fragments.test.TestToxicFragment
import astro.assist.horoscope.fragments.test.TestTreasonFragment
import app.ads.InterstitialAds
import kotlinx.coroutines.launch

class NavigateRunnable : Runnable {
    // Selects which of the four fragment kinds this runnable serves.
    val type: Int
    /**
     * The fragment is kept as Any, and only the cast chosen by type matches what the constructor
     * stored.
     */
    val fragment: Any
    /**
     * This is the navigation destination id, passed through unchanged to navigate with null
     * arguments.
     */
    val destination: Int

    constructor(fragment: TestResultToxicFragment, destination: Int) {
        type = 0
        this.fragment = fragment
        this.destination = destination
    }

    constructor(fragment: TestResultTreasonFragment, destination: Int) {
        type = 1
        this.fragment = fragment
        this.destination = destination
    }

    constructor(fragment: TestToxicFragment, destination: Int) {
        type = 2
        this.fragment = fragment
        this.destination = destination
    }

    constructor(fragment: TestTreasonFragment, destination: Int) {
        type = 3
        this.fragment = fragment
        this.destination = destination
    }

    /**
     * The fragment must be attached to an AppCompatActivity when this runs, or the activity cast
     * throws.
     */
    override fun run() {
        when (type) {
            0 -> {
                val resultFragment = fragment as TestResultToxicFragment
                // Launching in lifecycleScope cancels the pending delay and navigation if the
                // fragment's lifecycle is destroyed first.
                InterstitialAds.showInterstitial(
                    resultFragment.activity as AppCompatActivity,
                    "main",
                    { resultFragment.lifecycleScope.launch { delayedNavigateFromToxicResult(resultFragment, destination) } }
                )
            }

            1 -> {
                val resultFragment = fragment as TestResultTreasonFragment
                InterstitialAds.showInterstitial(
                    resultFragment.activity as AppCompatActivity,
                    "main",
                    { resultFragment.lifecycleScope.launch { delayedNavigateFromTreasonResult(resultFragment, destination) } }
                )
            }

            2 -> {
                val testFragment = fragment as TestToxicFragment
                InterstitialAds.showInterstitial(
                    testFragment.activity as AppCompatActivity,
                    "main",
                    { testFragment.lifecycleScope.launch { delayedNavigateFromToxicTest(testFragment, destination) } }
                )
            }

            else -> {
                // This branch is reached for type 3, the only remaining value the constructors
                // set.
                val testFragment = fragment as TestTreasonFragment
                InterstitialAds.showInterstitial(
                    testFragment.activity as AppCompatActivity,
                    "main",
                    { testFragment.lifecycleScope.launch { delayedNavigateFromTreasonTest(testFragment, destination) } }
                )
            }
        }
    }
}
