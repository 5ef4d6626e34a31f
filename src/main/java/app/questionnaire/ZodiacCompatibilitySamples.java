/*
 * Describes a compatibility score for every pair of zodiac signs as a series of small maps. Each
 * map holds the two sign names, a percent score and a list of result indexes. All the work happens
 * in the constructor, which builds 78 maps, one for each unordered pair of the twelve signs,
 * counting each sign paired with itself. Small private helpers over Kotlin's standard library
 * build the pairs, the index lists and the maps. One map holds values of different types, so it is
 * typed raw, and a reader must cast each value by its key.
 */
package app.questionnaire;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Declared abstract, so the constructor and the table it builds run only when a concrete subclass
 * is created, and again for each new instance. The class declares no fields and keeps no state
 * between instances.
 */
public abstract class ZodiacCompatibilitySamples {

    // Builds one map per sign pair (signs, percent, result indexes); the maps are not kept.
    public ZodiacCompatibilitySamples() {
        // Every map gets the same four keys in the same order: sign1, sign2, percent,
        // result_index. Kotlin's mapOf keeps that insertion order when iterating. Sign names are
        // lowercase strings, so a case-sensitive equals against a capitalised name such as "Aries"
        // finds nothing. A sign paired with itself, as here, appears once per sign.
        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "aries"),
                entry("percent", 50),
                entry("result_index", singleIntOf(3))
        );

        // The result_index value takes two forms. singleIntOf is used when there is one index, and
        // intListOf when there are several. Code reading this key has to handle both forms.
        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "taurus"),
                entry("percent", 38),
                entry("result_index", singleIntOf(7))
        );

        // The percent value is an autoboxed Integer, not a String. Across the table it runs from
        // 27 (cancer with aquarius) up to 98 (taurus with capricorn, and cancer with pisces).
        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "gemini"),
                entry("percent", 83),
                entry("result_index", intListOf(0, 6))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "cancer"),
                entry("percent", 42),
                entry("result_index", intListOf(1, 3))
        );

        // Result indexes across the table lie between 0 and 7. Each list holds one to three of
        // them, and no list repeats an index. The list (0, 1) recurs for several pairs, for
        // example aries-leo, taurus-cancer and taurus-pisces.
        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "leo"),
                entry("percent", 97),
                entry("result_index", intListOf(0, 1))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "virgo"),
                entry("percent", 63),
                entry("result_index", intListOf(2, 5))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "libra"),
                entry("percent", 85),
                entry("result_index", singleIntOf(4))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "scorpio"),
                entry("percent", 50),
                entry("result_index", singleIntOf(2))
        );

        // This is the first three-element list. Lists of three also occur for taurus-capricorn,
        // virgo-sagittarius and others, so a reader must not assume at most two indexes.
        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "sagittarius"),
                entry("percent", 93),
                entry("result_index", intListOf(0, 1, 6))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "capricorn"),
                entry("percent", 47),
                entry("result_index", intListOf(3, 5))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "aquarius"),
                entry("percent", 78),
                entry("result_index", singleIntOf(1))
        );

        mapOfArray(
                entry("sign1", "aries"),
                entry("sign2", "pisces"),
                entry("percent", 67),
                entry("result_index", singleIntOf(6))
        );

        /*taurus: */

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "taurus"),
                entry("percent", 65),
                entry("result_index", singleIntOf(1))
        );

        // Each pair is stored in one direction only. A block lists its sign as sign1 against
        // itself and each later sign in the order aries to pisces. So taurus-aries exists only as
        // the earlier aries-taurus map. A lookup that matches sign1 and sign2 literally must try
        // both orders. Example: (gemini, taurus) matches nothing, while (taurus, gemini) finds
        // this map with percent 33 and indexes [3, 7].
        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "gemini"),
                entry("percent", 33),
                entry("result_index", intListOf(3, 7))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "cancer"),
                entry("percent", 97),
                entry("result_index", intListOf(0, 1))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "leo"),
                entry("percent", 73),
                entry("result_index", singleIntOf(2))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "virgo"),
                entry("percent", 90),
                entry("result_index", intListOf(0, 5))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "libra"),
                entry("percent", 65),
                entry("result_index", singleIntOf(2))
        );

        // Indexes inside intListOf are not always in ascending order, here 4 before 1. Any code
        // that depends on their order sees them exactly as listed.
        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "scorpio"),
                entry("percent", 88),
                entry("result_index", intListOf(4, 1))
        );

        // This list holds the same indexes as taurus-gemini, but as 7, 3 rather than 3, 7. List
        // equality is order-sensitive, so comparing the two lists with equals gives false even
        // though they contain the same values.
        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "sagittarius"),
                entry("percent", 30),
                entry("result_index", intListOf(7, 3))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "capricorn"),
                entry("percent", 98),
                entry("result_index", intListOf(0, 1, 5))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "aquarius"),
                entry("percent", 58),
                entry("result_index", intListOf(2, 3))
        );

        mapOfArray(
                entry("sign1", "taurus"),
                entry("sign2", "pisces"),
                entry("percent", 85),
                entry("result_index", intListOf(0, 1))
        );

        /*gemini: */

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "gemini"),
                entry("percent", 60),
                entry("result_index", intListOf(2, 6))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "cancer"),
                entry("percent", 65),
                entry("result_index", singleIntOf(2))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "leo"),
                entry("percent", 88),
                entry("result_index", singleIntOf(0))
        );

        // A two-index list in descending order. Readers that need the indexes sorted must sort
        // them themselves.
        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "virgo"),
                entry("percent", 68),
                entry("result_index", intListOf(3, 1))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "libra"),
                entry("percent", 93),
                entry("result_index", intListOf(0, 1))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "scorpio"),
                entry("percent", 28),
                entry("result_index", intListOf(7, 3))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "sagittarius"),
                entry("percent", 60),
                entry("result_index", intListOf(4, 6))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "capricorn"),
                entry("percent", 68),
                entry("result_index", intListOf(2, 5))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "aquarius"),
                entry("percent", 85),
                entry("result_index", singleIntOf(0))
        );

        mapOfArray(
                entry("sign1", "gemini"),
                entry("sign2", "pisces"),
                entry("percent", 53),
                entry("result_index", intListOf(1, 6))
        );

        /*cancer: */

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "cancer"),
                entry("percent", 75),
                entry("result_index", singleIntOf(6))
        );

        // Each block is one map shorter than the block before. Aries has 12, taurus 11, gemini 10,
        // cancer 9, and so on down to pisces with 1. That gives 12 + 11 + ... + 1 = 78 maps in
        // all.
        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "leo"),
                entry("percent", 35),
                entry("result_index", singleIntOf(7))
        );

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "virgo"),
                entry("percent", 90),
                entry("result_index", singleIntOf(0))
        );

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "libra"),
                entry("percent", 43),
                entry("result_index", intListOf(1, 3))
        );

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "scorpio"),
                entry("percent", 94),
                entry("result_index", intListOf(0, 1))
        );

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "sagittarius"),
                entry("percent", 53),
                entry("result_index", singleIntOf(2))
        );

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "capricorn"),
                entry("percent", 83),
                entry("result_index", intListOf(4, 1))
        );

        // This is the lowest percent in the table, 27. Like every singleIntOf entry, it still
        // yields a List, here holding only 7.
        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "aquarius"),
                entry("percent", 27),
                entry("result_index", singleIntOf(7))
        );

        mapOfArray(
                entry("sign1", "cancer"),
                entry("sign2", "pisces"),
                entry("percent", 98),
                entry("result_index", intListOf(0, 1))
        );

        /*leo: */

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "leo"),
                entry("percent", 45),
                entry("result_index", singleIntOf(3))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "virgo"),
                entry("percent", 35),
                entry("result_index", intListOf(7, 3))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "libra"),
                entry("percent", 97),
                entry("result_index", singleIntOf(0))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "scorpio"),
                entry("percent", 58),
                entry("result_index", singleIntOf(2))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "sagittarius"),
                entry("percent", 93),
                entry("result_index", intListOf(0, 1))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "capricorn"),
                entry("percent", 35),
                entry("result_index", intListOf(7, 3))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "aquarius"),
                entry("percent", 68),
                entry("result_index", intListOf(4, 3))
        );

        mapOfArray(
                entry("sign1", "leo"),
                entry("sign2", "pisces"),
                entry("percent", 38),
                entry("result_index", intListOf(7, 6))
        );

        /*virgo: */

        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "virgo"),
                entry("percent", 65),
                entry("result_index", singleIntOf(7))
        );

        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "libra"),
                entry("percent", 68),
                entry("result_index", singleIntOf(2))
        );

        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "scorpio"),
                entry("percent", 88),
                entry("result_index", intListOf(0, 5))
        );

        // A three-index list at a middling score of 48. Aries-sagittarius also has three indexes
        // but scores 93, so the length of the list does not follow the percent.
        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "sagittarius"),
                entry("percent", 48),
                entry("result_index", intListOf(1, 3, 6))
        );

        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "capricorn"),
                entry("percent", 95),
                entry("result_index", intListOf(0, 1, 5))
        );

        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "aquarius"),
                entry("percent", 30),
                entry("result_index", singleIntOf(7))
        );

        mapOfArray(
                entry("sign1", "virgo"),
                entry("sign2", "pisces"),
                entry("percent", 88),
                entry("result_index", intListOf(4, 1))
        );


        /*libra: */

        mapOfArray(
                entry("sign1", "libra"),
                entry("sign2", "libra"),
                entry("percent", 75),
                entry("result_index", singleIntOf(3))
        );

        // The list (7, 3) appears unchanged for taurus-sagittarius, gemini-scorpio, leo-virgo,
        // leo-capricorn and here. An index list alone therefore cannot identify which pair it came
        // from; the sign names have to be read alongside it.
        mapOfArray(
                entry("sign1", "libra"),
                entry("sign2", "scorpio"),
                entry("percent", 35),
                entry("result_index", intListOf(7, 3))
        );

        mapOfArray(
                entry("sign1", "libra"),
                entry("sign2", "sagittarius"),
                entry("percent", 73),
                entry("result_index", intListOf(0, 6))
        );

        mapOfArray(
                entry("sign1", "libra"),
                entry("sign2", "capricorn"),
                entry("percent", 55),
                entry("result_index", intListOf(1, 3))
        );

        mapOfArray(
                entry("sign1", "libra"),
                entry("sign2", "aquarius"),
                entry("percent", 90),
                entry("result_index", intListOf(0, 1))
        );

        mapOfArray(
                entry("sign1", "libra"),
                entry("sign2", "pisces"),
                entry("percent", 88),
                entry("result_index", intListOf(2, 5))
        );

        /*scorpio: */

        mapOfArray(
                entry("sign1", "scorpio"),
                entry("sign2", "scorpio"),
                entry("percent", 80),
                entry("result_index", intListOf(2, 5, 1))
        );

        mapOfArray(
                entry("sign1", "scorpio"),
                entry("sign2", "sagittarius"),
                entry("percent", 28),
                entry("result_index", intListOf(3, 7))
        );

        mapOfArray(
                entry("sign1", "scorpio"),
                entry("sign2", "capricorn"),
                entry("percent", 95),
                entry("result_index", intListOf(0, 5))
        );

        mapOfArray(
                entry("sign1", "scorpio"),
                entry("sign2", "aquarius"),
                entry("percent", 73),
                entry("result_index", intListOf(2, 3))
        );

        mapOfArray(
                entry("sign1", "scorpio"),
                entry("sign2", "pisces"),
                entry("percent", 97),
                entry("result_index", intListOf(0, 1))
        );

        /*sagittarius: */

        mapOfArray(
                entry("sign1", "sagittarius"),
                entry("sign2", "sagittarius"),
                entry("percent", 45),
                entry("result_index", intListOf(0, 2, 6))
        );

        mapOfArray(
                entry("sign1", "sagittarius"),
                entry("sign2", "capricorn"),
                entry("percent", 60),
                entry("result_index", intListOf(2, 6))
        );

        mapOfArray(
                entry("sign1", "sagittarius"),
                entry("sign2", "aquarius"),
                entry("percent", 90),
                entry("result_index", singleIntOf(2))
        );

        mapOfArray(
                entry("sign1", "sagittarius"),
                entry("sign2", "pisces"),
                entry("percent", 63),
                entry("result_index", intListOf(1, 6))
        );

        /*capricorn: */

        mapOfArray(
                entry("sign1", "capricorn"),
                entry("sign2", "capricorn"),
                entry("percent", 75),
                entry("result_index", intListOf(2, 5))
        );

        mapOfArray(
                entry("sign1", "capricorn"),
                entry("sign2", "aquarius"),
                entry("percent", 68),
                entry("result_index", singleIntOf(1))
        );

        // Three indexes, not sorted, with 0 first. As elsewhere, the order is kept exactly as
        // written.
        mapOfArray(
                entry("sign1", "capricorn"),
                entry("sign2", "pisces"),
                entry("percent", 88),
                entry("result_index", intListOf(0, 5, 1))
        );

        /*aquarius: */

        mapOfArray(
                entry("sign1", "aquarius"),
                entry("sign2", "aquarius"),
                entry("percent", 45),
                entry("result_index", singleIntOf(3))
        );

        // This is the last map pairing two different signs. Only pisces with itself follows, which
        // completes the 78 entries.
        mapOfArray(
                entry("sign1", "aquarius"),
                entry("sign2", "pisces"),
                entry("percent", 45),
                entry("result_index", singleIntOf(7))
        );

        /*pisces: */

        mapOfArray(
                entry("sign1", "pisces"),
                entry("sign2", "pisces"),
                entry("percent", 60),
                entry("result_index", singleIntOf(4))
        );
    }

    // The table's builders, kept under the short names its entries use.
    private static <A, B> Pair<A, B> entry(A first, B second) {
        // TuplesKt.to is how Java calls Kotlin's infix to, so entry("percent", 50) yields
        // Pair("percent", 50) with 50 autoboxed to an Integer. A and B are inferred separately for
        // each call. That is how the String, Integer and List values can all be passed into one
        // map.
        return TuplesKt.to(first, second);
    }

    /**
     * Calls the single-element listOf overload, so singleIntOf(3) gives a list of size one holding
     * 3. Its declared type is List<Integer>, the same as intListOf, so both builders hand
     * result_index a value of one type.
     */
    private static List<Integer> singleIntOf(int index) {
        return CollectionsKt.listOf(index);
    }

    /**
     * The Integer... vararg gathers the boxed arguments into an array, and Kotlin's vararg listOf
     * turns it into a list in argument order, so intListOf(4, 1) reads back as 4 then 1. Called
     * with no arguments it would give an empty list; every call in the table passes two or three.
     */
    private static List<Integer> intListOf(Integer... indexes) {
        return CollectionsKt.listOf(indexes);
    }

    /**
     * Returns a raw Map because value types differ by key. sign1 and sign2 hold a String, percent
     * holds an Integer, and result_index holds a List<Integer>. Callers need a cast for each value
     * they read; a wrong cast fails at run time with ClassCastException.
     */
    private static Map mapOfArray(Pair... pairs) {
        // Kotlin's mapOf over the pairs keeps their order, and if the same key came twice it would
        // keep the last value. Each call here passes four distinct keys, so every map ends up with
        // exactly four entries.
        return MapsKt.mapOf(pairs);
    }
}
