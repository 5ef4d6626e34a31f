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
import questionnaire.TestState
import app.questionnaire.TreasonTest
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

        // Replaces without a back stack entry, so leaving returns to the test list rather than
        // popping back into the test.
        binding.backContainer.setOnClickListener {
            val testListFragment = TestListFragment()
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            fragmentManager
                .beginTransaction()
                .replace(R.id.frame_main, testListFragment)
                .commit()
        }

        val treasonTest = TreasonTest(activity)
        // TestState.count selects the result set; the "full_test_result_key" entry may be absent,
        // leaving the text empty.
        binding.fullText.text = treasonTest.useSets[TestState.count]["full_test_result_key"]

        return binding.root
    }
}
