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
import app.databinding.ResultBindingBase
import app.ads.InterstitialAds
import app.questionnaire.ValueCache
import app.questionnaire.TreasonTest
import app.ui.ClickHandler
import com.yandex.metrica.YandexMetrica

class TestResultTreasonFragment : Fragment() {

    lateinit var binding: ResultBindingBase;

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

        try {
            val params: HashMap<String, Any> = HashMap()
            YandexMetrica.reportEvent("test_treason_result", params)

            val bundle = Bundle()
            Application.firebaseAnalytics.logEvent("test_treason_result", bundle)
        } catch (e: Exception) {
        }

        val activity = activity as MainActivity
        InterstitialAds.loadInterstitial(activity, "main")

        // Leaves for the game list through the ad gate, not back into the test.
        binding.backContainer.setOnClickListener(ClickHandler(this))

        val treasonTest = TreasonTest(activity)
        // TestState.count selects the result set; the "full_test_result_key" entry may be absent,
        // leaving the text empty.
        binding.fullText.text = treasonTest.resultSets[ValueCache.count]["full_test_result_key"]

        return binding.root
    }
}
