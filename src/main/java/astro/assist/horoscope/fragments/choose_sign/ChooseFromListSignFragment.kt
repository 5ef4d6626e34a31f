/*
 * Shows twelve zodiac rows plus a calendar entry, logs an open event to two analytics services
 * and, on a first start, preloads the onboarding interstitial. Each click goes to a
 * SignListListener or a SignPickListener that holds this fragment and an index. navigateNext then
 * routes to either the calculation screen or onboarding, depending on a stored preference.
 */
package astro.assist.horoscope.fragments.choose_sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAds
import app.databinding.SignListBindingBase
import app.horoscope.ui.SignListListener
import app.horoscope.ui.SignPickListener
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import com.yandex.metrica.YandexMetrica
import java.util.HashMap

class ChooseFromListSignFragment : Fragment() {

    lateinit var binding: SignListBindingBase

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * With show_onboarding missing or false, this navigates to the calculation screen. Only a
     * stored true sends the user to onboarding, and neither navigation passes arguments.
     */
    fun navigateNext() {
        if (!Prefs.getBoolean("show_onboarding", false)) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_global_chooseCalculateFragment, null)
        } else {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_global_onboardingFragment, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_choose_from_list_sign, container, false)


        // Any exception from either analytics call is swallowed so the list still opens.
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_CHOOSE_SIGN_FROM_LIST", HashMap())
            Application.firebaseAnalytics.logEvent("OPEN_MODULE_CHOOSE_SIGN_FROM_LIST", Bundle())
        } catch (ignored: Exception) {
        }

        // Defaults to true, so with no stored value the onboarding interstitial is preloaded.
        val isFirstStart =
            Prefs.getBoolean("IS_FIRST_START", true)

        // request interstitial for onboarding if needed
        if (isFirstStart) InterstitialAds.loadInterstitial(activity as AppCompatActivity, "onboarding")


        // Indexes repeat across the two listener classes; for example, 2 goes to taurus through
        // SignListListener and to gemini through SignPickListener. A clickable view is therefore
        // identified by its listener class and index together. Within SignListListener, the
        // indexes 0..6 each appear once, and within SignPickListener, 0..5 each appear once.
        binding.chooseByCalendar.setOnClickListener(SignListListener(this, 0))
        binding.ariesRow     .setOnClickListener(SignPickListener(this, 0))
        binding.taurusRow    .setOnClickListener(SignListListener (this, 2))
        binding.geminiRow    .setOnClickListener(SignPickListener (this, 2))
        binding.cancerRow    .setOnClickListener(SignListListener (this, 3))
        binding.leoRow       .setOnClickListener(SignPickListener (this, 3))
        binding.virgoRow     .setOnClickListener(SignListListener (this, 4))
        binding.libraRow     .setOnClickListener(SignPickListener (this, 4))
        binding.scorpioRow   .setOnClickListener(SignListListener (this, 5))
        binding.sagittariusRow.setOnClickListener(SignPickListener (this, 5))
        binding.capricornRow .setOnClickListener(SignListListener (this, 6))
        binding.aquariusRow  .setOnClickListener(SignListListener (this, 1))
        binding.piscesRow    .setOnClickListener(SignPickListener (this, 1))

        return binding.root
    }

}
