/*
 * Builds the content of a toxicity test from string resources: four input-field questions and the
 * result and advice texts. Every string is resolved once in the constructor with the given
 * context, so the arrays keep that context's language until a new instance is built.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import astro.assist.horoscope.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ToxicityTestData extends BaseQuiz {
    /**
     * In index order: your name, your birthday, partner name, partner birthday; each map has the
     * same six keys.
     */
    public final Map<String, Object>[] questionSets;
    /**
     * Four result texts, indexed 0 to 3.
     */
    public final String[] loveResults;
    /**
     * Each advice array holds five texts, indexed 0 to 4.
     */
    public final String[] astrologerAdvice;
    public final String[] psychologistAdvice;
    public final String[] numerologistAdvice;

    public ToxicityTestData(Context context) {
        // Looks up the test name only to assert it is non-null; the value is not kept.
        Intrinsics.checkNotNullExpressionValue(context.getString(R.string.toxicity_test_name), "context.getString(R.string.toxicity_test_name)");

        // answer_data tells whose data the answer is (answer_data_my here, answer_data_partner for
        // the partner questions), question_input_type picks a text or date input, and
        // error_message holds the matching input_error resource text.
        Pair[] nameQuestion = {new Pair<>("question_type", "question_type_input_field"), new Pair<>("answer_data", "answer_data_my"),
                new Pair<>("question", context.getString(R.string.your_name)), new Pair<>("error_message", context.getString(R.string.name_input_error)),
                new Pair<>("question_input_type", "question_input_type_text"), new Pair<>("button_text", context.getString(R.string.next))};
        // Same shape as the name question but with question_input_type_date, so the answer is
        // entered as a date.
        Pair[] birthdayQuestion = {new Pair<>("question_type", "question_type_input_field"), new Pair<>("answer_data", "answer_data_my"),
                new Pair<>("question", context.getString(R.string.your_birthday)), new Pair<>("error_message", context.getString(R.string.birthday_input_error)),
                new Pair<>("question_input_type", "question_input_type_date"), new Pair<>("button_text", context.getString(R.string.next))};
        Pair[] partnerNameQuestion = {new Pair<>("question_type", "question_type_input_field"), new Pair<>("answer_data", "answer_data_partner"),
                new Pair<>("question", context.getString(R.string.partner_name)), new Pair<>("error_message", context.getString(R.string.name_input_error)),
                new Pair<>("question_input_type", "question_input_type_text"), new Pair<>("button_text", context.getString(R.string.next))};
        Pair[] partnerBirthdayQuestion = {new Pair<>("question_type", "question_type_input_field"), new Pair<>("answer_data", "answer_data_partner"),
                new Pair<>("question", context.getString(R.string.partner_birthday)), new Pair<>("error_message", context.getString(R.string.birthday_input_error)),
                new Pair<>("question_input_type", "question_input_type_date"), new Pair<>("button_text", context.getString(R.string.next))};

        // mapOf builds each map from its six pairs; the array order fixes each question's index.
        this.questionSets = new Map[]{MapsKt.mapOf(nameQuestion), MapsKt.mapOf(birthdayQuestion), MapsKt.mapOf(partnerNameQuestion), MapsKt.mapOf(partnerBirthdayQuestion)};
        this.loveResults = new String[]{context.getString(R.string.new_results_love_1), context.getString(R.string.new_results_love_2), context.getString(R.string.new_results_love_3),
            context.getString(R.string.new_results_love_4)};
        this.astrologerAdvice = new String[]{context.getString(R.string.astrologo_advice_1), context.getString(R.string.astrologo_advice_2), context.getString(R.string.astrologo_advice_3),
            context.getString(R.string.astrologo_advice_4), context.getString(R.string.astrologo_advice_5)};
        this.psychologistAdvice = new String[]{context.getString(R.string.psychologist_advice_1), context.getString(R.string.psychologist_advice_2), context.getString(R.string.psychologist_advice_3),
            context.getString(R.string.psychologist_advice_4), context.getString(R.string.psychologist_advice_5)};
        this.numerologistAdvice = new String[]{context.getString(R.string.numerologist_advice_1), context.getString(R.string.numerologist_advice_2), context.getString(R.string.numerologist_advice_3),
            context.getString(R.string.numerologist_advice_4), context.getString(R.string.numerologist_advice_5)};
    }
}
