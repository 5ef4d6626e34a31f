/*
 * Builds the rituals list screen, where love, wealth and health each get a block that shows either
 * a start button or progress content, depending on saved preferences and day status from the
 * database. onCreateView logs an open event, may show a reward modal or a paywall timer, fills
 * each block from Prefs counters and DAO status, then attaches click listeners that receive this
 * fragment. Those listeners can call back into the three navigation helpers. Each helper counts a
 * click and waits for the "main" interstitial to be shown before it navigates. The binding and
 * hostContext are set only in onCreateView, so the helpers and listeners depend on the view
 * existing.
 */
package astro.assist.horoscope.fragments.rituals

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAds
import app.databinding.BaseRitualsBinding
import app.questionnaire.ActionClickListener
import app.handlers.MultiActionClickListener
import app.handlers.ActionClickListener as WealthActionClickListener
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.ritual.callbacks.RitualsListClickListener
import app.ritual.callbacks.RitualsListOptionClick
import app.tips.Prefs
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica
import kotlin.jvm.internal.Ref

/**
 * binding and hostContext are lateinit and are first assigned in onCreateView, so reading them
 * earlier throws UninitializedPropertyAccessException.
 */
class RitualsListFragment : Fragment() {

    // Объявления переменных и свойств, используемых в классе
    lateinit var binding: BaseRitualsBinding
    /**
     * Holds the hosting activity cast to MainActivity; that cast throws if the fragment is hosted
     * by any other activity.
     */
    lateinit var hostContext: Context

    /**
     * Used only as the second number shown in each block's counter text; the rune selection below
     * handles counter values up to this same 10.
     */
    val counterLimit = 10 // Лимит счётчика ритуала

    /**
     * All three navigation helpers share one pattern. They count the click, then navigate only
     * after the loaded "main" interstitial is shown, or at once below API 24. Each call drops the
     * observer of an earlier call that still waits, so only the last tap navigates.
     */
    fun openRunaScreen(ritual: String) {
        // The bundle is captured by the observer lambda and reused by the fallback navigation, so
        // both paths pass the same "ritual" argument.
        val args = Bundle()
        args.putString("ritual", ritual)

        // The result of resetClickCount is ignored here, so any effect it has must come
        // from inside the call.
        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        // Подписка на состояние рекламы
        val observer = Observer<Pair<String, Boolean>> { status ->
            if (status.first == "main" && status.second) InterstitialAds.showInterstitial(activity as AppCompatActivity, "main") {
                // Navigation runs inside the callback given to showInterstitial, so it happens
                // only after the ad call completes. A state with a different key, or with false,
                // does nothing.
                NavHostFragment.findNavController(this).navigate(R.id.action_global_runaFragment, args)
            }
        }
        // This removes every observer that this view lifecycle owner has on loadStateFlow,
        // including those added by the other two helpers, so only the most recent tap of any
        // helper stays pending.
        InterstitialAds.loadStateFlow.removeObservers(viewLifecycleOwner)
        // viewLifecycleOwner throws if the view has been destroyed, so all helpers must be called
        // while the fragment's view exists.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, observer)
        // До API 24 переходим сразу
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below API 24 the navigation does not wait for the ad.
            NavHostFragment.findNavController(this).navigate(R.id.action_global_runaFragment, args)
        }
    }

    /**
     * Returns to the main screen through the global action and carries no arguments.
     */
    fun navigateToMain() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()

        // Same filter as the other helpers: only a ("main", true) state triggers the ad and then
        // the navigation.
        val observer = Observer<Pair<String, Boolean>> { status ->
            if (status.first == "main" && status.second) InterstitialAds.showInterstitial(activity as AppCompatActivity, "main") {
                NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment)
            }
        }
        // Подписка на состояние рекламы
        InterstitialAds.loadStateFlow.removeObservers(viewLifecycleOwner)
        // The subscription ends with the view, so a pending navigation is dropped if the user
        // leaves first.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, observer)
        // До API 24 переходим сразу
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_mainFragment)
        }
    }

    /**
     * The bundle carries the "ritual" and "inc" keys that RitualFragment reads into ritual and
     * include. For example, openRitualScreen("wealth") sends ritual=wealth and inc=true, and
     * RitualFragment then logs "open_ritual_wealth".
     */
    fun openRitualScreen(ritualName: String, inc: Boolean = true) {
        val args = Bundle()
        args.putString("ritual", ritualName)
        args.putBoolean("inc", inc)

        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        // Подписка на состояние рекламы
        val observer = Observer<Pair<String, Boolean>> { status ->
            if (status.first == "main" && status.second) InterstitialAds.showInterstitial(activity as AppCompatActivity, "main") {
                // RitualFragment receives args only on this delayed path or on the pre-24 path
                // below.
                NavHostFragment.findNavController(this).navigate(R.id.action_global_ritualFragment, args)
            }
        }
        InterstitialAds.loadStateFlow.removeObservers(viewLifecycleOwner)
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, observer)
        // До API 24 переходим сразу
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_ritualFragment, args)
        }
    }

    /**
     * The order is: inflate, log, get the context and database, preload the ad, run the paywall
     * gate, reset visibility, fill the counters, override each started block, then attach
     * listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Инициализация привязки данных
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rituals_list, container, false)

        // Определяем имя события (константа)
        val eventName = "open_rituals"

        // Отправка в Yandex Metrica, затем в Firebase Analytics
        try {
            // Both calls share one try block, so if the Yandex call throws, the Firebase call is
            // skipped and the error is swallowed.
            YandexMetrica.reportEvent(eventName, HashMap<String, Any>())

            astro.assist.horoscope.Application.firebaseAnalytics.logEvent(eventName, Bundle()) // Логируем событие с пустым набором параметров
        } catch (e: Exception) {
        }

        // hostContext must be set before the database lookup below, which uses it.
        hostContext = activity as MainActivity

        val database = AppDatabase.getInstance(hostContext)
        // All three Get listeners receive this same ObjectRef, whose element holds the database
        // instance.
        val databaseRef = Ref.ObjectRef<AppDatabase>().apply { element = database }
        Prefs.putInt2("module_ritual_show", 1)

        // Starts loading the "main" interstitial that every navigation helper later waits for.
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // Check paywall or reward before loading the screen (default: free)
        val testVersion = Prefs.getInt("test_paywall", 0)
        // test_paywall selects the gate: 2 shows the reward modal unless is_noads is set, 1 runs
        // NoAdsTimer unless pay_status is set, and the default 0 or any other value shows nothing.
        // Either gate is skipped once is_open_rituals_list is true.
        if (testVersion == 2 && !Prefs.getBoolean("is_noads", false)
            && !Prefs.getBoolean("is_open_rituals_list", false)) {
            // If open_head_reward_modal is true, the modal is skipped and the list is not marked
            // as opened. The flag is then cleared below, so the next creation of this view may
            // show the modal.
            if (!Prefs.getBoolean("open_head_reward_modal", false)) {
                // The flag is set before the modal is shown, so later openings skip this gate
                // while the flag stays true.
                Prefs.putBoolean2("is_open_rituals_list", true) //помечаем что открыли экран с ритуалами
                val rewardModal = RewardModal()
                rewardModal.show(activity as MainActivity, requireContext(), false)
            }
            Prefs.putBoolean2("open_head_reward_modal", false)
        } else if (testVersion == 1 && !Prefs.getBoolean("pay_status", false)
            && !Prefs.getBoolean("is_open_rituals_list", false)) {
            // The paywall path mirrors the reward path, using open_head_paywall_modal and
            // pay_status in place of the reward keys.
            if (!Prefs.getBoolean("open_head_paywall_modal", false)) {
                Prefs.putBoolean2("is_open_rituals_list", true) //помечаем что открыли экран с ритуалами
                val noAdsTimer = NoAdsTimer()
                // The callback is empty, so nothing here reacts when the timer finishes.
                noAdsTimer.runWithCallback(activity as MainActivity) { }
            }
            Prefs.putBoolean2("open_head_paywall_modal", false)
        }

        /* Click event handlers */
        binding.backContainer.setOnClickListener(RitualsListClickListener(this, 0))

        // These are the defaults for a ritual that has not been started; the start_ritual_* checks
        // below switch a block to its content.
        binding.loveBtnStart.visibility = View.VISIBLE
        binding.wealthBtnStart.visibility = View.VISIBLE
        binding.healthBtnStart.visibility = View.VISIBLE

        binding.loveBlockContent.visibility = View.GONE
        binding.wealthBlockContent.visibility = View.GONE
        binding.healthBlockContent.visibility = View.GONE

        // No code below makes the today views visible again.
        binding.loveToday.visibility = View.GONE
        binding.wealthToday.visibility = View.GONE
        binding.healthToday.visibility = View.GONE

        // A missing counter reads as 0, so a fresh install shows "0" against the limit of 10.
        val loveCounter = Prefs.getInt("ritual_love_counter", 0)
        val wealthCounter = Prefs.getInt("ritual_wealth_counter", 0)
        val healthCounter = Prefs.getInt("ritual_health_counter", 0)

        // The counter and the limit are passed as strings; for example, a love counter of 3 gives
        // the arguments "3" and "10".
        binding.loveBlockCounter.text = getString(R.string.ritualsBlockCounter, loveCounter.toString(), this.counterLimit.toString())
        binding.wealthBlockCounter.text = getString(R.string.ritualsBlockCounter, wealthCounter.toString(), this.counterLimit.toString())
        binding.healthBlockCounter.text = getString(R.string.ritualsBlockCounter, healthCounter.toString(), this.counterLimit.toString())

        // Completed cycle counts also default to 0 and are formatted the same way, without the
        // limit.
        val loveCyclesPerformed = Prefs.getInt("ritual_love_cycles_performed", 0)
        val wealthCyclesPerformed = Prefs.getInt("ritual_wealth_cycles_performed", 0)
        val healthCyclesPerformed = Prefs.getInt("ritual_health_cycles_performed", 0)

        binding.loveCyclesPerformed.text = getString(R.string.ritualsCyclesPerformed, loveCyclesPerformed.toString())
        binding.wealthCyclesPerformed.text = getString(R.string.ritualsCyclesPerformed, wealthCyclesPerformed.toString())
        binding.healthCyclesPerformed.text = getString(R.string.ritualsCyclesPerformed, healthCyclesPerformed.toString())

        // Love block
        if (Prefs.getBoolean("start_ritual_love", false)) {
            // A started ritual hides its start button and shows its content block.
            binding.loveBtnStart.visibility = View.GONE
            binding.loveBlockContent.visibility = View.VISIBLE

            // Counters 0 and 1 both map to the same rune, and each step up to 10 picks the next
            // rune; for example, 4 gives runes_gebo. A negative value or one above 10 keeps the
            // layout's image.
            when(Prefs.getInt("ritual_love_counter", 0)) {
                0, 1 -> { binding.loveRune.setImageResource(R.drawable.runes_fehu) }
                2 -> { binding.loveRune.setImageResource(R.drawable.runes_ansus) }
                3 -> { binding.loveRune.setImageResource(R.drawable.runes_vunio) }
                4 -> { binding.loveRune.setImageResource(R.drawable.runes_gebo) }
                5 -> { binding.loveRune.setImageResource(R.drawable.runes_algiz) }
                6 -> { binding.loveRune.setImageResource(R.drawable.runes_soulu) }
                7 -> { binding.loveRune.setImageResource(R.drawable.runes_teyvaz) }
                8 -> { binding.loveRune.setImageResource(R.drawable.runes_mannaz) }
                9 -> { binding.loveRune.setImageResource(R.drawable.runes_laguz) }
                10 -> { binding.loveRune.setImageResource(R.drawable.runes_dagaz) }
                else -> { }
            }

            // A status of 0 labels the button "activate" and 1 labels it "show"; any other value
            // keeps the layout's text. database!! throws if getInstance returned null.
            when (database!!.infoDayDao.loveStatus()) {
                0 -> { binding.loveBtnGet.setText(getString(R.string.activate)) } // Активировать
                1 -> { binding.loveBtnGet.setText(getString(R.string.show)) } // Посмотреть
            }
        }

        // Wealth block
        if (Prefs.getBoolean("start_ritual_wealth", false)) {
            binding.wealthBtnStart.visibility = View.GONE
            binding.wealthBlockContent.visibility = View.VISIBLE

            // Same counter-to-rune mapping as the love block, read from the wealth counter.
            when(Prefs.getInt("ritual_wealth_counter", 0)) {
                0, 1 -> { binding.wealthRune.setImageResource(R.drawable.runes_fehu) }
                2 -> { binding.wealthRune.setImageResource(R.drawable.runes_ansus) }
                3 -> { binding.wealthRune.setImageResource(R.drawable.runes_vunio) }
                4 -> { binding.wealthRune.setImageResource(R.drawable.runes_gebo) }
                5 -> { binding.wealthRune.setImageResource(R.drawable.runes_algiz) }
                6 -> { binding.wealthRune.setImageResource(R.drawable.runes_soulu) }
                7 -> { binding.wealthRune.setImageResource(R.drawable.runes_teyvaz) }
                8 -> { binding.wealthRune.setImageResource(R.drawable.runes_mannaz) }
                9 -> { binding.wealthRune.setImageResource(R.drawable.runes_laguz) }
                10 -> { binding.wealthRune.setImageResource(R.drawable.runes_dagaz) }
                else -> { }
            }

            // Same status labelling as love, using wealthStatus.
            when (database!!.infoDayDao.wealthStatus()) {
                0 -> { binding.wealthBtnGet.setText(getString(R.string.activate)) } // Активировать
                1 -> { binding.wealthBtnGet.setText(getString(R.string.show)) } // Посмотреть
            }
        }

        // Health block
        if (Prefs.getBoolean("start_ritual_health", false)) {
            binding.healthBtnStart.visibility = View.GONE
            binding.healthBlockContent.visibility = View.VISIBLE

            // Same counter-to-rune mapping, read from the health counter.
            when(Prefs.getInt("ritual_health_counter", 0)) {
                0, 1 -> { binding.healthRune.setImageResource(R.drawable.runes_fehu) }
                2 -> { binding.healthRune.setImageResource(R.drawable.runes_ansus) }
                3 -> { binding.healthRune.setImageResource(R.drawable.runes_vunio) }
                4 -> { binding.healthRune.setImageResource(R.drawable.runes_gebo) }
                5 -> { binding.healthRune.setImageResource(R.drawable.runes_algiz) }
                6 -> { binding.healthRune.setImageResource(R.drawable.runes_soulu) }
                7 -> { binding.healthRune.setImageResource(R.drawable.runes_teyvaz) }
                8 -> { binding.healthRune.setImageResource(R.drawable.runes_mannaz) }
                9 -> { binding.healthRune.setImageResource(R.drawable.runes_laguz) }
                10 -> { binding.healthRune.setImageResource(R.drawable.runes_dagaz) }
                else -> { }
            }

            // Same status labelling, using healthStatus.
            when (database!!.infoDayDao.healthStatus()) {
                0 -> { binding.healthBtnGet.setText(getString(R.string.activate)) } // Активировать
                1 -> { binding.healthBtnGet.setText(getString(R.string.show)) } // Посмотреть
            }
        }

        // Кнопки
        binding.loveBtnStart.setOnClickListener(RitualsListOptionClick(this, 0))
        binding.loveBtnGet.setOnClickListener(ActionClickListener(databaseRef, this))
        // Wealth's start button uses RitualsListClickListener with 1, the class that the back
        // button uses with 0. Love and health use RitualsListOptionClick with 0 and 1.
        binding.wealthBtnStart.setOnClickListener(RitualsListClickListener(this, 1))
        binding.wealthBtnGet.setOnClickListener(WealthActionClickListener(databaseRef, this))
        binding.healthBtnStart.setOnClickListener(RitualsListOptionClick(this, 1))
        // Each Get button uses a different listener class, but all three share databaseRef and
        // this fragment.
        binding.healthBtnGet.setOnClickListener(MultiActionClickListener(databaseRef, this))

        return binding.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
