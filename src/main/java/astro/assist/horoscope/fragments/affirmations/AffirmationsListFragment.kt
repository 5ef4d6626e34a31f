package astro.assist.horoscope.fragments.affirmations

import app.ads.InterstitialAds
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.DispatchTask
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica
import app.databinding.AbstractCardsBinding
import app.handlers.NavigateObserver
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.Prefs
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

class AffirmationsListFragment : Fragment() {
    private var context: Context? = null
    lateinit var binding: AbstractCardsBinding
    private val cycleLimit = 10
    private var countDownTimer: CountDownTimer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_affirmations_list,
            container, false
        )

        // Analytics failures are swallowed so that they cannot block building the screen.
        try {
            YandexMetrica.reportEvent("open_affirmations", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("open_affirmations", Bundle())
        } catch (e: Exception) {
        }

        // The cast requires the fragment to be hosted by MainActivity. Any other host throws
        // ClassCastException here.
        this.context = activity as MainActivity

        var database: AppDatabase? = null
        database = AppDatabase.getInstance(context!!.applicationContext)

        // Records that the affirmations module has been shown.
        Prefs.putInt("module_affirmation_show", 1)

        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // Variant 1 offers NoAdsTimer unless "pay_status" is set. Variant 2 offers RewardModal
        // unless "is_noads" is set. Either popup appears at most once, because
        // "is_open_affirmation_list" is set before showing it. A pending "open_head_*" flag
        // suppresses the popup on this opening and is then cleared, so the popup can appear on the
        // next opening.
        val testVariant = Prefs.getInt("test_paywall", 0)
        if (testVariant == 1) {
            if (!Prefs.getBoolean("pay_status", false) && !Prefs.getBoolean("is_open_affirmation_list", false)) {
                val isOpenedReward = Prefs.getBoolean("open_head_paywall_modal", false)
                if (!isOpenedReward) {
                    Prefs.putBoolean("is_open_affirmation_list", true)
                    NoAdsTimer().runWithCallback(activity as MainActivity) {

                    }
                }
                Prefs.putBoolean("open_head_paywall_modal", false)
            }
        } else if (testVariant == 2) {
            if (!Prefs.getBoolean("is_noads", false) && !Prefs.getBoolean("is_open_affirmation_list", false)) {
                val isOpenedReward = Prefs.getBoolean("open_head_reward_modal", false)
                if (!isOpenedReward) {
                    Prefs.putBoolean("is_open_affirmation_list", true)
                    RewardModal().show(activity as MainActivity, requireContext(), false)
                }
                Prefs.putBoolean("open_head_reward_modal", false)
            }
        }

        // Both promo cards start hidden, and at most one is revealed for the active variant. Card
        // three also needs "pay_status" to be false. Card two is shown for variant 2 regardless of
        // payment.
        binding.cardThree.visibility = View.GONE
        binding.cardTwo.visibility = View.GONE
        val oldVariant = Prefs.getInt("test_paywall", 0)
        if (oldVariant == 1) {
            if (!Prefs.getBoolean("pay_status", false)) {
                binding.cardThree.visibility = View.VISIBLE
                startNoAdsTimer()
            }
        } else if (oldVariant == 2) {
            binding.cardTwo.visibility = View.VISIBLE
        }
        // The variant is read again at click time, not captured from the value above. If it
        // changed meanwhile, the click still opens the paywall and also marks
        // "pay_from_affirmation".
        binding.cardThree.setOnClickListener {
            if (Prefs.getInt("test_paywall", 0) != 1) {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
                Prefs.putBoolean("pay_from_affirmation", true)
            } else {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
            }
        }
        binding.cardTwo.setOnClickListener {
            if (Prefs.getInt("test_paywall", 0) != 2) {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
                Prefs.putBoolean("pay_from_affirmation", true)
            } else {
                if (!Prefs.getBoolean("pay_status", false)) {
                    RewardModal().show(activity as MainActivity, requireContext(), false)
                } else {
                    NoAdsTimer().runWithCallback(activity as MainActivity) {}
                }
            }
        }
        // In variant 2 a non-paying user gets the reward modal. Every other user is sent to the
        // affirmation paywall.
        binding.frameRoot.setOnClickListener {
            if (Prefs.getInt("test_paywall", 0) == 2 && !Prefs.getBoolean("pay_status", false)) {
                RewardModal().show(activity as MainActivity, requireContext(), false)
            } else {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
            }
        }
        binding.actionTwo.visibility = View.VISIBLE
        binding.buttonFour.visibility = View.VISIBLE
        binding.rightButton.visibility = View.VISIBLE
        binding.innerCard.visibility = View.GONE
        binding.innerCardTwo.visibility = View.GONE
        binding.cardRoot.visibility = View.GONE
        binding.detailTwo.visibility = View.GONE
        binding.captionTwo.visibility = View.GONE
        binding.footerText.visibility = View.GONE

        // Each counter is shown against cycleLimit, for example "3" of "10". The label branches
        // below cover counter values 1..10 only. A counter of 0 or above 10 leaves the label text
        // as it was.
        binding.valueText.text = getString(
            R.string.affirmationsBlockCounter,
            Prefs.getInt("affirmation_love_counter", 0).toString(),
            cycleLimit.toString()
        )
        binding.noteText.text = getString(
            R.string.affirmationsBlockCounter,
            Prefs.getInt("affirmation_wealth_counter", 0).toString(),
            cycleLimit.toString()
        )
        binding.bodyText.text = getString(
            R.string.affirmationsBlockCounter,
            Prefs.getInt("affirmation_health_counter", 0).toString(),
            cycleLimit.toString()
        )

        binding.detailOne.text = getString(
            R.string.affirmationsCyclesPerformed,
            Prefs.getInt("affirmation_love_cycles_performed", 0).toString()
        )
        binding.captionOne.text = getString(
            R.string.affirmationsCyclesPerformed,
            Prefs.getInt("affirmation_wealth_cycles_performed", 0).toString()
        )
        binding.headerText.text = getString(
            R.string.affirmationsCyclesPerformed,
            Prefs.getInt("affirmation_health_cycles_performed", 0).toString()
        )

        // Each block applies only after its "start_affirmation_*" flag is set. The ritual count
        // then decides the view: 1 shows today's label and hides the action button, 0 shows the
        // button. Any other count leaves the defaults set above.
        if (Prefs.getBoolean("start_affirmation_love", false)) {
            binding.actionTwo.visibility = View.GONE
            binding.innerCard.visibility = View.VISIBLE
            when (database!!.getInfoDayDao().activeLoveCount()) {
                1 -> {
                    binding.actionOne.visibility = View.GONE
                    binding.labelText.visibility = View.VISIBLE
                    when (Prefs.getInt("affirmation_love_counter", 0)) {
                        1 -> binding.labelText.text = getString(R.string.affirmationLoveLabel1)
                        2 -> binding.labelText.text = getString(R.string.affirmationLoveLabel2)
                        3 -> binding.labelText.text = getString(R.string.affirmationLoveLabel3)
                        4 -> binding.labelText.text = getString(R.string.affirmationLoveLabel4)
                        5 -> binding.labelText.text = getString(R.string.affirmationLoveLabel5)
                        6 -> binding.labelText.text = getString(R.string.affirmationLoveLabel6)
                        7 -> binding.labelText.text = getString(R.string.affirmationLoveLabel7)
                        8 -> binding.labelText.text = getString(R.string.affirmationLoveLabel8)
                        9 -> binding.labelText.text = getString(R.string.affirmationLoveLabel9)
                        10 -> binding.labelText.text = getString(R.string.affirmationLoveLabel10)
                    }
                }

                0 -> {
                    binding.actionOne.visibility = View.VISIBLE
                    binding.labelText.visibility = View.GONE
                }
            }
        }

        if (Prefs.getBoolean("start_affirmation_wealth", false)) {
            binding.buttonFour.visibility = View.GONE
            binding.innerCardTwo.visibility = View.VISIBLE
            when (database!!.getInfoDayDao().activeWealthCount()) {
                1 -> {
                    binding.buttonThree.visibility = View.GONE
                    binding.detailThree.visibility = View.VISIBLE
                    when (Prefs.getInt("affirmation_wealth_counter", 0)) {
                        1 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel1)
                        2 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel2)
                        3 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel3)
                        4 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel4)
                        5 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel5)
                        6 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel6)
                        7 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel7)
                        8 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel8)
                        9 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel9)
                        10 -> binding.detailThree.text = getString(R.string.affirmationWealthLabel10)
                    }
                }

                0 -> {
                    binding.buttonThree.visibility = View.VISIBLE
                    binding.detailThree.visibility = View.GONE
                }
            }
        }

        if (Prefs.getBoolean("start_affirmation_health", false)) {
            binding.rightButton.visibility = View.GONE
            binding.cardRoot.visibility = View.VISIBLE
            when (database!!.getInfoDayDao().activeHealthCount()) {
                1 -> {
                    binding.leftButton.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    when (Prefs.getInt("affirmation_health_counter", 0)) {
                        1 -> binding.titleText.text = getString(R.string.affirmationHealthLabel1)
                        2 -> binding.titleText.text = getString(R.string.affirmationHealthLabel2)
                        3 -> binding.titleText.text = getString(R.string.affirmationHealthLabel3)
                        4 -> binding.titleText.text = getString(R.string.affirmationHealthLabel4)
                        5 -> binding.titleText.text = getString(R.string.affirmationHealthLabel5)
                        6 -> binding.titleText.text = getString(R.string.affirmationHealthLabel6)
                        7 -> binding.titleText.text = getString(R.string.affirmationHealthLabel7)
                        8 -> binding.titleText.text = getString(R.string.affirmationHealthLabel8)
                        9 -> binding.titleText.text = getString(R.string.affirmationHealthLabel9)
                        10 -> binding.titleText.text = getString(R.string.affirmationHealthLabel10)
                    }
                }

                0 -> {
                    binding.leftButton.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                }
            }
        }
        // On the first tap the start flag is persisted and the card switches to its started state.
        // Navigation is then told to increment the counter (isStart true). Later taps navigate
        // without incrementing.
        binding.actionTwo.setOnClickListener {
            if (!Prefs.getBoolean("start_affirmation_love", false)) {
                Prefs.putBoolean("start_affirmation_love", true)
                binding.actionTwo.visibility = View.GONE
                binding.innerCard.visibility = View.VISIBLE
                binding.actionOne.visibility = View.VISIBLE
                navigateToAffirmation("love", true)
            } else {
                navigateToAffirmation("love", false)
            }
            YandexMetrica.reportEvent("open_affirmation_love")
            Application.firebaseAnalytics.logEvent("open_affirmation_love", null)
        }
        binding.actionOne.setOnClickListener {
            navigateToAffirmation("love", true)
        }
        // The active count is read at click time. Any count other than 1 does nothing.
        binding.innerCard.setOnClickListener {
            when (database!!.getInfoDayDao().activeLoveCount()) {
                1 -> {
                    navigateToAffirmation("love", false)
                }
            }
        }
        //wealth
        binding.buttonFour.setOnClickListener {
            if (!Prefs.getBoolean("start_affirmation_wealth", false)) {
                Prefs.putBoolean("start_affirmation_wealth", true)
                binding.buttonFour.visibility = View.GONE
                binding.innerCardTwo.visibility = View.VISIBLE
                binding.buttonThree.visibility = View.VISIBLE
                navigateToAffirmation("wealth", true)
            } else {
                navigateToAffirmation("wealth", false)
            }
            YandexMetrica.reportEvent("open_affirmation_wealth")
            Application.firebaseAnalytics.logEvent("open_affirmation_wealth", null)
        }
        binding.buttonThree.setOnClickListener {
            navigateToAffirmation("wealth", true)
        }
        binding.innerCardTwo.setOnClickListener {
            when (database!!.getInfoDayDao().activeWealthCount()) {
                1 -> {
                    navigateToAffirmation("wealth", false)
                }
            }
        }
        //health
        binding.rightButton.setOnClickListener {
            if (!Prefs.getBoolean("start_affirmation_health", false)) {
                Prefs.putBoolean("start_affirmation_health", true)
                binding.rightButton.visibility = View.GONE
                binding.leftButton.visibility = View.VISIBLE
                binding.cardRoot.visibility = View.VISIBLE
                navigateToAffirmation("health", true)
            } else {
                navigateToAffirmation("health", false)
            }
            YandexMetrica.reportEvent("open_affirmation_health")
            Application.firebaseAnalytics.logEvent("open_affirmation_health", null)
        }
        binding.leftButton.setOnClickListener {
            navigateToAffirmation("health", true)
        }
        binding.cardRoot.setOnClickListener {
            when (database!!.getInfoDayDao().activeHealthCount()) {
                1 -> {
                    navigateToAffirmation("health", false)
                }
            }
        }
        return binding.root
    }

    /**
     * Cancels the countdown so that no tick writes into the binding or into Prefs after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startNoAdsTimer() {
        val currentDateTimeLeft = Prefs.getLong("no_ads_timer_left", 1.days.inWholeMilliseconds)
        // Counts down from the remaining time stored under "no_ads_timer_left", or from one day
        // when nothing is stored. Because the value is saved on every tick, a recreated fragment
        // resumes where the last one stopped rather than restarting the full period.
        countDownTimer = object : CountDownTimer(currentDateTimeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var milliseconds = millisUntilFinished

                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)

                // Takes the whole hours off before the minutes are computed, so that minutes fall
                // in 0..59. For example, 3,725,000 ms gives 1 hour, leaving 125,000 ms, which is 2
                // minutes and 5 seconds, shown as 01:02:05.
                milliseconds = when {
                    hours > 0 -> milliseconds - TimeUnit.MINUTES.toMillis(hours * 60)
                    else -> milliseconds
                }

                val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)

                milliseconds -= TimeUnit.MINUTES.toMillis(minutes)

                val seconds = TimeUnit.MILLISECONDS.toSeconds(
                    milliseconds
                )

                binding.summaryOne.text = if (hours >= 10) {
                    hours.toString()
                } else {
                    "0$hours"
                }
                binding.summaryTwo.text = if (minutes >= 10) {
                    minutes.toString()
                } else {
                    "0$minutes"
                }
                binding.summaryThree.text = if (seconds >= 10) {
                    seconds.toString()
                } else {
                    "0$seconds"
                }
                // The raw millisUntilFinished is stored, not the reduced remainder, so that the
                // next start resumes the full remaining span.
                Prefs.putLong("no_ads_timer_left", millisUntilFinished)
            }

            override fun onFinish() {
                binding.apply {
                    summaryOne.text = "00"
                    summaryTwo.text = "00"
                    summaryThree.text = "00"
                }
                // The timer is already finished at this point. The field is cleared so that the
                // recursive startNoAdsTimer below can assign a fresh instance.
                countDownTimer?.cancel()
                countDownTimer = null
                // Move to the next timer step and store its duration before restarting
                when (Prefs.getInt("no_ads_timer_step", 1)) {
                    1 -> {
                        Prefs.putInt("no_ads_timer_step", 2)
                        Prefs.putLong("no_ads_timer_left", 1.minutes.inWholeMilliseconds)
                    }

                    2 -> {
                        Prefs.putInt("no_ads_timer_step", 3)
                        Prefs.putLong("no_ads_timer_left", 10.minutes.inWholeMilliseconds)
                    }

                    3 -> {
                        Prefs.putInt("no_ads_timer_step", 1)
                        Prefs.putLong("no_ads_timer_left", 1.days.inWholeMilliseconds)
                    }
                }
                // Restarts immediately with the duration stored above, so the countdown keeps
                // looping while this fragment lives. Only S() stops it.
                startNoAdsTimer()
            }
        }
        // The non-null assertion holds because the field was assigned on the line above.
        countDownTimer!!.start()
    }

    /**
     * "affirmation" selects the block and "inc" marks a first start. The actual navigation is
     * driven by the interstitial load state through NavigateObserver. Below API 24 the code also
     * navigates directly.
     */
    fun navigateToAffirmation(viewType: String, affirmationsList: Boolean) {
        val navBundle = Bundle()
        navBundle.putString("affirmation", viewType)
        navBundle.putBoolean("inc", affirmationsList)
        // The click count is incremented and then reset immediately, so it is left at its reset
        // value after every navigation.
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, NavigateObserver(this, navBundle))
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_affirmationFragment, navBundle)
        }
    }

    /**
     * Navigation is driven the same way as navigateToAffirmation, except that TestState observes
     * the load state and no arguments are passed.
     */
    fun navigateToMain() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this))
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
