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
import app.databinding.RitualDetailBindingBase
import app.handlers.ClickHandler
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.ritual.callbacks.RitualDragListener
import app.ritual.callbacks.RitualDragStarter
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica

/**
 * Screen for one ritual type ("health", "wealth" or "love"), chosen by the "ritual" argument; it
 * sets the header and icons and wires the drag handlers.
 */
class RitualFragment : Fragment() {

    lateinit var binding: RitualDetailBindingBase  // Объявляем переменную для привязки данных
    lateinit var thisContext: Context // Контекст
    var database: AppDatabase? = null // База данных

    var isRewardPending = false
    var isPaywallPending = false
    var isReadyFlag = false
    var isSecondItemDragging = false

    val maskText = "Mask Added"

    var ritual = "love"
    var include = true
    val dragListener = RitualDragListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Инфлейтим макет для фрагмента и настраиваем привязку данных
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ritual, container, false)

        // Check paywall or reward before loading the screen (default: free)
        val testVersion = Prefs.getInt("test_paywall", 0)
        // The paywall or reward step runs only once per install for this screen, because
        // "is_open_rituals" is set before the modal is shown. Test variant 2 shows a reward modal
        // unless no-ads was bought; variant 1 shows the no-ads timer unless payment was made. Any
        // other value, including the default 0, opens the screen without either.
        if (testVersion == 2 && !Prefs.getBoolean("is_noads", false)
            && !Prefs.getBoolean("is_open_rituals", false)) {
            // A true "open_head_reward_modal" flag skips the modal and "is_open_rituals" stays
            // unset. The flag is cleared below either way, so the skip lasts for one opening only.
            if (!Prefs.getBoolean("open_head_reward_modal", false)) {
                Prefs.putBoolean2("is_open_rituals", true) //помечаем что открыли экран с ритуалами
                val rewardModal = RewardModal()
                rewardModal.show(activity as MainActivity, requireContext(), false)
            }
            Prefs.putBoolean2("open_head_reward_modal", false)
        } else if (testVersion == 1 && !Prefs.getBoolean("pay_status", false)
            && !Prefs.getBoolean("is_open_rituals", false)) {
            // This branch mirrors the reward branch, using the paywall flag with the same one-shot
            // reset.
            if (!Prefs.getBoolean("open_head_paywall_modal", false)) {
                Prefs.putBoolean2("is_open_rituals", true) //помечаем что открыли экран с ритуалами
                val noAdsTimer = NoAdsTimer()
                noAdsTimer.runWithCallback(activity as MainActivity) { }
            }
            Prefs.putBoolean2("open_head_paywall_modal", false)
        }

        // Получаем переданные данные из предыдущего или другого экрана
        arguments?.let {
            // A missing "ritual" string turns into the literal text "null" because of the
            // template. That value matches no branch, so no event is sent and the header keeps its
            // layout defaults.
            ritual = "${it.getString("ritual")}"
            // A missing "inc" key reads as false, not as the field's default of true.
            include = it.getBoolean("inc")
        }

        // Определяем имя события для аналитики
        val eventName = when (ritual) {
            "health" -> "open_ritual_health"
            "wealth" -> "open_ritual_wealth"
            "love" -> "open_ritual_love"
            else -> null
        }
        // Отправляем событие об открытии ритуала в аналитику (Yandex, затем Firebase)
        if (eventName != null) {
            // Analytics failures are swallowed so the screen still opens. If Yandex throws, the
            // Firebase call is skipped too.
            try {
                YandexMetrica.reportEvent(eventName, HashMap<String, Any>())

                Application.firebaseAnalytics.logEvent(eventName, Bundle())
            } catch (e: Exception) { }
        }

        // Инициализация контекста и базы данных
        thisContext = activity as MainActivity
        database = AppDatabase.getInstance(thisContext)
        // Preloading here means an interstitial may be ready when navigateToRitualsList runs.
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // Устанавливаем текст на заголовке в зависимости от типа ритуала
        when (ritual) {
            "health" -> {
                binding.titleRitual.text = getString(R.string.affirmationsHealth)
                binding.leftIcon.setImageResource(R.drawable.ritual_img_light)
                binding.rightIcon.setImageResource(R.drawable.ritual_img_girl)
            }
            "wealth" -> {
                binding.titleRitual.text = getString(R.string.affirmationsWealth)
                binding.leftIcon.setImageResource(R.drawable.ritual_img_money)
                binding.rightIcon.setImageResource(R.drawable.ritual_img_wallet)
            }
            "love" -> {
                binding.titleRitual.text = getString(R.string.affirmationsLove)
                binding.leftIcon.setImageResource(R.drawable.ritual_img_heart)
                binding.rightIcon.setImageResource(R.drawable.ritual_img_heart)
            }
        }

        binding.backContainer.setOnClickListener(ClickHandler(this))

        binding.leftIcon.setOnLongClickListener(RitualDragStarter(this, 0))
        binding.rightIcon.setOnLongClickListener(RitualDragStarter(this, 1))
        binding.ritualContainerArea.setOnDragListener(dragListener)

        // Возвращаем корневой элемент привязки
        return binding.root

    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Navigation happens only after the "main" interstitial has loaded and been shown. If it never
     * loads, the user stays on this screen, except below API 24.
     */
    fun navigateToRitualsList() {

        Prefs.incrementClickCount()
        Prefs.resetClickCount()
        // Подписка на состояние рекламы
        val observer = Observer<Pair<String, Boolean>> { status ->
            if (status.first == "main" && status.second) InterstitialAds.showInterstitial(activity as AppCompatActivity, "main") {
                NavHostFragment.findNavController(this).navigate(R.id.action_global_ritualsListFragment)
            }
        }
        // The observer is bound to the view lifecycle, so it is removed with the view. An earlier
        // call's observer that still waits is dropped first, so only one navigates.
        InterstitialAds.loadStateFlow.removeObservers(viewLifecycleOwner)
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, observer)
        // До API 24 переходим сразу
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavHostFragment.findNavController(this).navigate(R.id.action_global_ritualsListFragment)
        }
    }
}
