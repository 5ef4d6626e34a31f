package app.horoscope.navigation

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.main.GameListFragment

// caseIndex selects which callback runs after the interstitial
class GameListPanelRunnable(val fragment: GameListFragment, val caseIndex: Int) : Runnable {
    /**
     * Every case shows the "main" interstitial; any index other than 0 to 2 falls through to the
     * compatibility callback.
     */
    override fun run() {
        // A fragment left before the ad result arrived has no activity: there is nothing to show.
        if (fragment.activity == null) return
        when (caseIndex) {
            0 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListCardOfDayLambda(fragment))
            1 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListToxicLambda(fragment))
            2 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListAskGenieLambda(fragment))
            else -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListCompatibilityLambda(fragment))
        }
    }
}
