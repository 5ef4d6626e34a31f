/*
 * Waits half a second, then asks the adapter to advance from position.
 */
package app.questionnaire

import kotlinx.coroutines.delay

suspend fun choiceYesAdvance(adapter: TestQuestionAdapter, position: Int) {
    delay(500)
    adapter.moveToNextQuestion(position)
}
