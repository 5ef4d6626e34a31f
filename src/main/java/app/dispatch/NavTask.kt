/*
 * Wraps ten screen actions in a Runnable whose run dispatches on an integer kind that the matching
 * public constructor sets. Kind 1 forwards to SplashActivity.navigateNext and shows no ad. Kinds 2
 * to 10 each take the target fragment's host activity and call InterstitialAds.showInterstitial
 * with the "main" tag and a follow-up as the third argument. Kinds 9 and 10 build their follow-ups
 * inline. Kind 10 waits 250 ms in the fragment's lifecycleScope and then navigates to the main
 * fragment with no arguments.
 */
package app.dispatch

import app.ads.InterstitialAds
import app.games.CardOfDayNavTaskBackLambda
import app.games.CompatibilityNavTaskBackLambda
import app.games.FortuneCookieNavTaskBackLambda
import app.games.AskGenieNavTaskBackLambda
import app.games.MagicBallNavTaskBackLambda
import app.handlers.AffirmationsLaunchAction
import app.horoscope.navigation.HoroscopeHomeLambda
import app.ritual.callbacks.RitualBackToRitualsCoroutine
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.SplashActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import astro.assist.horoscope.fragments.games.AskGenieFragment
import astro.assist.horoscope.fragments.games.CardOfDayFragment
import astro.assist.horoscope.fragments.games.CompatibilityFragment
import astro.assist.horoscope.fragments.games.FortuneCookieFragment
import astro.assist.horoscope.fragments.games.MagicBallFragment
import astro.assist.horoscope.fragments.main.HoroscopeFragment
import astro.assist.horoscope.fragments.rituals.RitualFragment
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runnable that performs one of several deferred screen actions, selected by
 * `kind`. Most kinds show an interstitial ad for the target screen and then
 * run that screen's follow-up action.
 */
class NavTask private constructor(val kind: Int, val target: Any) : Runnable {

    /**
     * Each constructor stores its argument untyped and fixes the kind. Kinds run from 1 to 10 in
     * the order listed, one per target type.
     */
    constructor(activity: SplashActivity) : this(1, activity)
    constructor(fragment: AffirmationsListFragment) : this(2, fragment)
    constructor(fragment: AskGenieFragment) : this(3, fragment)
    constructor(fragment: CardOfDayFragment) : this(4, fragment)
    constructor(fragment: CompatibilityFragment) : this(5, fragment)
    constructor(fragment: FortuneCookieFragment) : this(6, fragment)
    constructor(fragment: MagicBallFragment) : this(7, fragment)
    constructor(fragment: HoroscopeFragment) : this(8, fragment)
    constructor(fragment: RitualFragment) : this(9, fragment)
    constructor(fragment: RitualsListFragment) : this(10, fragment)

    /**
     * There is no else branch, so a kind outside 1 to 10 would do nothing. The private constructor
     * keeps kind within the listed values.
     */
    override fun run() {
        // The kind is fixed by the constructor, so each cast matches the type that constructor
        // took.
        when (kind) {
            1 -> {
                // This call is made at once when run executes, with no ad shown first.
                SplashActivity.navigateNext(target as SplashActivity)
            }
            2 -> {
                // Every fragment branch casts fragment.activity to AppCompatActivity. The fragment
                // must therefore be attached to such an activity when run is called, or the cast
                // throws.
                val fragment = target as AffirmationsListFragment
                // Each fragment branch pairs a screen with the opposite follow-up action from
                // ScreenTask. Here a game's NavTask back lambda stands where ScreenTask uses its
                // ScreenTask one, and the Ritual actions are swapped the same way. Keep the two classes
                // consistent when changing either one.
                // For the five games the two lambdas do the same thing: go back to the game list.
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationsLaunchAction(fragment)
                )
            }
            3 -> {
                val fragment = target as AskGenieFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AskGenieNavTaskBackLambda(fragment)
                )
            }
            4 -> {
                val fragment = target as CardOfDayFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    CardOfDayNavTaskBackLambda(fragment)
                )
            }
            5 -> {
                val fragment = target as CompatibilityFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    CompatibilityNavTaskBackLambda(fragment)
                )
            }
            6 -> {
                val fragment = target as FortuneCookieFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    FortuneCookieNavTaskBackLambda(fragment)
                )
            }
            7 -> {
                val fragment = target as MagicBallFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    MagicBallNavTaskBackLambda(fragment)
                )
            }
            // This branch passes HoroscopeHomeLambda, while ScreenTask kind 12 passes
            // HoroscopeBackLambda for the same fragment type.
            8 -> {
                val fragment = target as HoroscopeFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    HoroscopeHomeLambda(fragment)
                )
            }
            // The follow-up starts a coroutine in the fragment's lifecycleScope and calls the
            // object built by RitualBackToRitualsCoroutine(fragment) as a function inside it, so
            // that work is cancelled along with the fragment's lifecycle.
            9 -> {
                val fragment = target as RitualFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    { fragment.lifecycleScope.launch { RitualBackToRitualsCoroutine(fragment)() } }
                )
            }
            // This kind does the same as ScreenTask kind 15: both navigate from the rituals list
            // to the main fragment after the same delay.
            10 -> {
                val fragment = target as RitualsListFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    {
                        fragment.lifecycleScope.launch {
                            // The 250 ms wait runs inside lifecycleScope, so it is cancelled, and
                            // the navigation skipped, if the fragment's lifecycle is destroyed
                            // first.
                            delay(250L)
                            // The main fragment is opened with a null Bundle, unlike the ritual
                            // paths in ArgTask and PairTask, which pass holder.element.
                            fragment.findNavController().navigate(R.id.action_global_mainFragment, null)
                        }
                    }
                )
            }
        }
    }
}
