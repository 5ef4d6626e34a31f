package app.horoscope.navigation

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.main.MainFragment

// caseIndex selects which callback runs after the interstitial
class MainFragmentMenuRunnable(val fragment: MainFragment, val caseIndex: Int) : Runnable {
    /**
     * Index 0 runs the horoscope callback after the interstitial; any other value runs affirmations.
     */
    override fun run() {
        when (caseIndex) {
            0 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", MainFragmentHoroscopeLambda(fragment))
            else -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", MainFragmentAffirmationsLambda(fragment))
        }
    }
}
