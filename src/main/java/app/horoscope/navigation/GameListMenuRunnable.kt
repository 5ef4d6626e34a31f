package app.horoscope.navigation

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.main.GameListFragment

// caseIndex selects which callback runs after the interstitial
class GameListMenuRunnable(val fragment: GameListFragment, val caseIndex: Int) : Runnable {
    /**
     * Every case shows the "main" interstitial; any index above 3 or negative runs the launch
     * callback.
     */
    override fun run() {
        // A fragment left before the ad result arrived has no activity: there is nothing to show.
        if (fragment.activity == null) return
        when (caseIndex) {
            0 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListUpdateLambda(fragment))
            1 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListLoadLambda(fragment))
            2 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListSyncLambda(fragment))
            3 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListSaveLambda(fragment))
            else -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListLaunchLambda(fragment))
        }
    }
}
