package app.handlers

import app.ads.InterstitialAds
import androidx.appcompat.app.AppCompatActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment

/**
 * Runnable that shows the "main" interstitial; variant 0 continues with a refresh launch, any
 * other value with a home launch.
 */
class AffirmationFragmentTask(
    private val fragment: AffirmationFragment,
    private val variant: Int,
) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                // The cast throws if the fragment is detached, since activity is then null.
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    RefreshLaunchLambda(fragment),
                )
            }

            else -> {
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    HomeLaunchLambda(fragment),
                )
            }
        }
    }
}
