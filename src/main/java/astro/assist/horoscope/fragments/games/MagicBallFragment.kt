/*
 * Builds the magic ball game screen. onCreateView inflates the layout, reports an open event and
 * starts an interstitial load. It may then show a paywall or reward modal depending on
 * test_paywall, and finally wires the back button and the ask button. The ask button's
 * ActionClickListener receives both the host activity and this fragment. The host must be
 * MainActivity, because the cast in onCreateView throws otherwise.
 */
package astro.assist.horoscope.fragments.games

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialAds
import app.databinding.FragmentMagicBallBinding
import app.dispatch.DispatchTask
import app.handlers.ClickHandler
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.questionnaire.ActionClickListener
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica
import java.util.HashMap

class MagicBallFragment : Fragment() {
    lateinit var binding: FragmentMagicBallBinding

    fun setupObservers() {
        val prefs = Prefs
        prefs.incrementClickCount()
        prefs.resetClickCount()

        // The observer is tied to viewLifecycleOwner, so this must run after onCreateView and
        // before the view is destroyed. Below Android N the user is sent straight to the game
        // list.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_magic_ball, container, false)


        val eventName = "OPEN_MODULE_GAME_MAGIC_BALL"
        // One try covers both reports, so a failure in either is swallowed and the screen still
        // opens. If the first call throws, the second event is not sent.
        try {
            YandexMetrica.reportEvent(eventName, HashMap())

            Application.firebaseAnalytics.logEvent(eventName, Bundle())
        } catch (e: Exception) {
        }


        // The interstitial is requested here, before the modal check. The fortune cookie screen
        // does this later, after the banner.
        val mainActivity = this.activity as MainActivity
        InterstitialAds.loadInterstitial(mainActivity, "main")


        val prefs = Prefs

        when (prefs.getInt("test_paywall", 0)) {
            1 -> {
                // Runs only for users without pay_status, and at most once, since
                // is_open_magic_ball_test is set when the timer runs. A set
                // open_head_paywall_modal skips the modal for this opening only and is then
                // cleared.
                if (!prefs.getBoolean("pay_status", false) && !prefs.getBoolean(
                        "is_open_magic_ball_test", false
                    )
                ) {
                    if (!prefs.getBoolean("open_head_paywall_modal", false)) {
                        prefs.putBoolean2("is_open_magic_ball_test", true)
                        val noAdsTimer = NoAdsTimer()
                        noAdsTimer.runWithCallback(mainActivity) {

                        }
                    }
                    prefs.putBoolean2("open_head_paywall_modal", false)
                }
            }

            2 -> {
                // The reward variant of the same one-time rule, gated on is_noads and
                // open_head_reward_modal.
                if (!prefs.getBoolean("is_noads", false) && !prefs.getBoolean(
                        "is_open_magic_ball_test", false
                    )
                ) {
                    if (!prefs.getBoolean("open_head_reward_modal", false)) {
                        prefs.putBoolean2("is_open_magic_ball_test", true)
                        val rewardModal = RewardModal()
                        rewardModal.show(mainActivity, requireContext(), false)
                    }
                    prefs.putBoolean2("open_head_reward_modal", false)
                }
            }
        }



        binding.backContainer.setOnClickListener(ClickHandler(this))
        binding.askBtn.setOnClickListener(ActionClickListener(mainActivity, this))


        return binding.root
    }


    companion object {
        const val DEFAULT_STATE = 0

    }

}
