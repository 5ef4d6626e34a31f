package astro.assist.horoscope.fragments.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import app.databinding.AbstractFooterBinding
import app.ads.InterstitialAds
import app.handlers.ClickHandler
import app.questionnaire.ToxicityTestData
import app.questionnaire.ValueCache
import app.tips.Prefs
import com.yandex.metrica.YandexMetrica

class TestResultToxicFragment : Fragment() {

    lateinit var binding: AbstractFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_toxic_result,
            container,
            false
        )

        // Reports under "test_treason_result", the same event name as the treason result screen.
        try {
            val params: HashMap<String, Any> = HashMap()
            YandexMetrica.reportEvent("test_treason_result", params)

            val bundle = Bundle()
            Application.firebaseAnalytics.logEvent("test_treason_result", bundle)
        } catch (e: Exception) {
        }

        val activity = activity as MainActivity
        // Preloads an interstitial for the "main" placement while the result is shown; the cast
        // requires MainActivity as host.
        InterstitialAds.loadInterstitial(activity, "main")

        binding.frameRoot.setOnClickListener(ClickHandler(this))

        val myName = Prefs.getString("name_answer_data_my", "")
        val partnerName = Prefs.getString("name_answer_data_partner", "")
        binding.footerText.text = "$myName + $partnerName"

        val star1: Int
        val star2: Int
        val star3: Int
        val star4: Int

        // Star ratings of the rows depend on the test score
        when (ValueCache.defaultValue) {
            in 50..52 -> {
                star1 = 2
                star2 = 2
                star3 = 3
                star4 = 2
            }
            in 53..55 -> {
                star1 = 2
                star2 = 3
                star3 = 2
                star4 = 2
            }
            in 56..58 -> {
                star1 = 3
                star2 = 3
                star3 = 4
                star4 = 3
            }
            else -> {
                star1 = 3
                star2 = 4
                star3 = 3
                star4 = 3
            }
        }

        // Each row is assumed to hold at least five AppCompatImageView children; a shorter row or
        // another view type throws.
        for (i in 0 until 5) {
            val image1 = binding.linearFive.getChildAt(i) as AppCompatImageView
            val image2 = binding.linearThree.getChildAt(i) as AppCompatImageView
            // The linearOne row is fixed at three stars regardless of the score.
            val image3 = binding.linearOne.getChildAt(i) as AppCompatImageView
            val image4 = binding.linearTwo.getChildAt(i) as AppCompatImageView
            val image5 = binding.linearFour.getChildAt(i) as AppCompatImageView

            if (i < star1) {
                image1.setImageResource(R.drawable.ic_star_filled)
            } else {
                image1.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < star2) {
                image2.setImageResource(R.drawable.ic_star_filled)
            } else {
                image2.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < 3) {
                image3.setImageResource(R.drawable.ic_star_filled)
            } else {
                image3.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < star3) {
                image4.setImageResource(R.drawable.ic_star_filled)
            } else {
                image4.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < star4) {
                image5.setImageResource(R.drawable.ic_star_filled)
            } else {
                image5.setImageResource(R.drawable.ic_star_inactive)
            }
        }

        val toxicData = ToxicityTestData(activity)
        // TestState.count must be a valid index into loveResults, otherwise the lookup throws.
        binding.captionText.text = toxicData.loveResults[ValueCache.count]

        // With no stored expert choice the advice title and subtitle are hidden instead of left
        // blank.
        when (Prefs.getString("select_expert_advice", "no_expert")) {
            "numerologist" -> {
                binding.subtitleText.text = activity.getString(R.string.advice_numerologist)
                binding.titleText.text = toxicData.numerologistAdvice.get(0)
            }
            "astrologo" -> {
                binding.subtitleText.text = activity.getString(R.string.advice_astrologo)
                binding.titleText.text = toxicData.astrologerAdvice.get(0)
            }
            "psychologist" -> {
                binding.subtitleText.text = activity.getString(R.string.advice_psychologist)
                binding.titleText.text = toxicData.psychologistAdvice.get(0)
            }
            else -> {
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }
        }

        return binding.root
    }
}
