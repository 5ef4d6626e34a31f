/*
 * Lets the user tap two zodiac signs, shows each choice as an icon in one of two slots, and once
 * both are set sends a request with both signs and a language code. The result is handled by
 * CompatibilityObserver on the main thread. onCreateView builds the binding, reports analytics,
 * may show a paywall or reward modal depending on a stored test value, resets both slots to a
 * placeholder with a pulsing animation, wires the twelve sign buttons and then computes
 * localeThis. Every sign tap writes selectedSign and then calls loadCompatibility, which uses
 * firstSign to pick the slot. localeThis is therefore set before any tap can reach the request.
 */
package astro.assist.horoscope.fragments.games

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialAds
import app.databinding.CompatibilityBindingBase
import app.dispatch.DispatchTask
import app.games.CompatibilityAnimationListener
import app.games.CompatibilityPulseChainListener
import app.games.CompatibilityErrorHandler
import app.games.CompatibilityObserver
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.Prefs
import model.CompatibilityRequest
import network.ApiClient
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class CompatibilityFragment : Fragment() {
    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    lateinit var binding: CompatibilityBindingBase
    /**
     * Stays empty until the first sign tap; loadCompatibility treats the empty value as "slot one
     * still free" and never clears it again.
     */
    @JvmField
    var firstSign: String = ""
    /**
     * Overwritten on every tap after the first, so each later tap replaces the second sign and
     * sends a new request.
     */
    var secondSign: String = ""
    /**
     * Written by each sign click listener immediately before it calls loadCompatibility, which is
     * the only reader.
     */
    @JvmField
    var selectedSign: String = ""
    /**
     * Assigned near the end of onCreateView from the device language; loadCompatibility reads it
     * when the second sign is chosen.
     */
    lateinit var localeThis: String

    /**
     * Scales by densityDpi over DENSITY_DEFAULT (160) using system resources, e.g. 8 at 480 dpi
     * gives 8 * 3 = 24 px.
     */
    fun Number.dpToPx(): Float {
        val density = Resources.getSystem().displayMetrics.densityDpi
        return (this.toFloat()) * (density.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Handles the back button: updates the click counter, subscribes to the interstitial load
     * state and, on old platforms, navigates straight to the game list.
     */
    fun observeGames() {
        // CLICK COUNT
        Prefs.incrementClickCount()

        // The count is reset right after being incremented, so this click leaves the counter at
        // its reset value.
        Prefs.resetClickCount()
        // Each call registers another DispatchTask observer tied to the view lifecycle, so
        // repeated back taps add repeated observers.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this))
        // Below API 24 (N) this navigates to the game list at once; on N and newer the method
        // returns after registering the observer without navigating here.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) return findNavController().navigate(
            R.id.action_global_gameListFragment
        )
    }

    /**
     * Fills slot one on the first tap and slot two on every later tap, e.g. tapping "leo" then
     * "pisces" shows the leo icon in slot one, then shows the pisces icon in slot two and requests
     * ("leo", "pisces", localeThis).
     */
    fun loadCompatibility() {
        // CLICK COUNT
        Prefs.incrementClickCount()

        // The cast throws if the fragment is detached or hosted by another activity type.
        val activity = this.activity as MainActivity
        if (firstSign == "") {
            // A sign string outside the twelve cases is still stored, but the slot keeps its
            // placeholder image.
            firstSign = selectedSign
            when (selectedSign) {
                "aries" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aries
                    )
                )

                "taurus" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_taurus
                    )
                )

                "gemini" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_gemini
                    )
                )

                "cancer" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_cancer
                    )
                )

                "leo" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_leo
                    )
                )

                "virgo" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_virgo
                    )
                )

                "libra" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_libra
                    )
                )

                "scorpio" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_scorpio
                    )
                )

                "sagittarius" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_sagittarius
                    )
                )

                "capricorn" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_capricorn
                    )
                )

                "aquarius" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aquarius
                    )
                )

                "pisces" -> binding.signOneIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_pisces
                    )
                )
            }

            // Stops slot one's pulse so only slots still waiting for a sign keep animating.
            binding.signOneIcon.clearAnimation()
        } else {
            secondSign = selectedSign
            when (selectedSign) {
                "aries" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aries
                    )
                )

                "taurus" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_taurus
                    )
                )

                "gemini" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_gemini
                    )
                )

                "cancer" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_cancer
                    )
                )

                "leo" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_leo
                    )
                )

                "virgo" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_virgo
                    )
                )

                "libra" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_libra
                    )
                )

                "scorpio" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_scorpio
                    )
                )

                "sagittarius" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_sagittarius
                    )
                )

                "capricorn" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_capricorn
                    )
                )

                "aquarius" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aquarius
                    )
                )

                "pisces" -> binding.signTwoIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_pisces
                    )
                )
            }
            // Stops slot two's pulse once it shows a sign.
            binding.signTwoIcon.clearAnimation()
            val lang: String = localeThis
            val requestBody: CompatibilityRequest =
                CompatibilityRequest(firstSign, secondSign, lang)
            try {
                // The non-null assertion throws if build returns null, and that exception lands in
                // the catch below.
                val service = ApiClient().build()!!
                // The request runs on the IO scheduler and delivers to the main thread so the
                // observer can touch views; doOnError runs the shared handler before the error
                // reaches the observer.
                service.getCompatibility(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(CompatibilityErrorHandler.INSTANCE)
                    .subscribe(CompatibilityObserver(this))
            } catch (error: Exception) {
                // This catch only covers exceptions thrown while building or subscribing; failures
                // of the request itself travel through the Rx chain instead.
                val errorMessage = error.message
                Log.e("compatibility", "catch asyncLoadCompatibility: $errorMessage")
            }
        }
    }

    /**
     * Sets up the whole screen; the order matters because the click listeners and localeThis must
     * be ready before the user can tap a sign.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_compatibility,
            container,
            false
        )
        // REPORT
        try {
            // The same event name goes to both analytics services with no parameters; any
            // exception from either is swallowed so the screen still opens.
            val params = HashMap<String, Any>()
            YandexMetrica.reportEvent("OPEN_MODULE_GAME_COMPATIBILITY", params)

            val eventName = "OPEN_MODULE_GAME_COMPATIBILITY"
            Application.Companion.firebaseAnalytics.logEvent(
                eventName,
                Bundle()
            )


        } catch (e: Exception) {
            // Analytics failures are ignored
        }

        // Starts loading an interstitial under the "main" key; the cast requires an
        // AppCompatActivity host.
        InterstitialAds.loadInterstitial(this.activity as AppCompatActivity, "main")
        // PURCHASE PAYWALL
        val testNum = Prefs.getInt("test_paywall", 0)
        // Value 1 selects the paywall timer branch, value 2 the reward modal branch, and any other
        // value, including the default 0, shows nothing.
        when (testNum) {
            1 -> {
                val isPurchased = Prefs.getBoolean("pay_status", false)
                // Once set, this flag stops either branch from showing its modal again on later
                // visits.
                val openTest = Prefs.getBoolean("is_open_signcompability_test", false)
                if (!isPurchased && !openTest) {
                    // When this flag is true the timer is skipped for this visit only, because the
                    // flag is cleared just below, e.g. true skips now and the next visit shows the
                    // timer.
                    val openPaywall = Prefs.getBoolean("open_head_paywall_modal", false)
                    if (!openPaywall) {
                        Prefs.putBoolean2("is_open_signcompability_test", true)
                        // The timer runs with an empty callback, so nothing further happens here
                        // when it finishes.
                        NoAdsTimer().runWithCallback(this.activity as MainActivity) {
                        }
                    }
                    Prefs.putBoolean2("open_head_paywall_modal", false)
                }
            }

            2 -> {
                // Users with the no-ads status, or who have already seen this test, get no modal.
                val isNoAds = Prefs.getBoolean("is_noads", false);
                val openTest = Prefs.getBoolean("is_open_signcompability_test", false)
                if (!isNoAds && !openTest) {
                    // As in the paywall branch, a set flag suppresses the modal for this visit
                    // only and is then cleared.
                    val openReward = Prefs.getBoolean("open_head_reward_modal", false)
                    if (!openReward) {
                        Prefs.putBoolean2("is_open_signcompability_test", true)
                        val rewardModal = RewardModal();
                        rewardModal.show(this.activity as MainActivity, requireContext(), false)
                    }
                    Prefs.putBoolean2("open_head_reward_modal", false)
                }
            }

            else -> {}
        }



        // The back area routes through observeGames rather than popping the back stack directly.
        binding.backContainer.setOnClickListener { v: View? ->
            this@CompatibilityFragment.observeGames()
        }

        val mainActivity = this.activity as MainActivity
        // Both slots start with the circle_border placeholder until a sign is chosen.
        binding.signOneIcon.setImageDrawable(
            ContextCompat.getDrawable(
                mainActivity,
                R.drawable.circle_border
            )
        )
        binding.signTwoIcon.setImageDrawable(
            ContextCompat.getDrawable(
                mainActivity,
                R.drawable.circle_border
            )
        )
        // Starts in sign-choosing mode, with the loader and the result text hidden.
        binding.loaderContainer.setVisibility(View.GONE)
        binding.textContainerCompatibility.setVisibility(View.GONE)
        binding.chooseCompatibility.setVisibility(View.VISIBLE)

        // Slot two's pulse repeats indefinitely and gets its own listener.
        val secondSlotPulse =
            AnimationUtils.loadAnimation(mainActivity, R.anim.alpha)
        secondSlotPulse.repeatCount = Animation.INFINITE
        secondSlotPulse.setAnimationListener(
            CompatibilityAnimationListener(this)
        )

        // Slot one uses the same alpha animation, also repeating indefinitely.
        val firstSlotPulse =
            AnimationUtils.loadAnimation(mainActivity, R.anim.alpha)
        firstSlotPulse.repeatCount = Animation.INFINITE
        // The first slot's listener is given the second slot's pulse, and only iconTwo is
        // started here.
        firstSlotPulse.setAnimationListener(
            CompatibilityPulseChainListener(this, secondSlotPulse)
        )

        // Only slot one's pulse is started in this method; slot two's pulse is passed to the chain
        // listener and not started directly here.
        binding.signOneIcon.startAnimation(firstSlotPulse)

        // Each listener must set selectedSign before calling loadCompatibility, because that
        // method reads it to choose the icon and the request value.
        binding.ariesSign.setOnClickListener { view ->
            selectedSign = "aries"
            loadCompatibility()
        }

        binding.capricornSign.setOnClickListener { view ->
            selectedSign = "capricorn"
            loadCompatibility()
        }

        binding.geminiSign.setOnClickListener { view ->
            selectedSign = "gemini"
            loadCompatibility()
        }

        binding.cancerSign.setOnClickListener { view ->
            selectedSign = "cancer"
            loadCompatibility()
        }

        binding.libraSign.setOnClickListener { view ->
            selectedSign = "libra"
            loadCompatibility()
        }

        binding.scorpioSign.setOnClickListener { view ->
            selectedSign = "scorpio"
            loadCompatibility()
        }

        binding.aquariusSign.setOnClickListener { view ->
            selectedSign = "aquarius"
            loadCompatibility()
        }

        binding.taurusSign.setOnClickListener { view ->
            selectedSign = "taurus"
            loadCompatibility()
        }

        binding.leoSign.setOnClickListener { view ->
            selectedSign = "leo"
            loadCompatibility()
        }

        binding.piscesSign.setOnClickListener { view ->
            selectedSign = "pisces"
            loadCompatibility()
        }

        binding.sagittariusSign.setOnClickListener { view ->
            selectedSign = "sagittarius"
            loadCompatibility()
        }

        binding.virgoSign.setOnClickListener { view ->
            selectedSign = "virgo"
            loadCompatibility()
        }

        // Sizes are in sp (16, 20 or 24); an unrecognised setting leaves the size from the layout.
        when (Prefs.getString("font_setting", "font_medium")) {
            "font_medium" -> binding.titleText.setTextSize(16.toFloat())
            "font_large" -> binding.titleText.setTextSize(20.toFloat())
            "font_extra_large" -> binding.titleText.setTextSize(24.toFloat())
        }
        // LOCALES
        val systemLocale = Locale.getDefault()
        // Android reports Indonesian by its legacy code "in"; the content uses "id".
        val currentLocale = systemLocale.language.toString().let { if (it == "in") "id" else it }
        // LANGS
        val langs = ArrayList<String>()
        // Only these language codes are sent to the API; any other device language falls back to
        // English.
        langs.add("en")
        langs.add("es")
        langs.add("pt")
        langs.add("pl")
        langs.add("it")
        langs.add("ru")
        langs.add("vi")
        langs.add("id")
        val isSupported = langs.contains(currentLocale)
        // For example a device set to "de" yields "en", while "in" was already mapped to "id" and
        // is kept.
        localeThis = if (!isSupported) "en" else currentLocale
        // DATABASE
        val context = Application.getInstance().applicationContext
        // The returned database instance is not stored by this fragment.
        AppDatabase.getInstance(context)
        return binding.root
    }

    companion object {
        const val defaultState = 0
    }
}
