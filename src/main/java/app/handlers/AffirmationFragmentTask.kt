package app.handlers

import app.ads.InterstitialAds
import androidx.appcompat.app.AppCompatActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment

/**
 * Runnable that shows the "main" interstitial; variant 0 (back button) continues with
 * AffirmationBackButtonLambda, any other value (back container) with AffirmationBackContainerLambda.
 */
class AffirmationFragmentTask(
    private val fragment: AffirmationFragment,
    private val variant: Int,
) : Runnable {

    override fun run() {
        // A fragment left before the ad result arrived has no activity: there is nothing to show.
        if (fragment.activity == null) return
        when (variant) {
            0 -> {
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationBackButtonLambda(fragment),
                )
            }

            else -> {
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationBackContainerLambda(fragment),
                )
            }
        }
    }
}
