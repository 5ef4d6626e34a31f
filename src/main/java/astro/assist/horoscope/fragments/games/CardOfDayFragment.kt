/*
 * Sets up a tarot card-of-the-day screen with the same analytics, interstitial preload and
 * one-time paywall or reward modal logic as the genie screen, keyed by its own per-screen flag. It
 * looks up the card already stored for today's date. If there is none, it picks a random card,
 * marks it with today's date and shows its title and HTML text. Two flip animator sets are built.
 * When the back set ends, both sets are torn down and the card cover is removed. The text size
 * follows the saved font setting.
 */
package astro.assist.horoscope.fragments.games

import app.ads.InterstitialAds
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import taro.db.TaroEntity
import com.yandex.metrica.YandexMetrica
import app.databinding.CardBindingBase
import app.dispatch.DispatchTask
import app.handlers.MultiActionClickListener
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.Prefs
import app.tips.TaroRepository
import app.ui.ClickHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardOfDayFragment : Fragment() {

    lateinit var binding: CardBindingBase
    /**
     * Exposed as a plain field for Java callers. It starts true, and nothing in this file changes
     * it.
     */
    @JvmField
    var canFlip = true
    /**
     * Both animators are lateinit and only assigned in onCreateView, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @get:JvmName("getFrontCardAnimator")
    lateinit var front_card_animator: AnimatorSet
    @get:JvmName("getBackCardAnimator")
    lateinit var back_card_animator: AnimatorSet

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_of_day, container, false)
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_GAME_CARD_OF_DAY", hashMapOf<String, Any>())
            Application.firebaseAnalytics.logEvent("OPEN_MODULE_GAME_CARD_OF_DAY", Bundle())
        } catch (e: Exception) {
        }


        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")
        // Paywall A/B test: variant 1 shows the paywall, variant 2 the reward offer
        when(Prefs.getInt("test_paywall", ZERO)){
            1 -> {
                if (!Prefs.getBoolean("pay_status", false) && !Prefs.getBoolean("is_open_cardofday_test", false)) {
                    // A set header flag skips the modal once without setting the per-screen flag,
                    // so a later opening can still show it.
                    if (!Prefs.getBoolean("open_head_paywall_modal", false)) {
                        Prefs.putBoolean("is_open_cardofday_test", true)
                        NoAdsTimer().runWithCallback(activity as MainActivity) {

                        }
                    }
                    Prefs.putBoolean("open_head_paywall_modal", false)
                }
            }
            2 -> {
                if (!Prefs.getBoolean("is_noads", false) && !Prefs.getBoolean("is_open_cardofday_test", false)) {
                    if (!Prefs.getBoolean("open_head_reward_modal", false)) {
                        Prefs.putBoolean("is_open_cardofday_test", true)
                        RewardModal().show(activity as MainActivity, requireContext(), false)
                    }
                    Prefs.putBoolean("open_head_reward_modal", false)
                }
            }
        }

        binding.backContainer.setOnClickListener(
            ClickHandler(
                this@CardOfDayFragment
            )
        )

        val activity = activity as MainActivity
        // front_card_animator is loaded from the flip_card_back resource and back_card_animator
        // from flip_card_front.
        front_card_animator =
            AnimatorInflater.loadAnimator(activity, R.animator.flip_card_back) as AnimatorSet
        back_card_animator =
            AnimatorInflater.loadAnimator(activity, R.animator.flip_card_front) as AnimatorSet
        // Only the back set gets a listener, and it cleans up both sets.
        back_card_animator.addListener(object : AnimatorListenerAdapter() {
            // The one-argument form is called on every API level; from API 26 the isReverse
            // overload hands on to it.
            override fun onAnimationEnd(animation: Animator) {
                front_card_animator.run {
                    // Listeners are removed before end() because end() dispatches onAnimationEnd.
                    // Without the removal, this callback would run again from inside itself.
                    removeAllListeners()
                    end()
                    cancel()
                }

                back_card_animator.run {
                    removeAllListeners()
                    end()
                    cancel()
                }

                // GONE also takes the card container out of layout, not just out of sight.
                binding.containerCard.setVisibility(View.GONE)
            }
        })
        binding.containerCard.setOnClickListener(
            MultiActionClickListener(
                this,
                activity,
            )
        )

        val tarotRepository = TaroRepository()

        // Locale.ENGLISH keeps the digits ASCII on any device, so the stored and queried date
        // strings match across locales.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        // The database is force-unwrapped, so a null database throws NullPointerException here.
        val dateFullPrediction =
            tarotRepository.database!!.getCardOfDayDao()
                .findByDate(
                    true,
                    dateFormat.format(calendar.time)
                )
        // With no card for today, a random card is read with the same flag that findByDate is
        // given. It is then marked with true and today's string, the same arguments findByDate
        // queries, so later openings that day look up that card.
        val fullList = if (dateFullPrediction == null) {
            tarotRepository.database!!.getCardOfDayDao()
                .findRandom(
                    false
                ).let {
                    if (it != null) {
                        tarotRepository.database!!.getCardOfDayDao()
                            .markShown(
                                true,
                                dateFormat.format(calendar.time),
                                it.id
                            )
                        mutableListOf<TaroEntity>().apply {
                            add(it)
                        }
                    } else {
                        // No card at all leaves an empty list, and the title and text keep their
                        // layout defaults.
                        mutableListOf()
                    }
                }
        } else {
            mutableListOf<TaroEntity>().apply {
                add(
                    dateFullPrediction
                )
            }
        }

        if (fullList.isNotEmpty()) {
            binding.titlePrediction.setText(
                fullList.first().title
            )
            // FROM_HTML_MODE_LEGACY needs API 24, and older devices use the single-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textPrediction.setText(
                    Html.fromHtml(
                        fullList.first().text,
                        Html.FROM_HTML_MODE_LEGACY
                    ),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                binding.textPrediction.setText(
                    Html.fromHtml(
                        fullList.first().text
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }
        }

        // setTextSize(float) takes sp. For example, font_large gives a 22sp title and 20sp text.
        // An unknown value changes nothing.
        when (Prefs.getString("font_setting", "font_medium")) {
            "font_large" -> {
                binding.titlePrediction.setTextSize(22f)
                binding.textPrediction.setTextSize(20f)
            }
            "font_extra_large" -> {
                binding.titlePrediction.setTextSize(26f)
                binding.textPrediction.setTextSize(24f)
            }
            "font_medium" -> {
                binding.titlePrediction.setTextSize(20f)
                binding.textPrediction.setTextSize(16f)
            }
        }

        return binding.root
    }

    /**
     * Converts a dp value to pixels using system-wide metrics, not this fragment's resources. For
     * example, 10 at 480 dpi is 10 × 480 / 160 = 30f.
     */
    fun Number.scaleByDensity(): Float {
        return toFloat() * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }


    fun initScreen() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        // Like the genie screen, this needs a live view, because viewLifecycleOwner throws when
        // there is none.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this@CardOfDayFragment))
        // On devices below API 24 this navigates straight back to the game list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_gameListFragment, null)
        }
    }


    companion object {
        const val ZERO = 0
    }
}
