package app.horoscope.navigation

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.main.GameListFragment

// caseIndex selects which callback runs after the interstitial
class GameListMenuRunnable(val fragment: GameListFragment, val caseIndex: Int) : Runnable {
    /**
     * Every case shows the "main" interstitial; any index above 3 or negative runs the home
     * callback.
     */
    override fun run() {
        // A fragment left before the ad result arrived has no activity: there is nothing to show.
        if (fragment.activity == null) return
        when (caseIndex) {
            0 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListFortuneCookieLambda(fragment))
            1 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListBackLambda(fragment))
            2 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListTreasonLambda(fragment))
            3 -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListMagicBallLambda(fragment))
            else -> InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main", GameListHomeLambda(fragment))
        }
    }
}
