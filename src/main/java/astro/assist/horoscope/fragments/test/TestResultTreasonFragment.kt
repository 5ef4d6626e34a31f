/*
 * Shows the full text of the treason test result selected by QuizState.resultIndex, after
 * reporting the result event and starting an interstitial load under the "main" key; it must be
 * hosted by MainActivity.
 */
package astro.assist.horoscope.fragments.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import app.databinding.FragmentTestTreasonResultBinding
import app.ads.InterstitialAds
import app.questionnaire.QuizState
import app.questionnaire.TreasonTest
import app.ui.ClickHandler
import com.yandex.metrica.YandexMetrica

class TestResultTreasonFragment : Fragment() {

    lateinit var binding: FragmentTestTreasonResultBinding;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_treason_result,
            container,
            false
        )

        // Analytics exceptions are swallowed so reporting cannot stop the view from being built.
        try {
            YandexMetrica.reportEvent("test_treason_result", HashMap<String, Any>())

            Application.firebaseAnalytics.logEvent("test_treason_result", Bundle())
        } catch (e: Exception) {
        }

        // The cast throws ClassCastException under any other host activity.
        val activity = activity as MainActivity
        InterstitialAds.loadInterstitial(activity, "main")

        // Leaves for the game list through the ad gate, not back into the test.
        binding.backContainer.setOnClickListener(ClickHandler(this))

        // The resultSets lookup uses QuizState.resultIndex, which must lie within the list's range
        // or the lookup throws.
        val treasonTest = TreasonTest(activity)
        // QuizState.resultIndex selects the result set; the "full_test_result_key" entry may be absent,
        // leaving the text empty.
        binding.fullText.text = treasonTest.resultSets[QuizState.resultIndex]["full_test_result_key"]

        return binding.root
    }
}
