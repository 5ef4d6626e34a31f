package app.questionnaire;

/**
 * Common base of the test contents (ToxicityTestData, TreasonTest).
 */
public abstract class BaseQuiz {
}
