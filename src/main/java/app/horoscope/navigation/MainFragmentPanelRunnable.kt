package app.horoscope.navigation

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.main.MainFragment

// caseIndex selects which callback runs after the interstitial
class MainFragmentPanelRunnable(val fragment: MainFragment, val caseIndex: Int) : Runnable {
    /**
     * Index 0 runs the rituals callback after the "main" interstitial; any other value runs the game
     * list callback.
     */
    override fun run() {
        when (caseIndex) {
            0 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", MainFragmentRitualsLambda(fragment))
            else -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", MainFragmentGameListLambda(fragment))
        }
    }
}
