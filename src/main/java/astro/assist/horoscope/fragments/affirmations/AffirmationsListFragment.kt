/*
 * Builds the affirmations list screen with three parallel tracks (love, wealth, health) and a
 * paywall promo chosen by the "test_paywall" variant. onCreateView reads the track state once,
 * from Prefs flags and counters and from the InfoDay DAO's active counts, to set each block's
 * visibility and texts. The click listeners read Prefs and the DAO again when clicked, so their
 * choices follow the stored state at that moment rather than what was drawn. Variant 1 runs a
 * persisted, looping countdown through startNoAdsTimer until onDestroyView cancels it. Every route
 * to another screen goes through navigateToAffirmation or navigateToMain, which hand the move to
 * an observer of the interstitial load state.
 */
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

/**
 * One fragment drives all three tracks with near-identical code, so a change to one track's rules
 * usually has to be repeated for the other two.
 */
class AffirmationsListFragment : Fragment() {
    /**
     * Set to the hosting activity in onCreateView and used there only to reach the application
     * context for the database.
     */
    private var context: Context? = null
    lateinit var binding: AbstractCardsBinding
    /**
     * Denominator shown in every block counter; the label lookups below handle counter values 1
     * through 10 to match it.
     */
    private val cycleLimit = 10
    /**
     * Kept in a field so onDestroyView can cancel it; startNoAdsTimer replaces it with a new
     * instance on every run, including each restart from onFinish.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Everything for the screen happens here in one pass: binding, analytics, first-visit modals,
     * banner setup, per-track state, and listener wiring. The listeners capture the local database
     * and binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before any listener or the timer touches it, because all of
        // them write through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_affirmations_list,
            container, false
        )

        // Reporting failures are swallowed so that an analytics error cannot stop the screen from
        // being built.
        try {
            YandexMetrica.reportEvent("open_affirmations", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("open_affirmations", Bundle())
        } catch (e: Exception) {
        }

        // The cast assumes the host is MainActivity; any other host throws a ClassCastException
        // here.
        this.context = activity as MainActivity

        var database: AppDatabase? = null
        database = AppDatabase.getInstance(context!!.applicationContext)

        Prefs.putInt("module_affirmation_show", 1)

        // Starts loading an interstitial; the navigation helpers below wait on
        // InterstitialAds.loadStateFlow instead of navigating at once.
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // One-time modal on first visit for variant 1, for unpaid users only. Example: on the
        // first visit with "open_head_paywall_modal" false, NoAdsTimer opens and
        // "is_open_affirmation_list" becomes true, so later visits skip the whole block. If that
        // key was true, the modal is suppressed and the key is cleared, but the list flag stays
        // false, so the next visit shows it.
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
            // Same first-visit rule for variant 2, but gated by "is_noads" instead of "pay_status"
            // and showing RewardModal with its own suppression key.
            if (!Prefs.getBoolean("is_noads", false) && !Prefs.getBoolean("is_open_affirmation_list", false)) {
                val isOpenedReward = Prefs.getBoolean("open_head_reward_modal", false)
                if (!isOpenedReward) {
                    Prefs.putBoolean("is_open_affirmation_list", true)
                    RewardModal().show(activity as MainActivity, requireContext(), false)
                }
                Prefs.putBoolean("open_head_reward_modal", false)
            }
        }

        // Both banners start hidden and at most one is shown. Variant 1 shows the timer banner
        // only while unpaid and starts its countdown. Variant 2 shows the plain banner whatever
        // the pay status. Any other variant leaves both hidden.
        binding.paywallNoAdsTimer.visibility = View.GONE
        binding.paywallNoAds.visibility = View.GONE
        // Reads the same key as testVariant above, so both decisions in this pass see the same
        // variant.
        val oldVariant = Prefs.getInt("test_paywall", 0)
        if (oldVariant == 1) {
            if (!Prefs.getBoolean("pay_status", false)) {
                binding.paywallNoAdsTimer.visibility = View.VISIBLE
                startNoAdsTimer()
            }
        } else if (oldVariant == 2) {
            binding.paywallNoAds.visibility = View.VISIBLE
        }
        // The variant is read again at click time, not captured from the value above. If it
        // changed meanwhile, the click still opens the paywall and also marks
        // "pay_from_affirmation".
        binding.paywallNoAdsTimer.setOnClickListener {
            if (Prefs.getInt("test_paywall", 0) != 1) {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
                Prefs.putBoolean("pay_from_affirmation", true)
            } else {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
            }
        }
        // Routing for this banner: a variant other than 2 opens NoAdsTimer and flags
        // "pay_from_affirmation". Variant 2 opens RewardModal while unpaid and NoAdsTimer once
        // paid.
        binding.paywallNoAds.setOnClickListener {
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
        // The back container opens a modal instead of leaving the screen: RewardModal for unpaid
        // variant 2 users, NoAdsTimer in every other case.
        binding.backContainer.setOnClickListener {
            if (Prefs.getInt("test_paywall", 0) == 2 && !Prefs.getBoolean("pay_status", false)) {
                RewardModal().show(activity as MainActivity, requireContext(), false)
            } else {
                NoAdsTimer().runWithCallback(activity as MainActivity) {}
            }
        }
        // Default state for all tracks, with the start button shown and content hidden. The
        // started-track checks below override it, so these lines must stay before them.
        binding.affirmationsLoveBtnStart.visibility = View.VISIBLE
        binding.affirmationsWealthBtnStart.visibility = View.VISIBLE
        binding.affirmationsHealthBtnStart.visibility = View.VISIBLE
        binding.affirmationsLoveBlockContent.visibility = View.GONE
        binding.affirmationsWealthBlockContent.visibility = View.GONE
        binding.affirmationsHealthBlockContent.visibility = View.GONE
        binding.affirmationsLoveToday.visibility = View.GONE
        binding.affirmationsWealthToday.visibility = View.GONE
        binding.affirmationsHealthToday.visibility = View.GONE

        // Progress text is formatted from the stored counter and cycleLimit; for example, a
        // counter of 3 passes "3" and "10" to affirmationsBlockCounter.
        binding.affirmationsLoveBlockCounter.text = getString(
            R.string.affirmationsBlockCounter,
            Prefs.getInt("affirmation_love_counter", 0).toString(),
            cycleLimit.toString()
        )
        binding.affirmationsWealthBlockCounter.text = getString(
            R.string.affirmationsBlockCounter,
            Prefs.getInt("affirmation_wealth_counter", 0).toString(),
            cycleLimit.toString()
        )
        binding.affirmationsHealthBlockCounter.text = getString(
            R.string.affirmationsBlockCounter,
            Prefs.getInt("affirmation_health_counter", 0).toString(),
            cycleLimit.toString()
        )

        // Completed-cycle totals come straight from Prefs and default to 0 for a track never
        // begun.
        binding.affirmationsLoveCyclesPerformed.text = getString(
            R.string.affirmationsCyclesPerformed,
            Prefs.getInt("affirmation_love_cycles_performed", 0).toString()
        )
        binding.affirmationsWealthCyclesPerformed.text = getString(
            R.string.affirmationsCyclesPerformed,
            Prefs.getInt("affirmation_wealth_cycles_performed", 0).toString()
        )
        binding.affirmationsHealthCyclesPerformed.text = getString(
            R.string.affirmationsCyclesPerformed,
            Prefs.getInt("affirmation_health_cycles_performed", 0).toString()
        )

        // A started track swaps its start button for the content block. An active count of 1 hides
        // the get button and shows the label for the current counter. A count of 0 shows the get
        // button instead. Any other count matches neither branch, so those two views keep their
        // layout defaults.
        if (Prefs.getBoolean("start_affirmation_love", false)) {
            binding.affirmationsLoveBtnStart.visibility = View.GONE
            binding.affirmationsLoveBlockContent.visibility = View.VISIBLE
            when (database!!.getInfoDayDao().activeLoveCount()) {
                1 -> {
                    binding.affirmationsLoveBtnGet.visibility = View.GONE
                    binding.affirmationsLoveBlockContainerText.visibility = View.VISIBLE
                    // Example: a counter of 4 shows affirmationLoveLabel4. A counter of 0 or above
                    // 10 matches no case and leaves the layout's text.
                    when (Prefs.getInt("affirmation_love_counter", 0)) {
                        1 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel1)
                        2 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel2)
                        3 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel3)
                        4 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel4)
                        5 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel5)
                        6 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel6)
                        7 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel7)
                        8 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel8)
                        9 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel9)
                        10 -> binding.affirmationsLoveBlockContainerText.text = getString(R.string.affirmationLoveLabel10)
                    }
                }

                0 -> {
                    binding.affirmationsLoveBtnGet.visibility = View.VISIBLE
                    binding.affirmationsLoveBlockContainerText.visibility = View.GONE
                }
            }
        }

        // Wealth follows the same rules as love, using activeWealthCount and the wealth counter
        // and labels.
        if (Prefs.getBoolean("start_affirmation_wealth", false)) {
            binding.affirmationsWealthBtnStart.visibility = View.GONE
            binding.affirmationsWealthBlockContent.visibility = View.VISIBLE
            when (database!!.getInfoDayDao().activeWealthCount()) {
                1 -> {
                    binding.affirmationsWealthBtnGet.visibility = View.GONE
                    binding.affirmationsWealthBlockContainerText.visibility = View.VISIBLE
                    when (Prefs.getInt("affirmation_wealth_counter", 0)) {
                        1 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel1)
                        2 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel2)
                        3 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel3)
                        4 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel4)
                        5 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel5)
                        6 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel6)
                        7 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel7)
                        8 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel8)
                        9 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel9)
                        10 -> binding.affirmationsWealthBlockContainerText.text = getString(R.string.affirmationWealthLabel10)
                    }
                }

                0 -> {
                    binding.affirmationsWealthBtnGet.visibility = View.VISIBLE
                    binding.affirmationsWealthBlockContainerText.visibility = View.GONE
                }
            }
        }

        // Health follows the same rules as love, using activeHealthCount and the health counter
        // and labels.
        if (Prefs.getBoolean("start_affirmation_health", false)) {
            binding.affirmationsHealthBtnStart.visibility = View.GONE
            binding.affirmationsHealthBlockContent.visibility = View.VISIBLE
            when (database!!.getInfoDayDao().activeHealthCount()) {
                1 -> {
                    binding.affirmationsHealthBtnGet.visibility = View.GONE
                    binding.affirmationsHealthBlockContainerText.visibility = View.VISIBLE
                    when (Prefs.getInt("affirmation_health_counter", 0)) {
                        1 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel1)
                        2 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel2)
                        3 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel3)
                        4 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel4)
                        5 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel5)
                        6 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel6)
                        7 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel7)
                        8 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel8)
                        9 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel9)
                        10 -> binding.affirmationsHealthBlockContainerText.text = getString(R.string.affirmationHealthLabel10)
                    }
                }

                0 -> {
                    binding.affirmationsHealthBtnGet.visibility = View.VISIBLE
                    binding.affirmationsHealthBlockContainerText.visibility = View.GONE
                }
            }
        }
        // The first click marks the track started, switches the block to its content with the get
        // button, and navigates with counting on. Later clicks navigate with counting off. Both
        // paths report the open event.
        binding.affirmationsLoveBtnStart.setOnClickListener {
            if (!Prefs.getBoolean("start_affirmation_love", false)) {
                Prefs.putBoolean("start_affirmation_love", true)
                binding.affirmationsLoveBtnStart.visibility = View.GONE
                binding.affirmationsLoveBlockContent.visibility = View.VISIBLE
                binding.affirmationsLoveBtnGet.visibility = View.VISIBLE
                navigateToAffirmation("love", true)
            } else {
                navigateToAffirmation("love", false)
            }
            YandexMetrica.reportEvent("open_affirmation_love")
            Application.firebaseAnalytics.logEvent("open_affirmation_love", null)
        }
        // The get button always navigates with counting on, asking for a new affirmation.
        binding.affirmationsLoveBtnGet.setOnClickListener {
            navigateToAffirmation("love", true)
        }
        // The active count is read at click time. Any count other than 1 does nothing.
        binding.affirmationsLoveBlockContent.setOnClickListener {
            when (database!!.getInfoDayDao().activeLoveCount()) {
                1 -> {
                    navigateToAffirmation("love", false)
                }
            }
        }
        //wealth
        binding.affirmationsWealthBtnStart.setOnClickListener {
            if (!Prefs.getBoolean("start_affirmation_wealth", false)) {
                Prefs.putBoolean("start_affirmation_wealth", true)
                binding.affirmationsWealthBtnStart.visibility = View.GONE
                binding.affirmationsWealthBlockContent.visibility = View.VISIBLE
                binding.affirmationsWealthBtnGet.visibility = View.VISIBLE
                navigateToAffirmation("wealth", true)
            } else {
                navigateToAffirmation("wealth", false)
            }
            YandexMetrica.reportEvent("open_affirmation_wealth")
            Application.firebaseAnalytics.logEvent("open_affirmation_wealth", null)
        }
        binding.affirmationsWealthBtnGet.setOnClickListener {
            navigateToAffirmation("wealth", true)
        }
        // Only an active wealth count of exactly 1 lets the content block open the affirmation;
        // any other count ignores the click.
        binding.affirmationsWealthBlockContent.setOnClickListener {
            when (database!!.getInfoDayDao().activeWealthCount()) {
                1 -> {
                    navigateToAffirmation("wealth", false)
                }
            }
        }
        //health
        binding.affirmationsHealthBtnStart.setOnClickListener {
            // Same first-click rule as love; showing the get button before the content block makes
            // no difference.
            if (!Prefs.getBoolean("start_affirmation_health", false)) {
                Prefs.putBoolean("start_affirmation_health", true)
                binding.affirmationsHealthBtnStart.visibility = View.GONE
                binding.affirmationsHealthBtnGet.visibility = View.VISIBLE
                binding.affirmationsHealthBlockContent.visibility = View.VISIBLE
                navigateToAffirmation("health", true)
            } else {
                navigateToAffirmation("health", false)
            }
            YandexMetrica.reportEvent("open_affirmation_health")
            Application.firebaseAnalytics.logEvent("open_affirmation_health", null)
        }
        binding.affirmationsHealthBtnGet.setOnClickListener {
            navigateToAffirmation("health", true)
        }
        // As with love and wealth, the health content block navigates only when the active count
        // read at click time is 1.
        binding.affirmationsHealthBlockContent.setOnClickListener {
            when (database!!.getInfoDayDao().activeHealthCount()) {
                1 -> {
                    navigateToAffirmation("health", false)
                }
            }
        }
        return binding.root
    }

    /**
     * Cancelling here is what ends the self-restarting countdown; otherwise onTick keeps writing
     * to views of a destroyed layout and keeps updating the stored time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Resumes from the remaining time stored by the last tick, or one full day if none is stored,
     * and ticks once per second.
     */
    private fun startNoAdsTimer() {
        val currentDateTimeLeft = Prefs.getLong("no_ads_timer_left", 1.days.inWholeMilliseconds)
        countDownTimer = object : CountDownTimer(currentDateTimeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var milliseconds = millisUntilFinished

                // Hours come from the full remainder and are not capped, so a one-day start shows
                // "24".
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)

                // Splits the remainder into display parts. Example: 3,725,000 ms gives 1 hour,
                // leaving 125,000 ms. That gives 2 minutes, leaving 5,000 ms, which is 5 seconds.
                // The display reads "01", "02", "05".
                milliseconds = when {
                    hours > 0 -> milliseconds - TimeUnit.MINUTES.toMillis(hours * 60)
                    else -> milliseconds
                }

                val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)

                milliseconds -= TimeUnit.MINUTES.toMillis(minutes)

                val seconds = TimeUnit.MILLISECONDS.toSeconds(
                    milliseconds
                )

                // Values below 10 get a leading zero so each field always has at least two digits.
                binding.paywallNoAdsTimerHour.text = if (hours >= 10) {
                    hours.toString()
                } else {
                    "0$hours"
                }
                binding.paywallNoAdsTimerMin.text = if (minutes >= 10) {
                    minutes.toString()
                } else {
                    "0$minutes"
                }
                binding.paywallNoAdsTimerSec.text = if (seconds >= 10) {
                    seconds.toString()
                } else {
                    "0$seconds"
                }
                // Stored on every tick, so a recreated screen resumes within about a second of
                // where the last one stopped.
                Prefs.putLong("no_ads_timer_left", millisUntilFinished)
            }

            // Shows zeros first, because the last tick may have fired before the time fully ran
            // out.
            override fun onFinish() {
                binding.apply {
                    paywallNoAdsTimerHour.text = "00"
                    paywallNoAdsTimerMin.text = "00"
                    paywallNoAdsTimerSec.text = "00"
                }
                // The finished timer is dropped before the restart below assigns a fresh one to
                // the same field.
                countDownTimer?.cancel()
                countDownTimer = null
                // Move to the next timer step and store its duration before restarting
                when (Prefs.getInt("no_ads_timer_step", 1)) {
                    // Durations cycle by step: after step 1 finishes the next run is 1 minute,
                    // after step 2 it is 10 minutes, and after step 3 it is one day again. A step
                    // outside 1 to 3 matches no branch, so the restart uses whatever time the last
                    // tick stored.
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
                // looping while this fragment lives. Only onDestroyView stops it.
                startNoAdsTimer()
            }
        }
        // Starts the instance assigned just above; each restart from onFinish reaches this line
        // again with a new instance.
        countDownTimer!!.start()
    }

    /**
     * Packs the track name under "affirmation" and the counting flag under "inc". It updates the
     * click count, then registers a NavigateObserver tied to this view's lifecycle on the
     * interstitial load state, which receives the bundle for the move.
     */
    fun navigateToAffirmation(affirmationType: String, includeCounter: Boolean) {
        val navBundle = Bundle()
        navBundle.putString("affirmation", affirmationType)
        navBundle.putBoolean("inc", includeCounter)
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        // The observer is bound to viewLifecycleOwner, so it can be called only while the view
        // exists, which holds for all callers in this fragment's listeners.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, NavigateObserver(this, navBundle))
        // Below Android N the move also happens here directly, with the same bundle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_affirmationFragment, navBundle)
        }
    }

    /**
     * Navigation is driven the same way as navigateToAffirmation, except that DispatchTask observes
     * the load state and no arguments are passed.
     */
    fun navigateToMain() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, DispatchTask(this))
        // Below Android N the fragment also navigates straight to the main screen with no
        // arguments.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment, null)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
