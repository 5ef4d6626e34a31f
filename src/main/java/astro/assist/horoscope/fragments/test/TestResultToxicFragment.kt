/*
 * Shows a test result screen with the two stored names, five star-rating rows, a result caption
 * and, optionally, an expert's advice. Three of the star counts are picked from QuizState.score,
 * one row is fixed at three stars, and the caption is chosen by QuizState.resultIndex from
 * ToxicityTestData, so both QuizState values must be set before this fragment is created. It also
 * starts loading an interstitial ad and requires MainActivity as its host.
 */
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
import app.databinding.FragmentTestToxicResultBinding
import app.ads.InterstitialAds
import app.handlers.ClickHandler
import app.questionnaire.ToxicityTestData
import app.questionnaire.QuizState
import app.tips.Prefs
import com.yandex.metrica.YandexMetrica

class TestResultToxicFragment : Fragment() {

    lateinit var binding: FragmentTestToxicResultBinding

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

        // Analytics exceptions are caught and dropped so they cannot block the result view.
        try {
            YandexMetrica.reportEvent("test_treason_result", HashMap<String, Any>())

            Application.firebaseAnalytics.logEvent("test_treason_result", Bundle())
        } catch (e: Exception) {
        }

        // The cast throws ClassCastException under any other host; loading starts under the "main"
        // key as soon as the view is built.
        val activity = activity as MainActivity
        InterstitialAds.loadInterstitial(activity, "main")

        binding.frameRoot.setOnClickListener(ClickHandler(this))

        val myName = Prefs.getString("name_answer_data_my", "")
        val partnerName = Prefs.getString("name_answer_data_partner", "")
        // Missing names come back as the empty default, and the " + " joiner is always shown.
        binding.names.text = "$myName + $partnerName"

        val wedStarCount: Int
        val sexStarCount: Int
        val harmStarCount: Int
        val understStarCount: Int

        // Star ratings of the rows depend on the test score
        when (QuizState.score) {
            in 50..52 -> {
                wedStarCount = 2
                sexStarCount = 2
                harmStarCount = 3
                understStarCount = 2
            }
            in 53..55 -> {
                // Worked example: score 54 falls in 53..55 and gives 2, 3, 2 and 2 stars for the
                // wedding, sex, harmony and understanding rows.
                wedStarCount = 2
                sexStarCount = 3
                harmStarCount = 2
                understStarCount = 2
            }
            in 56..58 -> {
                wedStarCount = 3
                sexStarCount = 3
                harmStarCount = 4
                understStarCount = 3
            }
            else -> {
                // Every score below 50 or above 58 lands here.
                wedStarCount = 3
                sexStarCount = 4
                harmStarCount = 3
                understStarCount = 3
            }
        }

        // Each row must hold at least five AppCompatImageView children, or getChildAt returns null
        // and the cast throws. Child i is filled while i is below that row's count, so a count of
        // 3 fills children 0 to 2 and dims children 3 and 4.
        for (i in 0 until 5) {
            val wedStar = binding.linearFive.getChildAt(i) as AppCompatImageView
            val sexStar = binding.linearThree.getChildAt(i) as AppCompatImageView
            val happStar = binding.linearOne.getChildAt(i) as AppCompatImageView
            val harmStar = binding.linearTwo.getChildAt(i) as AppCompatImageView
            val understStar = binding.linearFour.getChildAt(i) as AppCompatImageView

            if (i < wedStarCount) {
                wedStar.setImageResource(R.drawable.ic_star_filled)
            } else {
                wedStar.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < sexStarCount) {
                sexStar.setImageResource(R.drawable.ic_star_filled)
            } else {
                sexStar.setImageResource(R.drawable.ic_star_inactive)
            }

            // The linearOne row ignores the score and always shows three filled stars.
            if (i < 3) {
                happStar.setImageResource(R.drawable.ic_star_filled)
            } else {
                happStar.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < harmStarCount) {
                harmStar.setImageResource(R.drawable.ic_star_filled)
            } else {
                harmStar.setImageResource(R.drawable.ic_star_inactive)
            }

            if (i < understStarCount) {
                understStar.setImageResource(R.drawable.ic_star_filled)
            } else {
                understStar.setImageResource(R.drawable.ic_star_inactive)
            }
        }

        val toxicData = ToxicityTestData(activity)
        // QuizState.resultIndex must be a valid index into loveResults, otherwise the lookup throws.
        binding.captionText.text = toxicData.loveResults[QuizState.resultIndex]

        // With no stored choice, the default "no_expert" reaches else and both advice views are
        // removed from the layout. Each expert branch shows only the first entry of its advice
        // list.
        when (Prefs.getString("select_expert_advice", "no_expert")) {
            "numerologist" -> {
                binding.expertAdviceTitle.text = activity.getString(R.string.advice_numerologist)
                binding.expertAdviceText.text = toxicData.numerologistAdvice.get(0)
            }
            "astrologo" -> {
                binding.expertAdviceTitle.text = activity.getString(R.string.advice_astrologo)
                binding.expertAdviceText.text = toxicData.astrologerAdvice.get(0)
            }
            "psychologist" -> {
                binding.expertAdviceTitle.text = activity.getString(R.string.advice_psychologist)
                binding.expertAdviceText.text = toxicData.psychologistAdvice.get(0)
            }
            else -> {
                binding.expertAdviceTitle.visibility = View.GONE
                binding.expertAdviceText.visibility = View.GONE
            }
        }

        return binding.root
    }
}
