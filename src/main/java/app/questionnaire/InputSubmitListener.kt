/*
 * Handles the submit button on an input-field page. It checks the value in the shared ObjectRef
 * and shows an error and stops if the value is invalid. Otherwise it stores the raw value in
 * Prefs, clears the error, and reports the answer through adapter.callback.onAnswerSaved. For any
 * page except the last, it then calls moveToNextQuestion. On the last page it attaches a
 * ResultPostListener to InterstitialAds.loadStateFlow, passing 2, 3 or 4 for date, text or year,
 * and on API N or higher it returns there. An unknown input type returns before anything is saved.
 */
package app.questionnaire

import android.os.Build
import android.util.Log
import android.view.View
import app.ads.InterstitialAds
import app.questionnaire.TestQuestionAdapter.InputFieldViewHolder
import app.tips.Prefs
import astro.assist.horoscope.R
import kotlin.jvm.internal.Ref

/**
 * The adapter builds one of these per bind, with the position and ObjectRef of that bind, so the
 * listener reads whatever value the ref holds at click time.
 */
class InputSubmitListener(
    private val adapter: TestQuestionAdapter,
    private val position: Int,
    private val inputValue: Ref.ObjectRef<String>,
    private val holder: InputFieldViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val sharedPreferences = Prefs.getInstance()
        // The count goes up on every click, including clicks that fail validation below.
        sharedPreferences.incrementClickCount()
        when (adapter.testQuestions[position]["question_input_type"]) {
            "question_input_type_date" -> {
                // Only a blank value is rejected; the date text is not parsed or format-checked.
                if (inputValue.element.trim().lowercase().isEmpty()) {
                    adapter.showInputError(
                        holder.inputErrorLabel,
                        adapter.context.getString(R.string.birthday_input_error),
                        true
                    )
                    return
                }
                // An answer_data value other than my or partner saves nothing here, but the answer
                // is still reported and the pager still advances.
                when ("${adapter.testQuestions[position]["answer_data"]}") {
                    "answer_data_my" -> {
                        sharedPreferences.putString2("date_answer_data_my", inputValue.element)
                    }

                    "answer_data_partner" -> {
                        sharedPreferences.putString2(
                            "date_answer_data_partner",
                            inputValue.element
                        )
                    }
                }
                adapter.showInputError(
                    holder.inputErrorLabel,
                    "",
                    false
                )
                // The callback gets the trimmed, lowercased value, while Prefs keeps the raw text.
                adapter.callback.onAnswerSaved(
                    inputValue.element.trim()
                        .lowercase(),
                    "${adapter.testQuestions[position]["answer_data"]}",
                    "${adapter.testQuestions[position]["question_input_type"]}",
                    position
                )

                Log.i("next_question", "1: ${position + 1} ${adapter.testQuestions.size}")

                // True only on the final page, e.g. with 5 questions, position 4 gives 4 + 1 == 5.
                if ((position + 1) == adapter.testQuestions.size) {
                    Log.i(
                        "next_question",
                        "1.1: ${position + 1} ${adapter.testQuestions.size}"
                    )
                    InterstitialAds.loadStateFlow.observe(
                        adapter.scope,
                        ResultPostListener(adapter, position, 2)
                    )
                    // Below API N there is no return, so the code falls through to
                    // moveToNextQuestion, which calls callback.onFinished for the last position.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return
                    }
                }
            }


            "question_input_type_text" -> {
                val input = inputValue.element

                // Keep only letters and digits
                val sanitizedInput =
                    buildString { input.forEach { if (it.isLetterOrDigit()) append(it) } }.trim()
                        .lowercase()

                // Input made only of symbols or spaces, e.g. "- !", sanitizes to empty and is
                // rejected.
                if (sanitizedInput.isEmpty()) {
                    // Show error message
                    adapter.showInputError(
                        holder.inputErrorLabel,
                        adapter.context.getString(R.string.name_input_error),
                        true
                    )
                    return
                }

                // Save the raw input
                when ("${adapter.testQuestions[position]["answer_data"]}") {
                    "answer_data_my" -> {
                        // The unsanitized text is stored, so a later bind fills the field with
                        // exactly what was typed.
                        sharedPreferences.putString2("name_answer_data_my", inputValue.element)
                    }

                    "answer_data_partner" -> {
                        sharedPreferences.putString2(
                            "name_answer_data_partner",
                            inputValue.element
                        )
                    }
                }

                // Clear any previous error message
                adapter.showInputError(
                    holder.inputErrorLabel,
                    "",
                    false
                )

                // Here the callback gets the sanitized form, e.g. " Jo Ann!" is reported as
                // "joann".
                adapter.callback.onAnswerSaved(
                    sanitizedInput,
                    "${adapter.testQuestions[position]["answer_data"]}",
                    "${adapter.testQuestions[position]["question_input_type"]}",
                    position
                )

                Log.i("next_question", "1: ${position + 1} ${adapter.testQuestions.size}")

                if ((position + 1) == adapter.testQuestions.size) {
                    Log.i(
                        "next_question",
                        "1.1: ${position + 1} ${adapter.testQuestions.size}"
                    )
                    InterstitialAds.loadStateFlow.observe(
                        adapter.scope,
                        ResultPostListener(adapter, position, 3)
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return
                    }
                }
            }

            "question_input_type_year" -> {
                // Only the length is checked after trimming: "123" fails and "1965" passes. The
                // adapter's four-character filter means only exactly four characters get through.
                if (inputValue.element.trim().lowercase().length < 4) {
                    adapter.showInputError(
                        holder.inputErrorLabel,
                        if ("${adapter.testQuestions[position]["more_filter"]}" == "mother_year") {
                            adapter.context.getString(R.string.year_of_birth_mother_error)
                        } else {
                            adapter.context.getString(R.string.year_of_birth_father_error)
                        },
                        true
                    )
                    return
                }

                when ("${adapter.testQuestions[position]["more_filter"]}") {
                    "mother_year" -> {
                        sharedPreferences.putString2("birth_year_mother_year", inputValue.element)
                    }

                    "father_year" -> {
                        sharedPreferences.putString2("birth_year_father_year", inputValue.element)
                    }
                }
                adapter.showInputError(
                    holder.inputErrorLabel,
                    "",
                    false
                )
                // The callback gets answer_data, not more_filter, even though more_filter picked
                // the Prefs key.
                adapter.callback.onAnswerSaved(
                    inputValue.element.trim()
                        .lowercase(),
                    "${adapter.testQuestions[position]["answer_data"]}",
                    "${adapter.testQuestions[position]["question_input_type"]}",
                    position
                )

                Log.i("next_question", "1: ${position + 1} ${adapter.testQuestions.size}")

                if ((position + 1) == adapter.testQuestions.size) {
                    Log.i(
                        "next_question",
                        "1.1: ${position + 1} ${adapter.testQuestions.size}"
                    )
                    InterstitialAds.loadStateFlow.observe(
                        adapter.scope,
                        ResultPostListener(adapter, position, 4)
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return
                    }
                }
            }

            else -> return
        }
        // Reached for every page except the last, and also for the last page below API N.
        adapter.moveToNextQuestion(position)
    }
}
