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
import app.games.CompatibilityAnimationListener2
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
    lateinit var binding: CompatibilityBindingBase
    @JvmField
    var firstSign: String = ""
    var secondSign: String = ""
    @JvmField
    var selectedSign: String = ""
    lateinit var localeThis: String

    /**
     * This converts dp to pixels using the system display density. For example, 10 dp at
     * densityDpi 480 gives 10 * 480 / 160 = 30 px.
     */
    fun Number.dpToPx(): Float {
        val density = Resources.getSystem().displayMetrics.densityDpi
        return (this.toFloat()) * (density.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun observeGames() {
        // CLICK COUNT
        Prefs.incrementClickCount()

        Prefs.resetClickCount()
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this))
        // Below API level N (24), this leaves for the game list instead of staying on this screen.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) return findNavController().navigate(
            R.id.action_global_gameListFragment
        )
    }

    fun loadCompatibility() {
        // CLICK COUNT
        Prefs.incrementClickCount()

        val activity = this.activity as MainActivity
        // An empty firstSign means this tap is the first pick. Later taps land in the else branch,
        // because firstSign is never cleared here. Each of those taps replaces secondSign and
        // sends a new request.
        if (firstSign == "") {
            // A selectedSign outside the twelve names still sets firstSign, but no case matches,
            // so iconTwo keeps its current drawable.
            firstSign = selectedSign
            when (selectedSign) {
                "aries" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aries
                    )
                )

                "taurus" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_taurus
                    )
                )

                "gemini" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_gemini
                    )
                )

                "cancer" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_cancer
                    )
                )

                "leo" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_leo
                    )
                )

                "virgo" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_virgo
                    )
                )

                "libra" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_libra
                    )
                )

                "scorpio" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_scorpio
                    )
                )

                "sagittarius" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_sagittarius
                    )
                )

                "capricorn" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_capricorn
                    )
                )

                "aquarius" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aquarius
                    )
                )

                "pisces" -> binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_pisces
                    )
                )
            }

            // This stops the pulsing on the first slot once it holds a sign.
            binding.iconTwo.clearAnimation()
        } else {
            // After the first pick, every tap overwrites the second sign and sends its own request
            // with the same first sign.
            secondSign = selectedSign
            when (selectedSign) {
                "aries" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aries
                    )
                )

                "taurus" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_taurus
                    )
                )

                "gemini" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_gemini
                    )
                )

                "cancer" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_cancer
                    )
                )

                "leo" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_leo
                    )
                )

                "virgo" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_virgo
                    )
                )

                "libra" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_libra
                    )
                )

                "scorpio" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_scorpio
                    )
                )

                "sagittarius" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_sagittarius
                    )
                )

                "capricorn" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_capricorn
                    )
                )

                "aquarius" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_aquarius
                    )
                )

                "pisces" -> binding.iconThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.icon_pisces
                    )
                )
            }
            // This stops the pulsing on the second slot now that it is filled.
            binding.iconThree.clearAnimation()
            val first_sign: String = firstSign
            val second_sign: String = secondSign
            // localeThis is lateinit and is assigned at the end of onCreateView. The row click
            // listeners only fire after the view is returned, so it is set by the time this line
            // runs.
            val lang: String = localeThis
            val requestBody: CompatibilityRequest =
                CompatibilityRequest(first_sign, second_sign, lang)
            try {
                val service = ApiClient().build()!!
                // The network call runs on the io scheduler and the result is delivered on the
                // main thread, so CompatibilityObserver can touch the views. doOnError runs
                // CompatibilityErrorHandler before the error reaches the observer.
                service.getCompatibility(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(CompatibilityErrorHandler.INSTANCE)
                    .subscribe(CompatibilityObserver(this))
            } catch (error: Exception) {
                val errorMessage = error.message
                Log.e("compatibility", "catch asyncLoadCompatibility: $errorMessage")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_compatibility,
            container,
            false
        )
        // REPORT
        try {
            val params = HashMap<String, Any>()
            // Both analytics events share the same name. Any failure is swallowed so that the
            // screen still opens.
            YandexMetrica.reportEvent("OPEN_MODULE_GAME_COMPATIBILITY", params)

            val gameId = "OPEN_MODULE_GAME_COMPATIBILITY"
            val click = Bundle()
            Application.Companion.firebaseAnalytics.logEvent(
                gameId,
                click
            )


        } catch (e: Exception) {
            // Analytics failures are ignored
        }

        // The interstitial is loaded once per view creation, under the "main" key.
        InterstitialAds.loadInterstitial(this.activity as AppCompatActivity, "main")
        // PURCHASE PAYWALL
        val testNum = Prefs.getInt("test_paywall", 0)
        // test_paywall selects the variant. 1 shows the no-ads timer paywall, 2 shows the reward
        // modal, and any other value, including the default 0, shows nothing.
        when (testNum) {
            1 -> {
                val isPurchased = Prefs.getBoolean("pay_status", false)
                val openTest = Prefs.getBoolean("is_open_signcompability_test", false)
                // Purchased users never see this. is_open_signcompability_test is set the first
                // time the modal opens, so it appears at most once across visits.
                if (!isPurchased && !openTest) {
                    val openPaywall = Prefs.getBoolean("open_head_paywall_modal", false)
                    // If open_head_paywall_modal is already true, the modal is skipped this time.
                    // The flag is then reset to false, so a later visit can still show it.
                    if (!openPaywall) {
                        Prefs.putBoolean2("is_open_signcompability_test", true)
                        NoAdsTimer().runWithCallback(this.activity as MainActivity) {
                        }
                    }
                    // This flag is cleared whether or not the modal was shown, so it only
                    // suppresses the next visit.
                    Prefs.putBoolean2("open_head_paywall_modal", false)
                }
            }

            2 -> {
                val isNoAds = Prefs.getBoolean("is_noads", false);
                val openTest = Prefs.getBoolean("is_open_signcompability_test", false)
                // This mirrors branch 1, but checks is_noads and uses the reward modal and its own
                // open_head_reward_modal flag.
                if (!isNoAds && !openTest) {
                    val openReward = Prefs.getBoolean("open_head_reward_modal", false)
                    if (!openReward) {
                        Prefs.putBoolean2("is_open_signcompability_test", true)
                        val rewardModal = RewardModal();
                        rewardModal.show(this.activity as MainActivity, requireContext(), false)
                    }
                    // This flag is consumed the same way as open_head_paywall_modal in branch 1.
                    Prefs.putBoolean2("open_head_reward_modal", false)
                }
            }

            else -> {}
        }



        binding.frameOne.setOnClickListener { v: View? ->
            this@CompatibilityFragment.observeGames()
        }

        val activity_2 = this.activity as MainActivity
        // Both slots start as empty circle outlines until a sign is picked.
        binding.iconTwo.setImageDrawable(
            ContextCompat.getDrawable(
                activity_2,
                R.drawable.circle_border
            )
        )
        binding.iconThree.setImageDrawable(
            ContextCompat.getDrawable(
                activity_2,
                R.drawable.circle_border
            )
        )
        // Only containerOne is visible at first. The other containers stay gone here.
        binding.containerTwo.setVisibility(View.GONE)
        binding.titleOne.setVisibility(View.GONE)
        binding.containerOne.setVisibility(View.VISIBLE)

        val alphaAnimation =
            AnimationUtils.loadAnimation(activity_2, R.anim.alpha)
        // Both pulses loop indefinitely and stop only through clearAnimation.
        alphaAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.setAnimationListener(
            CompatibilityAnimationListener(this)
        )

        val alphaAnimation_2 =
            AnimationUtils.loadAnimation(activity_2, R.anim.alpha)
        alphaAnimation_2.repeatCount = Animation.INFINITE
        // The second animation's listener is given the first animation, and only iconTwo is
        // started here.
        alphaAnimation_2.setAnimationListener(
            CompatibilityAnimationListener2(this, alphaAnimation)
        )

        binding.iconTwo.startAnimation(alphaAnimation_2)

        // Each row sets selectedSign before calling loadCompatibility. The names must match the
        // cases in loadCompatibility, or the icon is not updated.
        binding.rowTwo.setOnClickListener { view ->
            selectedSign = "aries"
            loadCompatibility()
        }

        binding.rowEleven.setOnClickListener { view ->
            selectedSign = "capricorn"
            loadCompatibility()
        }

        binding.rowFive.setOnClickListener { view ->
            selectedSign = "gemini"
            loadCompatibility()
        }

        binding.rowThree.setOnClickListener { view ->
            selectedSign = "cancer"
            loadCompatibility()
        }

        binding.rowSix.setOnClickListener { view ->
            selectedSign = "libra"
            loadCompatibility()
        }

        binding.rowTwelve.setOnClickListener { view ->
            selectedSign = "scorpio"
            loadCompatibility()
        }

        binding.rowSeven.setOnClickListener { view ->
            selectedSign = "aquarius"
            loadCompatibility()
        }

        binding.rowTen.setOnClickListener { view ->
            selectedSign = "taurus"
            loadCompatibility()
        }

        binding.rowNine.setOnClickListener { view ->
            selectedSign = "leo"
            loadCompatibility()
        }

        binding.rowFour.setOnClickListener { view ->
            selectedSign = "pisces"
            loadCompatibility()
        }

        binding.rowOne.setOnClickListener { view ->
            selectedSign = "sagittarius"
            loadCompatibility()
        }

        binding.rowEight.setOnClickListener { view ->
            selectedSign = "virgo"
            loadCompatibility()
        }

        // A font_setting value other than these three leaves the size from the layout.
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
        langs.add("en")
        langs.add("es")
        langs.add("pt")
        langs.add("pl")
        langs.add("it")
        langs.add("ru")
        langs.add("vi")
        langs.add("id")
        val contains = langs.contains(currentLocale)
        // Languages outside this list fall back to "en" for the request. Only the language code is
        // compared, so "pt_BR" matches "pt".
        localeThis = if (!contains) "en" else currentLocale
        // DATABASE
        val context = Application.getInstance().applicationContext
        // This call obtains the database instance, and its return value is not used.
        AppDatabase.getInstance(context)
        return binding.root
    }

    companion object {
        const val defaultState = 0
    }
}
