/*
 * Handles clicks on main-screen items, chosen by caseIndex: 0 opens settings and 1 opens the
 * reward modal. Case 2 and any other value register an ad-load observer on the view lifecycle,
 * which leads on toward the horoscope or rituals screen. On API levels below N those two cases
 * also navigate at once.
 */
package app.horoscope.navigation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAds
import app.modal.RewardModal
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.activities.SettingActivity
import astro.assist.horoscope.fragments.main.MainFragment
import com.yandex.metrica.YandexMetrica

class MainFragmentClickListener(val fragment: MainFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // The fragment must be attached to a MainActivity, or this cast throws.
                val activity = fragment.activity as MainActivity
                fragment.startActivity(Intent(activity, SettingActivity::class.java))
                // Finishing the host activity removes it from the back stack, so leaving settings
                // does not come back to this screen.
                fragment.requireActivity().finish()
            }
            1 -> {
                // Analytics failures are swallowed here, so the reward modal below still opens.
                try {
                    val yandexParams: MutableMap<String, Any> = HashMap()
                    YandexMetrica.reportEvent("open_modal_reward", yandexParams)
                    val firebaseBundle = Bundle()
                    Application.firebaseAnalytics.logEvent("open_modal_reward", firebaseBundle)
                } catch (error: Exception) {
                }
                Prefs.saveData("open_head_reward_modal", true)
                RewardModal().show(fragment.activity as MainActivity, fragment.requireContext(), true)
            }
            2 -> {
                Prefs.incrementClickCount()
                Prefs.resetClickCount()
                // Each click adds a new observer, tied to the view lifecycle so it stops when the
                // view is destroyed. Case 2 passes 0 to the observer, while the modal listener
                // passes 1 for its own route.
                InterstitialAds.loadStateFlow.observe(fragment.viewLifecycleOwner, MainFragmentStateObserver(fragment, 0))
                // Older API levels navigate here directly
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(fragment).navigate(R.id.action_global_horoscopeFragment, null)
            }
            else -> {
                Prefs.incrementClickCount()
                Prefs.resetClickCount()
                InterstitialAds.loadStateFlow.observe(fragment.viewLifecycleOwner, MainFragmentHomeObserver(fragment, 0))
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) NavHostFragment.findNavController(fragment).navigate(R.id.action_global_ritualsListFragment, null)
            }
        }
    }
}
