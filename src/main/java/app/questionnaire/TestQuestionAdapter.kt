/*
 * Adapter for a ViewPager2 questionnaire, where each page is built from one map in testQuestions.
 * The question_type key picks either an input-field page (date, text or year) or a yes/no choice
 * page. Swiping is turned off, so pages only change through moveToNextQuestion, which the
 * listeners call and which calls callback.onFinished after the last page. Binding an input page
 * fills the field from the same Prefs keys that InputSubmitListener writes and sets the field up
 * for its input type. It also hands one Ref.ObjectRef to both an InputTextWatcher and the submit
 * listener. The public context, scope, pager and callback fields are read by those helper
 * listeners.
 */
package app.questionnaire

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.tips.Prefs
import astro.assist.horoscope.R
import java.text.DateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class TestQuestionAdapter(
    @JvmField val context: AppCompatActivity,
    @JvmField val scope: LifecycleOwner,
    @JvmField
    val testQuestions: Array<Map<String, Any?>>,
    val pager: ViewPager2,
    containerCompat: LinearLayoutCompat,
    @JvmField
    val callback: QuestionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // With user input disabled, the page changes only through code that sets currentItem.
        pager.isUserInputEnabled = false
        // This is registered here, so the focus and keyboard logic runs from the first page change
        // after the adapter is built.
        pager.registerOnPageChangeCallback(InputFocusPageCallback(this))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_INPUT_FIELD -> {
                val vh = holder as InputFieldViewHolder
                vh.questionNumber.text =
                    context.getString(R.string.question_num_of, position + 1, testQuestions.size)
                // A missing key is turned into the text "null" by the string template.
                vh.questionLabel.text = "${testQuestions[position]["question"]}"

                vh.inputButton.text = "${testQuestions[position]["button_text"]}"

                val sharedPreferences = Prefs.getInstance()

                // Each bind makes a new ref that starts empty, so an unknown answer_data or
                // more_filter leaves the field blank.
                val inputValue = Ref.ObjectRef<String>().apply { element = "" }

                val questionInputType = testQuestions[position]["question_input_type"]
                if (questionInputType == "question_input_type_date") {
                    when ("${testQuestions[position]["answer_data"]}") {
                        "answer_data_my" -> {
                            inputValue.element = sharedPreferences.getString2(
                                "date_answer_data_my",
                                ""
                            )
                        }

                        "answer_data_partner" -> {
                            inputValue.element = sharedPreferences.getString2(
                                "date_answer_data_partner",
                                ""
                            )
                        }
                    }
                } else if (questionInputType == "question_input_type_text") {
                    when ("${testQuestions[position]["answer_data"]}") {
                        "answer_data_my" -> {
                            inputValue.element = sharedPreferences.getString2(
                                "name_answer_data_my",
                                ""
                            )
                        }

                        "answer_data_partner" -> {
                            inputValue.element = sharedPreferences.getString2(
                                "name_answer_data_partner",
                                ""
                            )
                        }
                    }
                } else if (questionInputType == "question_input_type_year") {
                    when ("${testQuestions[position]["more_filter"]}") {
                        "mother_year" -> {
                            inputValue.element = sharedPreferences.getString2(
                                "birth_year_mother_year",
                                ""
                            )
                        }

                        "father_year" -> {
                            inputValue.element = sharedPreferences.getString2(
                                "birth_year_father_year",
                                ""
                            )
                        }
                    }
                }

                // The new ref already holds this prefilled value, so the submit button sees it
                // even if the user never types.
                vh.questionInput.setText(inputValue.element)

                // A recycled holder may still carry another input type's settings, so each bind
                // starts from the layout's plain text field.
                vh.questionInput.apply {
                    isFocusable = true
                    isCursorVisible = true
                    isFocusableInTouchMode = true
                    inputType = InputType.TYPE_CLASS_TEXT
                    filters = arrayOf()
                    hint = null
                    setOnClickListener(null)
                }

                if (questionInputType == "question_input_type_date") {
                    // Fixed sample date shown as the hint
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.YEAR] = 1995
                    // Calendar months count from zero, so 0 is January.
                    calendar[Calendar.MONTH] = 0
                    calendar[Calendar.DAY_OF_MONTH] = 1

                    // Disable typing and editing by the user
                    vh.questionInput.apply {
                        isClickable = false
                        isFocusable = false
                        isCursorVisible = false
                        isFocusableInTouchMode = false
                        // The hint is formatted in the default locale's default date style.
                        hint = DateFormat.getDateInstance().format(calendar.time)
                    }

                    // Create a new calendar instance for the date picker
                    val datePickerCalendar = Calendar.getInstance()

                    // Set up the DateSetListener with the new calendar instance
                    val dateSetListener = DateSetListener(datePickerCalendar, vh)

                    // Set up the OnClickListener to show the date picker dialog
                    vh.questionInput.setOnClickListener(ActionClickListener(this, dateSetListener))

                }

                else if (questionInputType == "question_input_type_text") {
                    val onFocusChangeListener = TextKeyboardHideFocusListener(this, holder)
                    vh.questionInput.onFocusChangeListener = onFocusChangeListener
                }

                else if (questionInputType == "question_input_type_year") {
                    // Gives a numeric keyboard and at most four characters; the submit check
                    // rejects fewer than four.
                    vh.questionInput.inputType = InputType.TYPE_CLASS_NUMBER
                    vh.questionInput.filters = arrayOf(InputFilter.LengthFilter(4))
                    vh.questionInput.hint = "1965"

                    val onFocusChangeListener = YearKeyboardHideFocusListener(this, holder)
                    vh.questionInput.onFocusChangeListener = onFocusChangeListener
                }


                // The same inputValue goes to the watcher and to InputSubmitListener, which reads
                // inputValue.element on click.
                val inputTextWatcher = InputTextWatcher(inputValue)
                // A recycled holder keeps the watcher of its last bind in its tag; that one is
                // removed, so only this bind's watcher writes the answer.
                (vh.questionInput.tag as? InputTextWatcher)?.let { vh.questionInput.removeTextChangedListener(it) }
                vh.questionInput.tag = inputTextWatcher
                vh.questionInput.addTextChangedListener(inputTextWatcher)

                // The position is fixed at bind time, and the submit listener uses it to choose
                // the question and check whether it is the last.
                vh.inputButton.setOnClickListener(InputSubmitListener(this, position, inputValue, vh))

            }

            TYPE_CHOICE -> {
                val vh = holder as ChoiceViewHolder
                vh.questionNumber.text =
                    context.getString(R.string.question_num_of, position + 1, testQuestions.size)
                vh.questionLabel.text = "${testQuestions[position]["question"]}"

                // The yes button passes choice index 0 and the no button passes 1.
                val yesOption = OptionClickListener(this, position, 0)
                vh.yesButton.setOnClickListener(yesOption)

                val noOption = OptionClickListener(this, position, 1)
                vh.noButton.setOnClickListener(noOption)
            }

            else -> {
                throw IllegalArgumentException("position: $position")
            }
        }
    }

    /**
     * With 5 questions, positions 0 to 3 move the pager to position + 1, position 4 calls
     * onFinished, and any other value does nothing.
     */
    fun moveToNextQuestion(position: Int) {
        if (position < testQuestions.size - 1) {
            pager.currentItem = position + 1
        }
        if (position == testQuestions.size - 1) {
            callback.onFinished()
        }
    }

    override fun getItemCount(): Int {
        return testQuestions.size
    }

    override fun getItemViewType(position: Int): Int {
        // A missing or unknown question_type falls back to the input-field layout.
        if (testQuestions[position]["question_type"] == "question_type_input_field") {
            return TYPE_INPUT_FIELD
        }
        if (testQuestions[position]["question_type"] == "question_type_choice") {
            return TYPE_CHOICE
        }
        return TYPE_INPUT_FIELD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_INPUT_FIELD -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.question_item_input_field, parent, false)
                InputFieldViewHolder(v)
            }

            TYPE_CHOICE -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.question_item_choice, parent, false)
                ChoiceViewHolder(v)
            }

            else -> throw IllegalArgumentException("viewType: $viewType")
        }
    }

    /**
     * Hiding uses INVISIBLE, so the label keeps its space and the page layout does not shift. Text
     * is cleared only if the label was visible.
     */
    fun showInputError(
        textView: TextView,
        message: String,
        showError: Boolean
    ) {
        if (showError) {
            textView.visibility = View.VISIBLE
            textView.text = message
        } else if (!showError) {
            if (textView.visibility == View.VISIBLE) {
                textView.text = ""
                textView.visibility = View.INVISIBLE
            }
        }
    }

    fun getViewHolderAt(viewPager: ViewPager2, position: Int): RecyclerView.ViewHolder? {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child. The lookup returns
        // null when that position has no holder laid out.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        return recyclerView.findViewHolderForAdapterPosition(position)
    }

    /**
     * InputSubmitListener calls onAnswerSaved with the normalized answer, and moveToNextQuestion
     * calls onFinished after the last page.
     */
    interface QuestionCallback {
        fun onAnswerSaved(
            answer: String,
            answerData: String,
            questionType: String,
            position: Int
        )

        fun onChoiceSelected(questionIndex: Int, choice: Int)
        fun onFinished()
    }

    class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val questionNumber: TextView = itemView.findViewById(R.id.questionNumber)!!
        val questionLabel: TextView = itemView.findViewById(R.id.questionChoiceItemTitle)!!
        val yesButton: AppCompatButton = itemView.findViewById(R.id.yesBtn)!!
        val noButton: AppCompatButton = itemView.findViewById(R.id.noBtn)!!
    }

    class InputFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionNumber: TextView = itemView.findViewById(R.id.questionNumber)!!
        val questionLabel: TextView = itemView.findViewById(R.id.questionLabel)!!
        @JvmField val questionInput: AppCompatEditText = itemView.findViewById(R.id.questionInput)!!
        val inputErrorLabel: TextView = itemView.findViewById(R.id.inputErrorLabel)!!
        val inputButton: AppCompatButton = itemView.findViewById(R.id.questionItemBtnInput)!!
    }

    companion object {
        /**
         * These two values are the only ones getItemViewType returns and the only ones
         * onCreateViewHolder accepts.
         */
        const val TYPE_INPUT_FIELD = 0
        const val TYPE_CHOICE = 1
    }
}
