/*
 * Handles clicks in the main screen's modal area by caseIndex: 0 logs an event and opens the
 * no-ads timer. Case 1 and any other value register ad-load observers that lead toward the game
 * list or affirmations, and they navigate directly on API levels below N.
 */
package app.horoscope.navigation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAds
import app.modal.NoAdsTimer
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.fragments.main.MainFragment
import com.yandex.metrica.YandexMetrica

class MainFragmentModalClickListener(val fragment: MainFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // Reporting to both analytics services is best effort: an exception is dropped, so
                // the timer still opens.
                try {
                    val yandexParams: MutableMap<String, Any> = HashMap()
                    YandexMetrica.reportEvent("open_modal_timer", yandexParams)
                    val firebaseBundle = Bundle()
                    Application.firebaseAnalytics.logEvent("open_modal_timer", firebaseBundle)
                } catch (error: Exception) {
                }
                Prefs.saveData("open_head_paywall_modal", true)
                // Requires a MainActivity host; the empty callback means this listener adds no
                // follow-up work after the timer.
                NoAdsTimer().runWithCallback(fragment.activity as MainActivity) {}
            }
            1 -> {
                Prefs.incrementClickCount()
                Prefs.resetClickCount()
                InterstitialAds.loadStateFlow.observe(fragment.viewLifecycleOwner, MainFragmentStateObserver(fragment, 1))
                // Older API levels navigate here directly
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(fragment).navigate(R.id.action_global_gameListFragment, null)
            }
            else -> {
                Prefs.incrementClickCount()
                Prefs.resetClickCount()
                // Passes 1 to the home observer, where the click listener passes 0 for rituals.
                // The view lifecycle owner ends the observation when the view is destroyed.
                InterstitialAds.loadStateFlow.observe(fragment.viewLifecycleOwner, MainFragmentHomeObserver(fragment, 1))
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(fragment).navigate(R.id.action_global_affirmationsListFragment, null)
            }
        }
    }
}
