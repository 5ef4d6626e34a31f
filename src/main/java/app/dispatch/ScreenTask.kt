/*
 * Defers fourteen actions, one per public constructor, and picks among them by the integer kind
 * that constructor stores; kinds run from 2 to 15, with no kind 1. Kind 2 only clears
 * MainActivity.exitRequested. Every other kind calls InterstitialAds.showInterstitial with an
 * activity, a tag string and a follow-up. Kind 3 uses the splash activity itself with the "splash"
 * tag, kind 6 uses the "onboarding" tag, and the rest use "main". Kinds 3 and 6 pass
 * DefaultCompleteAction.INSTANCE, while the others pass a follow-up built from the target.
 */
package app.dispatch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.DefaultCompleteAction
import app.ads.InterstitialAds
import app.games.AskGenieScreenTaskBackLambda
import app.games.CardOfDayScreenTaskBackLambda
import app.games.CompatibilityScreenTaskBackLambda
import app.games.FortuneCookieScreenTaskBackLambda
import app.games.MagicBallScreenTaskBackLambda
import app.horoscope.navigation.HoroscopeBackLambda
import app.handlers.AffirmationLaunchLambda
import app.handlers.AffirmationsListHomeLaunchAction
import app.ritual.callbacks.RitualToRitualsListCoroutine
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.activities.SplashActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import astro.assist.horoscope.fragments.choose_sign.ChooseCalculateFragment
import astro.assist.horoscope.fragments.games.AskGenieFragment
import astro.assist.horoscope.fragments.games.CardOfDayFragment
import astro.assist.horoscope.fragments.games.CompatibilityFragment
import astro.assist.horoscope.fragments.games.FortuneCookieFragment
import astro.assist.horoscope.fragments.games.MagicBallFragment
import astro.assist.horoscope.fragments.main.HoroscopeFragment
import astro.assist.horoscope.fragments.main.LoaderFragment
import astro.assist.horoscope.fragments.main.LoaderFragmentAction
import astro.assist.horoscope.fragments.rituals.RitualFragment
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import kotlinx.coroutines.delay
import java.util.Arrays
import kotlinx.coroutines.launch

/**
 * Runnable that performs one of several deferred actions, selected by `kind`.
 * Most kinds show an interstitial ad for the target screen and then run that
 * screen's follow-up action.
 */
class ScreenTask private constructor(val kind: Int, val target: Any) : Runnable {

    /**
     * Kind numbers start at 2 and do not line up with NavTask's for the same target type. For
     * example, AskGenieFragment is kind 7 here and kind 3 there.
     */
    constructor(activity: MainActivity) : this(2, activity)
    constructor(activity: SplashActivity) : this(3, activity)
    constructor(fragment: AffirmationFragment) : this(4, fragment)
    constructor(fragment: AffirmationsListFragment) : this(5, fragment)
    constructor(fragment: ChooseCalculateFragment) : this(6, fragment)
    constructor(fragment: AskGenieFragment) : this(7, fragment)
    constructor(fragment: CardOfDayFragment) : this(8, fragment)
    constructor(fragment: CompatibilityFragment) : this(9, fragment)
    constructor(fragment: FortuneCookieFragment) : this(10, fragment)
    constructor(fragment: MagicBallFragment) : this(11, fragment)
    constructor(fragment: HoroscopeFragment) : this(12, fragment)
    constructor(fragment: LoaderFragment) : this(13, fragment)
    constructor(fragment: RitualFragment) : this(14, fragment)
    constructor(fragment: RitualsListFragment) : this(15, fragment)

    /**
     * The kind is fixed by whichever constructor built the task, so each branch's cast of target
     * always matches the type that constructor took.
     */
    override fun run() {
        // There is no else branch. The private constructor limits kind to 2 through 15, so every
        // value reaching here has a branch.
        when (kind) {
            // Kind 2 shows no ad and makes no other call. It only resets the exit flag, so a later
            // read of exitRequested sees false.
            2 -> {
                val activity = target as MainActivity
                activity.exitRequested = false
            }
            3 -> {
                // The splash activity is passed directly as the ad's activity, so, unlike the
                // fragment branches, no cast of a fragment's host is needed.
                val activity = target as SplashActivity
                InterstitialAds.showInterstitial(activity, "splash", DefaultCompleteAction.INSTANCE)
            }
            4 -> {
                // From here on, each branch casts fragment.activity to AppCompatActivity. The
                // fragment must be attached to one when run is called, or the cast throws.
                val fragment = target as AffirmationFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationLaunchLambda(fragment)
                )
            }
            5 -> {
                val fragment = target as AffirmationsListFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationsListHomeLaunchAction(fragment)
                )
            }
            6 -> {
                // The fragment is used only for its host activity. The follow-up is the shared
                // DefaultCompleteAction.INSTANCE, as in kind 3, and the tag is "onboarding" rather
                // than "main".
                val fragment = target as ChooseCalculateFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "onboarding",
                    DefaultCompleteAction.INSTANCE
                )
            }
            7 -> {
                val fragment = target as AskGenieFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AskGenieScreenTaskBackLambda(fragment)
                )
            }
            8 -> {
                val fragment = target as CardOfDayFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    CardOfDayScreenTaskBackLambda(fragment)
                )
            }
            9 -> {
                val fragment = target as CompatibilityFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    CompatibilityScreenTaskBackLambda(fragment)
                )
            }
            10 -> {
                val fragment = target as FortuneCookieFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    FortuneCookieScreenTaskBackLambda(fragment)
                )
            }
            11 -> {
                val fragment = target as MagicBallFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    MagicBallScreenTaskBackLambda(fragment)
                )
            }
            12 -> {
                // Kind 12 passes HoroscopeBackLambda, while NavTask kind 8 passes
                // HoroscopeHomeLambda for the same fragment type.
                val fragment = target as HoroscopeFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    HoroscopeBackLambda(fragment)
                )
            }
            13 -> {
                // This kind, built from a LoaderFragment, has no counterpart in NavTask.
                val fragment = target as LoaderFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    LoaderFragmentAction(fragment)
                )
            }
            14 -> {
                // The follow-up starts a coroutine in the fragment's lifecycleScope and calls the
                // object built by RitualToRitualsListCoroutine(fragment) as a function inside it.
                // NavTask kind 9 does the same with RitualBackToRitualsCoroutine.
                val fragment = target as RitualFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    { fragment.lifecycleScope.launch { RitualToRitualsListCoroutine(fragment)() } }
                )
            }
            15 -> {
                // Kind 15 is identical to NavTask kind 10. When its callback is invoked, it waits
                // 250 ms in lifecycleScope and then navigates to the main fragment with no
                // arguments. If the lifecycle is destroyed during the wait, the coroutine is
                // cancelled and nothing happens.
                val fragment = target as RitualsListFragment
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    {
                        fragment.lifecycleScope.launch {
                            delay(250L)
                            fragment.findNavController().navigate(R.id.action_global_mainFragment, null)
                        }
                    }
                )
            }
        }
    }
}
