package app.questionnaire

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

/**
 * Keeps the shared holder in step with an input field, so the submit listener reads what was typed.
 */
class InputTextWatcher(private val inputValue: Ref.ObjectRef<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable stores "", so the holder never holds null after a text change.
        inputValue.element = s?.toString() ?: ""
    }
}
