/*
 * Sets up a genie answer screen: it inflates the layout, logs an open event, preloads an
 * interstitial ad and may show a one-time paywall or reward modal chosen by the stored test
 * variant. After that it plays the genie animation on the answer card. The ask button's listener
 * gets the same flag holder and animation, so it can replay the animation and control when the
 * prediction container shows. initScreen ties ad-state updates to the view lifecycle and falls
 * back to the game list below API 24.
 */
package astro.assist.horoscope.fragments.games

import app.ads.InterstitialAds
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica
import app.databinding.PredictionBindingBase
import app.dispatch.DispatchTask
import app.games.FragmentClickListener
import app.handlers.ClickHandler
import kotlin.jvm.internal.Ref
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.Prefs

class AskGenieFragment : Fragment() {

    lateinit var binding: PredictionBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ask_genie, container, false)
        // Analytics errors are caught and ignored, so the screen still builds when reporting
        // fails.
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_GAME_ASK_GENIE", hashMapOf<String, Any>())
            Application.firebaseAnalytics.logEvent("OPEN_MODULE_GAME_ASK_GENIE", Bundle())
        } catch (e: Exception) {

        }
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // Paywall A/B test: variant 1 shows the paywall, variant 2 the reward offer
        when(Prefs.getInt("test_paywall", ZERO)){
            1 -> {
                if (!Prefs.getBoolean("pay_status", false) && !Prefs.getBoolean("is_open_ask_genie_test", false)) {
                    // If the header flag is already set, the modal is skipped and the flag is
                    // cleared, but the per-screen flag stays false. So the next opening can still
                    // show it.
                    if (!Prefs.getBoolean("open_head_paywall_modal", false)) {
                        Prefs.putBoolean("is_open_ask_genie_test", true)
                        NoAdsTimer().runWithCallback(activity as MainActivity) {

                        }
                    }
                    // This runs whether or not the modal was shown, so a set header flag
                    // suppresses only one opening.
                    Prefs.putBoolean("open_head_paywall_modal", false)
                }
            }
            2 -> {
                if (!Prefs.getBoolean("is_noads", false) && !Prefs.getBoolean("is_open_ask_genie_test", false)) {
                    if (!Prefs.getBoolean("open_head_reward_modal", false)) {
                        Prefs.putBoolean("is_open_ask_genie_test", true)
                        RewardModal().show(activity as MainActivity, requireContext(), false)
                    }
                    Prefs.putBoolean("open_head_reward_modal", false)
                }
            }
        }

        binding.backContainer.setOnClickListener(ClickHandler(this@AskGenieFragment))

        // This local shadows the fragment's activity property, and the cast throws
        // ClassCastException under any other host.
        val activity = activity as MainActivity
        // A mutable holder shared by reference with FragmentClickListener, so the animation
        // listener below sees its changes. It starts false, so the first run leaves the prediction
        // container alone.
        val isBackRotatePlayed = Ref.BooleanRef()

        val rotate = AnimationUtils.loadAnimation(activity, R.anim.genie)
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The container is hidden during the animation and shown again at its end, but
                // only once the flag is true.
                if (isBackRotatePlayed.element) {
                    binding.containerPrediction.setVisibility(View.INVISIBLE)
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                if(isBackRotatePlayed.element) {
                    binding.containerPrediction.setVisibility(View.VISIBLE)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        with(binding.answerCard) {
            setVisibility(View.VISIBLE)
            startAnimation(rotate)

        }

        binding.askBtn.setOnClickListener(FragmentClickListener(isBackRotatePlayed, this@AskGenieFragment, rotate))


        return binding.root
    }

    fun initScreen() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        // Reading viewLifecycleOwner throws IllegalStateException when there is no view, so this
        // must run between onCreateView and onDestroyView.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this@AskGenieFragment))
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_gameListFragment, null)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
