/*
 * When the pager selects a page with a text or year question, it checks Prefs for an answer
 * already stored for that question. If none is found, it focuses the page's input field and asks
 * the input method to show the keyboard. The adapter registers this callback in its init block,
 * and the callback reads the adapter's question list, pager and context. The Prefs keys are picked
 * by answer_data for text and by more_filter for year, and they are the same keys
 * InputSubmitListener writes.
 */
package app.questionnaire

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import app.questionnaire.TestQuestionAdapter.InputFieldViewHolder
import app.tips.Prefs
import androidx.viewpager2.widget.ViewPager2

class InputFocusPageCallback(private val adapter: TestQuestionAdapter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Date and choice pages skip both blocks, so they never get the keyboard from here.
        if (adapter.testQuestions[position]["question_input_type"] == "question_input_type_text") {
            val input = when ("${adapter.testQuestions[position]["answer_data"]}") {
                "answer_data_my" -> {
                    Prefs.getInstance().getString2(
                        "name_answer_data_my",
                        ""
                    )
                }
                "answer_data_partner" -> {
                    Prefs.getInstance().getString2(
                        "name_answer_data_partner",
                        ""
                    )
                }
                else -> {
                    ""
                }
            }

            // An empty result covers both an unset pref and an answer_data value with no known
            // key, so both cases get the keyboard.
            if (input.isEmpty()) {
                // If the page's holder is not laid out yet, or is not an input-field holder, the
                // method returns without focusing anything.
                val holder =
                    adapter.getViewHolderAt(adapter.pager, position) as? InputFieldViewHolder ?: return
                val imm = adapter.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                // Focus is requested before showSoftInput, because the input method shows the
                // keyboard for the view that has focus.
                holder.questionInput.requestFocus()
                imm!!.showSoftInput(holder.questionInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        if (adapter.testQuestions[position]["question_input_type"] == "question_input_type_year") {
            // Only mother_year and father_year have stored keys; any other more_filter gives an
            // empty string and always gets the keyboard.
            val input = when ("${adapter.testQuestions[position]["more_filter"]}") {
                "mother_year" -> {
                    Prefs.getInstance().getString2(
                        "birth_year_mother_year",
                        ""
                    )
                }
                "father_year" -> {
                    Prefs.getInstance().getString2(
                        "birth_year_father_year",
                        ""
                    )
                }
                else -> {
                    ""
                }
            }

            if (input.isEmpty()) {
                val holder =
                    adapter.getViewHolderAt(adapter.pager, position) as? InputFieldViewHolder ?: return
                val imm =
                    adapter.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                holder.questionInput.requestFocus()
                imm!!.showSoftInput(holder.questionInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
