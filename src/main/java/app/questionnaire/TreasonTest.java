/*
 * Defines a seven-step questionnaire and turns its answers into a result. The steps are a
 * partner-birthday date field followed by six yes/no questions, and each choice question carries
 * the points for yes and no. There are three result texts, each a preview/full string pair.
 * calculateScore sums the values in the map cached under answer_data_partner in the static
 * QuizState, stores a result index, and maps the sum onto QuizState.scoreRange. getZodiacScore
 * converts a birthday string into sign points, and QuizState.scoreRange must hold at least one
 * element before calculateScore runs.
 */
package app.questionnaire;

import android.content.Context;
import android.util.Log;

import astro.assist.horoscope.R;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Zodiac points (from the partner's birthday):
 * 3 pts - Aries, Gemini, Sagittarius & Capricorn
 * 1 pt - Leo, Virgo, & Scorpio
 * 2 pts - Taurus, Cancer, Libra, Aquarius, & Pisces
 * <p>
 * Choice questions:
 * 1: yes 1 pt, no 0 pt
 * 2: yes 1 pt, no 0 pt
 * 3: yes 0 pt, no 1 pt
 * 4: yes 1 pt, no 0 pt
 * 5: yes 0 pt, no 1 pt
 * 6: yes 1 pt, no 0 pt
 * <p>
 * Result:
 * 0-4 total: result 1
 * <p>
 * 5-6 total: result 2
 * <p>
 * 7-9 total: result 3
 */

public final class TreasonTest extends BaseQuiz {
    /**
     * One map per step, in display order; question_type selects the step kind, and only the first
     * step (the date input) names answer_data_partner as its answer key.
     */
    public final Map<String, Object>[] questionSets;
    /**
     * Each element maps preview_test_result_key and full_test_result_key to localized result
     * strings.
     */
    public final Map<String, String>[] resultSets;

    public TreasonTest(Context context) {
        context.getString(R.string.treason_test_name);

        // The points top out at 9: three for the best sign plus one per choice question, matching
        // the 7-9 bucket.
        questionSets = new Map[]{
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_input_field"),
                        new Pair<>("answer_data", "answer_data_partner"),
                        new Pair<>("question", context.getString(R.string.partner_birthday)),
                        new Pair<>("error_message", context.getString(R.string.birthday_input_error)),
                        new Pair<>("question_input_type", "question_input_type_date"),
                        new Pair<>("button_text", context.getString(R.string.next))),
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_choice"),
                        new Pair<>("question", context.getString(R.string.treason_test_question_choice1)),
                        new Pair<>("answer_yes", 1),
                        new Pair<>("answer_no", 0)),
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_choice"),
                        new Pair<>("question", context.getString(R.string.treason_test_question_choice2)),
                        new Pair<>("answer_yes", 1),
                        new Pair<>("answer_no", 0)),
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_choice"),
                        new Pair<>("question", context.getString(R.string.treason_test_question_choice3)),
                        new Pair<>("answer_yes", 0),
                        new Pair<>("answer_no", 1)),
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_choice"),
                        new Pair<>("question", context.getString(R.string.treason_test_question_choice4)),
                        new Pair<>("answer_yes", 1),
                        new Pair<>("answer_no", 0)),
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_choice"),
                        new Pair<>("question", context.getString(R.string.treason_test_question_choice5)),
                        new Pair<>("answer_yes", 0),
                        new Pair<>("answer_no", 1)),
                MapsKt.mapOf(
                        new Pair<>("question_type", "question_type_choice"),
                        new Pair<>("question", context.getString(R.string.treason_test_question_choice6)),
                        new Pair<>("answer_yes", 1),
                        new Pair<>("answer_no", 0))
        };

        // Indexes 0-2 line up with the values calculateScore writes to QuizState.resultIndex.
        resultSets = new Map[]{
                MapsKt.mapOf(
                        new Pair<>("preview_test_result_key", context.getString(R.string.treason_test_result1_preview)),
                        new Pair<>("full_test_result_key", context.getString(R.string.treason_test_result1_full))),
                MapsKt.mapOf(
                        new Pair<>("preview_test_result_key", context.getString(R.string.treason_test_result2_preview)),
                        new Pair<>("full_test_result_key", context.getString(R.string.treason_test_result2_full))),
                MapsKt.mapOf(
                        new Pair<>("preview_test_result_key", context.getString(R.string.treason_test_result3_preview)),
                        new Pair<>("full_test_result_key", context.getString(R.string.treason_test_result3_full)))
        };
    }

    /*sum is from 0-9*/
    public final void calculateScore() {
        // Each value in this map must have a toString that parses as an int, or parseInt throws
        // NumberFormatException and no result is stored.
        HashMap<String, Object> answer = QuizState.cache.get("answer_data_partner");
        int sumOfPoints = 0;
        // If no answers are cached, the sum stays 0, so the first result is chosen and
        // score is the first element of range.
        if (answer != null) {
            for (Map.Entry<String, Object> entry : answer.entrySet()) {
                // Keys are ignored, so only the values count toward the sum.
                sumOfPoints += Integer.parseInt(entry.getValue().toString());
            }
        }

        Log.d("test_worked", "result sum score: " + sumOfPoints);

        // Buckets follow the class comment: 0-4, 5-6 and 7-9 give result indexes 0, 1 and 2 into
        // resultSets. A sum outside 0-9 matches no branch and leaves QuizState.resultIndex at its
        // previous value.
        if (0 <= sumOfPoints && sumOfPoints <= 4) {
            QuizState.resultIndex = 0;
        } else if (5 <= sumOfPoints && sumOfPoints <= 6) {
            QuizState.resultIndex = 1;
        } else if (7 <= sumOfPoints && sumOfPoints <= 9) {
            QuizState.resultIndex = 2;
        }

        // Caps the sum at 9 so the interpolation below never goes past the last element of range.
        // Bucket selection above has already run on the raw sum, so a sum over 9 leaves resultIndex
        // unchanged.
        if (sumOfPoints > 9) {
            sumOfPoints = 9;
        }

        // Only the first and last elements of scoreRange are read, so elements in between have no
        // effect.
        List<Integer> range = QuizState.scoreRange;
        // Multiplication runs before integer division, so fractions are truncated only once: with
        // range 0..100 and sum 5, 100 * 5 = 500, and 500 / 9 = 55.
        QuizState.score = range.get(0) + ((range.get(range.size() - 1) - range.get(0)) * sumOfPoints / 9);

        return;
    }

    /**
     * Returns 3, 2 or 1 by sign; an empty string counts as aries and scores 3.
     */
    public final int getZodiacScore(String birthdayRaw) {
        String zodiac = "";

        if (birthdayRaw.length() != 0) {
            final Date birthday;
            try {
                // Parses with the default locale's medium date style, so the stored string must
                // use that same format.
                birthday = DateFormat.getDateInstance().parse(birthdayRaw);
            } catch (ParseException e) {
                // The throw keyword tells the compiler this branch ends, which keeps birthday
                // definitely assigned after the try; at runtime sneakyThrow throws the
                // ParseException itself.
                throw sneakyThrow(e);
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(birthday);

            // Calendar.MONTH is zero-based, so adding 1 gives January = 1 through December = 12.
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);

            Log.d("test_worked", "day: " + day);
            Log.d("test_worked", "month: " + month);

            // Each month has one cutoff day: days below it belong to the earlier sign and the
            // cutoff day itself to the later one. For example, February 17 is aquarius and
            // February 18 is pisces.
            if (month == 1) {
                if (day < 20)
                    zodiac = "capricorn";
                else
                    zodiac = "aquarius";
            } else if (month == 2) {
                if (day < 18)
                    zodiac = "aquarius";
                else
                    zodiac = "pisces";
            } else if (month == 3) {
                if (day < 21)
                    zodiac = "pisces";
                else
                    zodiac = "aries";
            } else if (month == 4) {
                if (day < 20)
                    zodiac = "aries";
                else
                    zodiac = "taurus";
            } else if (month == 5) {
                if (day < 21)
                    zodiac = "taurus";
                else
                    zodiac = "gemini";
            } else if (month == 6) {
                if (day < 21)
                    zodiac = "gemini";
                else
                    zodiac = "cancer";
            } else if (month == 7) {
                if (day < 23)
                    zodiac = "cancer";
                else
                    zodiac = "leo";
            } else if (month == 8) {
                if (day < 23)
                    zodiac = "leo";
                else
                    zodiac = "virgo";
            } else if (month == 9) {
                if (day < 23)
                    zodiac = "virgo";
                else
                    zodiac = "libra";
            } else if (month == 10) {
                if (day < 23)
                    zodiac = "libra";
                else
                    zodiac = "scorpio";
            } else if (month == 11) {
                if (day < 22)
                    zodiac = "scorpio";
                else
                    zodiac = "sagittarius";
            } else if (month == 12) {
                if (day < 22)
                    zodiac = "sagittarius";
                else
                    zodiac = "capricorn";
            }
        } else
            zodiac = "aries";

        Log.d("test_worked", zodiac);

        // String switch on the sign name, with no default case.
        switch (zodiac) {
            case "aries":
            case "gemini":
            case "sagittarius":
            case "capricorn":
                return 3;
            case "leo":
            case "virgo":
            case "scorpio":
                return 1;
            case "aquarius":
            case "pisces":
            case "cancer":
            case "taurus":
            case "libra":
                return 2;
        }
        // Reached only if zodiac is still empty, which happens when the parsed month is outside
        // 1-12.
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception passes through without a throws clause. Declaring a RuntimeException
        // return lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
