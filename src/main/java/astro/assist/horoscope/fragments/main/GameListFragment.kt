/*
 * Shows a menu of tests and games. onCreateView inflates the layout, reports an open event to two
 * analytics services, starts loading the "main" interstitial, optionally fills a sized banner
 * slot, and gives each menu entry one of two listener types together with an index. initNavigation
 * is a separate step: it calls the Prefs click-count methods and observes the interstitial load
 * state through GameListMainTabObserver. Below API 24 it also navigates straight to the main
 * fragment. It reads viewLifecycleOwner, so it may only be called while the fragment's view
 * exists.
 */
package astro.assist.horoscope.fragments.main

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads.BannerAdLoader
import app.ads.InterstitialAds
import app.databinding.GameListBinding
import app.horoscope.navigation.GameListClickListener
import app.horoscope.navigation.GameListMainTabObserver
import app.horoscope.navigation.GameListMenuClickListener
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica

class GameListFragment : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GameListBinding

    fun initNavigation() {

        Prefs.updateClickCount()
        Prefs.resetClickCount()

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed; viewLifecycleOwner throws IllegalStateException if there is no view yet.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, GameListMainTabObserver(this, 1))

        // On API levels below 24 navigate right away
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, container, false)

        // Analytics failures are swallowed so that a reporting error cannot stop the view from
        // being built.
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_GAME_LIST", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("OPEN_MODULE_GAME_LIST", Bundle())
        } catch (ignored: Exception) {

        }

        // The cast throws if the fragment is not attached to an AppCompatActivity.
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // This local shadows the activity property and needs the host to be MainActivity.
        val activity = this.activity as MainActivity
        // The banner appears only when SHOW_BANNER is exactly 1; an unset value reads as 0, so no
        // banner is shown.
        if (Prefs.getInt("SHOW_BANNER", 0) == 1) {

            val adsLayoutParams = binding.gameListBanner.layoutParams
            // The slot is fixed at 300x250 dp before the banner loads. On a 480 dpi screen that
            // gives 300 × 3 = 900 px by 250 × 3 = 750 px.
            adsLayoutParams.width = dpToPx(300).toInt()
            adsLayoutParams.height = dpToPx(250).toInt()
            binding.gameListBanner.layoutParams = adsLayoutParams

            BannerAdLoader.showBanner(activity, binding.gameListBanner)

        }

        // Both listener types take this fragment and an index, and each type counts its own
        // indexes from 0.
        binding.backContainer.setOnClickListener(GameListClickListener(this, 0))

        // This is written again every time the view is created.
        Prefs.putInt("module_game_show", 1)

        binding.testToxicity.setOnClickListener(GameListMenuClickListener(this, 0))
        binding.testTreason.setOnClickListener(GameListClickListener(this, 1))

        binding.gameSignCompatibility.setOnClickListener(GameListMenuClickListener(this, 1))
        binding.gameCardDay.setOnClickListener(GameListClickListener(this, 2))

        binding.gameFortuneCookie.setOnClickListener(GameListMenuClickListener(this, 2))
        binding.gameMagicBall.setOnClickListener(GameListClickListener(this, 3))

        binding.gameAskGenie.setOnClickListener(GameListMenuClickListener(this, 3))

        return binding.root
    }

    /**
     * Uses the system display density, not this fragment's context: px = dp × densityDpi / 160.
     * For example, 250 dp at 320 dpi gives 250 × 2 = 500. Callers truncate the Float with toInt.
     */
    fun dpToPx(dp: Number): Float {
        val density = Resources.getSystem().displayMetrics.densityDpi
        return dp.toFloat() * (density.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
