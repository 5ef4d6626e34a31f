package astro.assist.horoscope.fragments.test

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialAds
import app.databinding.FragmentTestTreasonBinding
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.questionnaire.TestQuestionAdapter
import app.questionnaire.TreasonTest
import app.questionnaire.QuizState
import app.tips.Prefs
import app.ui.ClickHandler
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the treason question pager. It stores answers in QuizState, reports analytics and shows a
 * loader before the result screen. It assumes the host is MainActivity.
 */
class TestTreasonFragment : Fragment(), TestQuestionAdapter.QuestionCallback {
    lateinit var binding: FragmentTestTreasonBinding
    lateinit var adapter: TestQuestionAdapter

    companion object {
        const val initialPage = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_test_treason, container, false)

        try {
            // Both analytics calls share one catch, so errors are swallowed. If the first call
            // throws, the Firebase event is not sent.
            YandexMetrica.reportEvent("open_test_treason", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("open_test_treason", Bundle())
        } catch (e: Exception) {
        }
        // Throws ClassCastException if the fragment is not hosted by MainActivity.
        val mainActivity = activity as MainActivity
        InterstitialAds.loadInterstitial(mainActivity, "main")

        // Shows the paywall or the reward modal once, depending on the test_paywall setting
        val prefs = Prefs
        when (prefs.getInt("test_paywall", 0)) {
            1 -> {
                // Skipped for paid users and once is_open_soulmate_test is set. That flag is set
                // only when the timer is actually started, so it runs at most once.
                if (!prefs.getBoolean("pay_status", false) && !prefs.getBoolean("is_open_soulmate_test", false)
                ) {

                    if (!prefs.getBoolean("open_head_paywall_modal", false)) {
                        prefs.putKey("is_open_soulmate_test", true)
                        NoAdsTimer().runWithCallback(mainActivity) {

                        }
                    }
                    // This is reset unconditionally. A set open_head_paywall_modal therefore skips
                    // the timer for a single opening only.
                    prefs.putKey("open_head_paywall_modal", false)
                }
            }

            2 -> {
                if (!prefs.getBoolean("is_noads", false) && !prefs.getBoolean("is_open_soulmate_test", false)
                ) {

                    // Works like the paywall branch: a set open_head_reward_modal defers the modal
                    // once, and is_open_soulmate_test blocks it permanently.
                    if (!prefs.getBoolean("open_head_reward_modal", false)) {
                        prefs.putKey("is_open_soulmate_test", true)
                        RewardModal().show(mainActivity, requireContext(), false)
                    }
                    prefs.putKey("open_head_reward_modal", false)
                }
            }
        }

        binding.backContainer.setOnClickListener(ClickHandler(this))
        // Answers of an earlier run of either test must not add to this run's score.
        QuizState.cache.remove("answer_data_partner")

        val questions = TreasonTest(mainActivity).questionSets
        adapter = TestQuestionAdapter(
            mainActivity,
            viewLifecycleOwner,
            questions,
            binding.testCreator.testContainer,
            binding.testCreator.questionsIndicators,
            this
        )

        binding.testCreator.testContainer.apply {
            adapter = this@TestTreasonFragment.adapter
            // Keeps all question pages created, not just the adjacent ones.
            offscreenPageLimit = questions.size
        }

        return binding.root
    }

    override fun onFinished() {
        Log.d("test_worked", "on_test_end")
        val mainActivity = activity as MainActivity

        try {
            YandexMetrica.reportEvent("test_treason_completed", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("test_treason_completed", Bundle())
        } catch (e: Exception) {
        }
        TreasonTest(mainActivity).calculateScore()
        binding.testCreator.loaderContainer.visibility = View.VISIBLE
        // One full turn takes 1300 ms and repeats until cancelled at 100% or with the view.
        val animator = ObjectAnimator.ofFloat(binding.testCreator.loader, View.ROTATION, 0f, 360f).apply {
            duration = 1300
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        animator.start()
        // Counts the progress up to 100% at varying pace, then opens the result screen
        // Runs with the view: it stops with the view, which also stops the loader's endless turn.
        viewLifecycleOwner.lifecycleScope.launch {
            // The delays are 0–30 at 30 ms each, 31 at 350 ms, 32–50 at 60 ms, 51–60 at 125 ms and
            // 61–99 at 30 ms. That is 4840 ms in total, and k=100 itself is not delayed.
            for (k in 0..100) {
                when (k) {
                    31 -> delay(350)
                    in 32..50 -> delay(60)
                    in 51..60 -> delay(125)
                    100 -> {
                        animator.cancel()
                        // Navigation runs before the final "100%" text update on the same pass.
                        // In the background it waits until the screen is started again, as no
                        // navigation can run once the state is saved.
                        viewLifecycleOwner.withStarted {
                            findNavController().navigate(R.id.action_global_testTreasonResultFragment, null)
                        }
                    }

                    else -> delay(30)
                }


                binding.testCreator.progressText.text = "$k%"
            }
        }.invokeOnCompletion { animator.cancel() }
    }

    override fun onAnswerSaved(value: String, label: String, inputType: String, step: Int) {
        Log.d("test_worked", "get_value: $value")
        val mainActivity = activity as MainActivity
        // Only date inputs produce a stored score, derived as a zodiac score. Other input types
        // are just reported.
        if (inputType == "question_input_type_date") {
            val zodiacScore = TreasonTest(mainActivity).getZodiacScore(value)
            QuizState.storeValue(zodiacScore, "answer_data_partner", step)
        }
        // Converts the zero-based step to one-based event names, for example step 2 gives
        // test_treason_answer_3.
        val eventName = "test_treason_answer_${step + 1}"
        try {
            YandexMetrica.reportEvent(eventName, HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent(eventName, Bundle())
        } catch (e: Exception) {
        }

    }

    override fun onChoiceSelected(choice: Int, step: Int) {
        Log.d("test_worked", "get value: $choice")
        // The chosen value itself is the stored score, keyed by step under the same key as date
        // answers.
        QuizState.storeValue(choice, "answer_data_partner", step)
        val eventName = "test_treason_answer_${step + 1}"
        try {
            YandexMetrica.reportEvent(eventName, HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent(eventName, Bundle())
        } catch (e: Exception) {
        }
    }


}
