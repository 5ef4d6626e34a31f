/*
 * Runs one questionnaire screen from start to result. When the view is created, it logs an open
 * event, preloads an interstitial, may show a one-time paywall or reward modal, clears earlier
 * answers and builds the question pager. The adapter then calls back for each answer, and the
 * answers are kept per step under the shared "answer_data_partner" key in QuizState. When the
 * adapter reports the end, TreasonTest computes the score, a spinning loader counts to 100% in the
 * view's coroutine scope, and the result screen opens. The cache must be cleared before any answer
 * arrives, and every callback needs the binding from onCreateView.
 */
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
import app.databinding.FragmentTestToxicBinding
import app.handlers.ClickHandler
import app.ads.InterstitialAds
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.questionnaire.TestQuestionAdapter
import app.questionnaire.TreasonTest
import app.questionnaire.ToxicityTestData
import app.questionnaire.QuizState
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts a question pager and answers its callbacks. It stores scores in QuizState, reports
 * analytics and plays a loader before opening the result screen. It assumes the host is
 * MainActivity.
 */
class TestToxicFragment : Fragment(), TestQuestionAdapter.QuestionCallback {
    /**
     * Set in onCreateView. The callbacks and the progress coroutine read it, so they must not run
     * before the view exists.
     */
    lateinit var binding: FragmentTestToxicBinding
    lateinit var adapter: TestQuestionAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_toxic, container, false)

        // Analytics failures are swallowed, so they cannot stop the screen from being built.
        try {
            YandexMetrica.reportEvent("open_test_toxic", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("open_test_toxic", Bundle())
        } catch (e: Exception) {
        }
        // The cast throws ClassCastException under any other host activity.
        val mainActivity = activity as MainActivity
        InterstitialAds.loadInterstitial(mainActivity, "main")

        // Shows the paywall or the reward modal once, depending on the test_paywall setting
        val prefs = Prefs
        // Any other value, including the default 0, shows no modal.
        when (prefs.getInt("test_paywall", 0)) {
            1 -> {
                if (!prefs.getBoolean("pay_status", false) && !prefs.getBoolean("is_open_relation_test", false)
                ) {
                    if (!prefs.getBoolean("open_head_paywall_modal", false)) {
                        prefs.putKey("is_open_relation_test", true)
                        // The callback is empty, so nothing follows the timer here.
                        NoAdsTimer().runWithCallback(mainActivity) {

                        }
                    }
                    prefs.putKey("open_head_paywall_modal", false)
                }
            }

            // This branch follows the same steps as branch 1, but it is gated on is_noads and uses
            // the reward-modal flag.
            2 -> {
                if (!prefs.getBoolean("is_noads", false) && !prefs.getBoolean("is_open_relation_test", false)
                ) {
                    if (!prefs.getBoolean("open_head_reward_modal", false)) {
                        prefs.putKey("is_open_relation_test", true)
                        RewardModal().show(mainActivity, requireContext(), false)
                    }
                    prefs.putKey("open_head_reward_modal", false)
                }
            }
        }

        binding.backContainer.setOnClickListener(ClickHandler(this))
        // Answers of an earlier run of either test must not add to this run's score.
        QuizState.cache.remove("answer_data_partner")

        prefs.putString("select_expert_advice", "astrologo")

        val questions = ToxicityTestData(mainActivity).questionSets
        adapter = TestQuestionAdapter(
            mainActivity,
            viewLifecycleOwner,
            questions,
            binding.testCreator.testContainer,
            binding.testCreator.questionsIndicators,
            this
        )

        binding.testCreator.testContainer.apply {
            adapter = this@TestToxicFragment.adapter
            // Setting the limit to the question count keeps every question page alive at once, so
            // pages are not rebuilt while the user moves back and forth.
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
        // The score is computed before the loader starts, so it is ready when the result screen
        // opens.
        TreasonTest(mainActivity).calculateScore()
        binding.testCreator.loaderContainer.visibility = View.VISIBLE
        // A full turn takes 1300 ms and repeats until it is cancelled.
        val animator = ObjectAnimator.ofFloat(binding.testCreator.loader, View.ROTATION, 0f, 360f).apply {
            duration = 1300
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        animator.start()
        // Counts the progress up to 100% at varying pace, then opens the result screen
        // Runs with the view: it stops with the view, which also stops the loader's endless turn.
        viewLifecycleOwner.lifecycleScope.launch {
            // The delays add up to about 4.8 s: 31×30 ms for 0–30, 350 ms at 31, 19×60 ms for
            // 32–50, 10×125 ms for 51–60 and 39×30 ms for 61–99. There is no delay at 100.
            for (k in 0..100) {
                when (k) {
                    31 -> delay(350)
                    in 32..50 -> delay(60)
                    in 51..60 -> delay(125)
                    100 -> {
                        animator.cancel()
                        // Navigation happens before "100%" is written on the last pass.
                        // In the background it waits until the screen is started again, as no
                        // navigation can run once the state is saved.
                        viewLifecycleOwner.withStarted {
                            findNavController().navigate(R.id.action_global_testToxicResultFragment, null)
                        }
                    }

                    else -> delay(30)
                }


                // The text is written after each step's wait, so each percentage appears once its
                // delay has passed.
                binding.testCreator.progressText.text = "$k%"
            }
        }.invokeOnCompletion { animator.cancel() }
    }

    override fun onAnswerSaved(value: String, label: String, inputType: String, step: Int) {
        Log.d("test_worked", "get_value: $value")
        val mainActivity = activity as MainActivity
        // Only date answers are turned into a zodiac score and stored. Other input types are only
        // reported.
        if (inputType == "question_input_type_date") {
            val zodiacScore = TreasonTest(mainActivity).getZodiacScore(value)
            QuizState.storeValue(zodiacScore, "answer_data_partner", step)
        }
        // Steps are counted from zero, so the first question reports answer_1.
        val eventName = "test_treason_answer_${step + 1}"
        try {
            YandexMetrica.reportEvent(eventName, HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent(eventName, Bundle())
        } catch (e: Exception) {
        }

    }

    override fun onChoiceSelected(choice: Int, step: Int) {
        Log.d("test_worked", "get value: $choice")
        // Each choice is stored under its step index in the same cache key that onAnswerSaved
        // uses.
        QuizState.storeValue(choice, "answer_data_partner", step)
        val eventName = "test_treason_answer_${step + 1}"
        try {
            YandexMetrica.reportEvent(eventName, HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent(eventName, Bundle())
        } catch (e: Exception) {
        }
    }


    companion object {
        const val initialPage = 0
    }


}
