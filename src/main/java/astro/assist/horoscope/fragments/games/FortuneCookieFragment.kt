/*
 * Builds the fortune cookie game screen. onCreateView inflates the layout, reports an open event
 * and may show a paywall or reward modal. It then optionally places a banner, starts an
 * interstitial load and wires the back button and the cookie tap. The cookie bobs in an endless
 * up/down animation loop. A tap hands the title fade and the cookie scale animations to
 * FragmentClickListener, and the end of the scale reveals the prediction. The prediction text is
 * read from FortuneCookieRepository before any tap, so it is already in place when revealed.
 */
package astro.assist.horoscope.fragments.games

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.BannerAdLoader
import app.ads.InterstitialAds
import app.databinding.CookieLayoutBinding
import app.dispatch.DispatchTask
import app.games.FragmentClickListener
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.FortuneCookieRepository
import app.tips.Prefs
import app.ui.ClickHandler
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica
import java.util.HashMap

class FortuneCookieFragment : Fragment() {
    /**
     * Set in onCreateView, and reading it before then throws. The animation listeners read it
     * through the fragment reference at the moment they fire.
     */
    lateinit var binding: CookieLayoutBinding

    /**
     * Subscribes DispatchTask to the interstitial load state, tied to viewLifecycleOwner. That
     * means this can only run while the fragment's view exists, and the observer is dropped when
     * the view is destroyed. On devices below Android N it navigates straight to the game list.
     */
    fun setupObservers() {
        val prefs = Prefs
        prefs.incrementClickCount()
        prefs.resetClickCount()

        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            findNavController().navigate(R.id.action_global_gameListFragment)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fortune_cookie, container, false)

        val eventName = "OPEN_MODULE_GAME_FORTUNE_COOKIE"
        // Both analytics calls share one try, so an exception from either is swallowed and the
        // screen still opens. If the first call throws, the second event is not sent.
        try {
            YandexMetrica.reportEvent(eventName, HashMap())

            Application.firebaseAnalytics.logEvent(eventName, Bundle())
        } catch (e: Exception) {
        }


        val prefs = Prefs

        // test_paywall picks the modal. A value of 1 may start NoAdsTimer, 2 may show RewardModal,
        // and any other value shows nothing.
        when (prefs.getInt("test_paywall", 0)) {
            1 -> {
                // Runs only for users without pay_status who have not yet had this game's test.
                // Setting is_open_fortune_cookie_test below keeps the modal to a single showing.
                if (!prefs.getBoolean("pay_status", false) && !prefs.getBoolean(
                        "is_open_fortune_cookie_test", false
                    )
                ) {
                    // A set open_head_paywall_modal skips the modal for this opening only. For
                    // example, with the flag true the timer is not run and the flag is cleared
                    // below. is_open_fortune_cookie_test stays false, so the next opening shows
                    // the modal.
                    if (!prefs.getBoolean("open_head_paywall_modal", false)) {
                        prefs.putBoolean2("is_open_fortune_cookie_test", true)
                        val noAdsTimer = NoAdsTimer()
                        noAdsTimer.runWithCallback(activity as MainActivity) {

                        }
                    }
                    prefs.putBoolean2("open_head_paywall_modal", false)
                }
            }

            2 -> {
                // Follows the same one-time pattern as branch 1, but gated on is_noads and
                // open_head_reward_modal instead.
                if (!prefs.getBoolean("is_noads", false) && !prefs.getBoolean(
                        "is_open_fortune_cookie_test", false
                    )
                ) {
                    if (!prefs.getBoolean("open_head_reward_modal", false)) {
                        prefs.putBoolean2("is_open_fortune_cookie_test", true)
                        val rewardModal = RewardModal()
                        rewardModal.show(activity as MainActivity, requireContext(), false)
                    }
                    prefs.putBoolean2("open_head_reward_modal", false)
                }
            }
        }


        ///////////////////////////////////////////////// banner //////////////////////////////////////////////
        val mainActivity: MainActivity = activity as MainActivity
        // The banner slot is resized to 300 by 250 dp before the ad is loaded into it. With
        // densityDpi 480 that comes to 900 by 750 px.
        if (prefs.getInt("SHOW_BANNER", 0) == 1) {
            binding.cookieBanner.let {
                val layoutParams = it.layoutParams
                layoutParams.width = 300.dpToPx().toInt()
                layoutParams.height = 250.dpToPx().toInt()
                it.layoutParams = layoutParams
            }

            BannerAdLoader.showBanner(mainActivity, binding.cookieBanner)
        }


        InterstitialAds.loadInterstitial(mainActivity, "main")

        binding.backContainer.setOnClickListener(ClickHandler(this))


        val activityContext = mainActivity
        val cookie_down = AnimationUtils.loadAnimation(activityContext, R.anim.cookie_down)
        val cookie_up = AnimationUtils.loadAnimation(activityContext, R.anim.cookie_up)
        // These two listeners restart each other, so once cookie_up is started below, cookie_up
        // and cookie_down alternate without end.
        cookie_down.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation): Unit = Unit
            override fun onAnimationRepeat(animation: Animation): Unit = Unit

            override fun onAnimationEnd(animation: Animation) {
                this@FortuneCookieFragment.binding.cookie.startAnimation(cookie_up)
            }
        })

        cookie_up.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation): Unit = Unit
            override fun onAnimationRepeat(animation: Animation): Unit = Unit

            override fun onAnimationEnd(animation: Animation) {
                this@FortuneCookieFragment.binding.cookie.startAnimation(cookie_down)
            }
        })
        binding.cookie.startAnimation(cookie_up)


        val cookieTitleTapAlpha =
            AnimationUtils.loadAnimation(activityContext, R.anim.cookie_title_tap_alpha)
        // When the title fade ends, aboutGame becomes INVISIBLE, so it still keeps its space in
        // the layout.
        cookieTitleTapAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation): Unit = Unit
            override fun onAnimationRepeat(animation: Animation): Unit = Unit

            override fun onAnimationEnd(animation: Animation) {
                this@FortuneCookieFragment.binding.aboutGame.visibility = View.INVISIBLE
            }
        })


        val cookie2Scale = AnimationUtils.loadAnimation(activityContext, R.anim.cookie2_scale)
        val cookiePrediction = AnimationUtils.loadAnimation(activityContext, R.anim.cookie_prediction)
        // When the tap scale ends, the second cookie container is removed from layout and the
        // third is shown. The prediction container then animates in.
        cookie2Scale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation): Unit = Unit
            override fun onAnimationRepeat(animation: Animation): Unit = Unit

            override fun onAnimationEnd(animation: Animation) {
                this@FortuneCookieFragment.binding.secondCookieContainer.visibility = View.GONE
                this@FortuneCookieFragment.binding.thirdCookieContainer.visibility = View.VISIBLE
                this@FortuneCookieFragment.binding.containerPrediction.startAnimation(cookiePrediction)
            }
        })



        // The tap listener receives both the title fade and the scale animation. The scale's own
        // listener above carries out the reveal.
        binding.cookie.setOnClickListener(FragmentClickListener(this, cookieTitleTapAlpha, cookie2Scale))


        // When no unshown prediction is left, reset the shown flags and read again
        val repository = FortuneCookieRepository()
        var prediction = repository.database!!.fortuneCookieDao.takeRandom(false)
        if (prediction == null) {
            // The reset only runs when at least one shown row exists; with an empty table prediction
            // stays null and no text is set.
            if (repository.database!!.fortuneCookieDao.countByUsed(true) > 0L) {
                repository.database!!.fortuneCookieDao.setAllUsed(false)
            }
            prediction = repository.database!!.fortuneCookieDao.takeRandom(false)
        }

        // The text is parsed as HTML into a spannable. From Android N the overload with
        // FROM_HTML_MODE_LEGACY is used, and older versions use the single-argument form.
        if (prediction != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.containerTextPrediction.setText(
                    Html.fromHtml(prediction.text, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE
                )
            } else {
                binding.containerTextPrediction.setText(Html.fromHtml(prediction.text), TextView.BufferType.SPANNABLE)
            }
        }


        return binding.root
    }

    /**
     * Converts dp to pixels by multiplying by the system display density over the 160 dpi
     * baseline. For example, 300 dp at densityDpi 480 gives 300 × 3 = 900 px. It reads
     * Resources.getSystem(), not this fragment's context.
     */
    fun Number.dpToPx(): Float {
        return this.toFloat() * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }


    companion object {
        const val DEFAULT_STATE = 0

    }

}
