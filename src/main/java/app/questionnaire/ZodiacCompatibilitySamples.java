package app.questionnaire;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract class holding only a constructor. Each mapOfArray result is discarded, so building an
 * instance creates the maps but keeps none of them.
 */
public abstract class ZodiacCompatibilitySamples {

    // Builds one map per sign pair (signs, percent, result indexes); the maps are not kept.
    public ZodiacCompatibilitySamples() {
        // Each pair appears once, with sign1 never later than sign2 in the order aries, taurus,
        // gemini, cancer, leo, virgo, libra, scorpio, sagittarius, capricorn, aquarius, pisces. A
        // lookup for a reversed pair such as taurus with aries finds no entry unless the two signs
        // are swapped first. Twelve signs give 12 + 11 + ... + 1 = 78 entries.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "aries"),
                c("percent", 50),
                c("result_index", singleIntOf(3))
        );

        // The result_index value takes two forms. singleIntOf is used when there is one index, and
        // intArrayOf when there are several. Code reading this key has to handle both forms.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "taurus"),
                c("percent", 38),
                c("result_index", singleIntOf(7))
        );

        // Every result index in this table falls between 0 and 7. A new index outside that range
        // would need whatever it indexes to grow to match.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "gemini"),
                c("percent", 83),
                c("result_index", intArrayOf(0, 6))
        );

        // Percent values in this table run from 27 (cancer with aquarius) to 98 (taurus with
        // capricorn, cancer with pisces). No entry uses 0 or 100.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "cancer"),
                c("percent", 42),
                c("result_index", intArrayOf(1, 3))
        );

        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "leo"),
                c("percent", 97),
                c("result_index", intArrayOf(0, 1))
        );

        // The keys sign1, sign2, percent and result_index are spelled the same in every entry, so
        // a lookup by key name works on any of them.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "virgo"),
                c("percent", 63),
                c("result_index", intArrayOf(2, 5))
        );

        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "libra"),
                c("percent", 85),
                c("result_index", singleIntOf(4))
        );

        // Equal percents, 50 here and in aries with aries, map to different result indexes. The
        // index is stored per pair and is not derived from the percent.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "scorpio"),
                c("percent", 50),
                c("result_index", singleIntOf(2))
        );

        // At most three indexes are given for one pair, as in this entry with 0, 1 and 6.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "sagittarius"),
                c("percent", 93),
                c("result_index", intArrayOf(0, 1, 6))
        );

        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "capricorn"),
                c("percent", 47),
                c("result_index", intArrayOf(3, 5))
        );

        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "aquarius"),
                c("percent", 78),
                c("result_index", singleIntOf(1))
        );

        // This is the last entry of the aries group. Pisces is the final sign in the order, so
        // every group ends with a pair that has pisces as sign2.
        mapOfArray(
                c("sign1", "aries"),
                c("sign2", "pisces"),
                c("percent", 67),
                c("result_index", singleIntOf(6))
        );

        /*taurus: */

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "taurus"),
                c("percent", 65),
                c("result_index", singleIntOf(1))
        );

        // The taurus group begins with taurus itself, since aries with taurus already appears in
        // the aries group.
        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "gemini"),
                c("percent", 33),
                c("result_index", intArrayOf(3, 7))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "cancer"),
                c("percent", 97),
                c("result_index", intArrayOf(0, 1))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "leo"),
                c("percent", 73),
                c("result_index", singleIntOf(2))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "virgo"),
                c("percent", 90),
                c("result_index", intArrayOf(0, 5))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "libra"),
                c("percent", 65),
                c("result_index", singleIntOf(2))
        );

        // Indexes inside intArrayOf are not always in ascending order, here 4 before 1. Any code
        // that depends on their order sees them exactly as listed.
        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "scorpio"),
                c("percent", 88),
                c("result_index", intArrayOf(4, 1))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "sagittarius"),
                c("percent", 30),
                c("result_index", intArrayOf(7, 3))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "capricorn"),
                c("percent", 98),
                c("result_index", intArrayOf(0, 1, 5))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "aquarius"),
                c("percent", 58),
                c("result_index", intArrayOf(2, 3))
        );

        mapOfArray(
                c("sign1", "taurus"),
                c("sign2", "pisces"),
                c("percent", 85),
                c("result_index", intArrayOf(0, 1))
        );

        /*gemini: */

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "gemini"),
                c("percent", 60),
                c("result_index", intArrayOf(2, 6))
        );

        // Each group is one entry shorter than the one before it: aries has 12 entries, taurus 11,
        // gemini 10, and so on down to pisces with 1.
        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "cancer"),
                c("percent", 65),
                c("result_index", singleIntOf(2))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "leo"),
                c("percent", 88),
                c("result_index", singleIntOf(0))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "virgo"),
                c("percent", 68),
                c("result_index", intArrayOf(3, 1))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "libra"),
                c("percent", 93),
                c("result_index", intArrayOf(0, 1))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "scorpio"),
                c("percent", 28),
                c("result_index", intArrayOf(7, 3))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "sagittarius"),
                c("percent", 60),
                c("result_index", intArrayOf(4, 6))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "capricorn"),
                c("percent", 68),
                c("result_index", intArrayOf(2, 5))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "aquarius"),
                c("percent", 85),
                c("result_index", singleIntOf(0))
        );

        mapOfArray(
                c("sign1", "gemini"),
                c("sign2", "pisces"),
                c("percent", 53),
                c("result_index", intArrayOf(1, 6))
        );

        /*cancer: */

        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "cancer"),
                c("percent", 75),
                c("result_index", singleIntOf(6))
        );

        // Leo follows cancer here to keep the fixed sign order that the one-entry-per-pair rule
        // depends on.
        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "leo"),
                c("percent", 35),
                c("result_index", singleIntOf(7))
        );

        // Index 0 appears only on entries with percents of 73 or higher, such as 90 here.
        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "virgo"),
                c("percent", 90),
                c("result_index", singleIntOf(0))
        );

        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "libra"),
                c("percent", 43),
                c("result_index", intArrayOf(1, 3))
        );

        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "scorpio"),
                c("percent", 94),
                c("result_index", intArrayOf(0, 1))
        );

        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "sagittarius"),
                c("percent", 53),
                c("result_index", singleIntOf(2))
        );

        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "capricorn"),
                c("percent", 83),
                c("result_index", intArrayOf(4, 1))
        );

        // Index 7 appears only on entries with percents of 48 or lower in this table, such as 27
        // here.
        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "aquarius"),
                c("percent", 27),
                c("result_index", singleIntOf(7))
        );

        mapOfArray(
                c("sign1", "cancer"),
                c("sign2", "pisces"),
                c("percent", 98),
                c("result_index", intArrayOf(0, 1))
        );

        /*leo: */

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "leo"),
                c("percent", 45),
                c("result_index", singleIntOf(3))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "virgo"),
                c("percent", 35),
                c("result_index", intArrayOf(7, 3))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "libra"),
                c("percent", 97),
                c("result_index", singleIntOf(0))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "scorpio"),
                c("percent", 58),
                c("result_index", singleIntOf(2))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "sagittarius"),
                c("percent", 93),
                c("result_index", intArrayOf(0, 1))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "capricorn"),
                c("percent", 35),
                c("result_index", intArrayOf(7, 3))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "aquarius"),
                c("percent", 68),
                c("result_index", intArrayOf(4, 3))
        );

        mapOfArray(
                c("sign1", "leo"),
                c("sign2", "pisces"),
                c("percent", 38),
                c("result_index", intArrayOf(7, 6))
        );

        /*virgo: */

        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "virgo"),
                c("percent", 65),
                c("result_index", singleIntOf(7))
        );

        // Virgo's group starts at virgo because every earlier sign has already been paired with
        // virgo in its own group.
        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "libra"),
                c("percent", 68),
                c("result_index", singleIntOf(2))
        );

        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "scorpio"),
                c("percent", 88),
                c("result_index", intArrayOf(0, 5))
        );

        // One of the few entries with three indexes. The others are aries with sagittarius, taurus
        // with capricorn, virgo with capricorn, scorpio with scorpio, sagittarius with
        // sagittarius, and capricorn with pisces.
        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "sagittarius"),
                c("percent", 48),
                c("result_index", intArrayOf(1, 3, 6))
        );

        // The same three indexes, 0, 1 and 5, as taurus with capricorn at 98.
        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "capricorn"),
                c("percent", 95),
                c("result_index", intArrayOf(0, 1, 5))
        );

        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "aquarius"),
                c("percent", 30),
                c("result_index", singleIntOf(7))
        );

        mapOfArray(
                c("sign1", "virgo"),
                c("sign2", "pisces"),
                c("percent", 88),
                c("result_index", intArrayOf(4, 1))
        );


        /*libra: */

        mapOfArray(
                c("sign1", "libra"),
                c("sign2", "libra"),
                c("percent", 75),
                c("result_index", singleIntOf(3))
        );

        // The libra group has six entries, libra through pisces.
        mapOfArray(
                c("sign1", "libra"),
                c("sign2", "scorpio"),
                c("percent", 35),
                c("result_index", intArrayOf(7, 3))
        );

        mapOfArray(
                c("sign1", "libra"),
                c("sign2", "sagittarius"),
                c("percent", 73),
                c("result_index", intArrayOf(0, 6))
        );

        mapOfArray(
                c("sign1", "libra"),
                c("sign2", "capricorn"),
                c("percent", 55),
                c("result_index", intArrayOf(1, 3))
        );

        mapOfArray(
                c("sign1", "libra"),
                c("sign2", "aquarius"),
                c("percent", 90),
                c("result_index", intArrayOf(0, 1))
        );

        mapOfArray(
                c("sign1", "libra"),
                c("sign2", "pisces"),
                c("percent", 88),
                c("result_index", intArrayOf(2, 5))
        );

        /*scorpio: */

        mapOfArray(
                c("sign1", "scorpio"),
                c("sign2", "scorpio"),
                c("percent", 80),
                c("result_index", intArrayOf(2, 5, 1))
        );

        // The scorpio group has five entries, scorpio through pisces.
        mapOfArray(
                c("sign1", "scorpio"),
                c("sign2", "sagittarius"),
                c("percent", 28),
                c("result_index", intArrayOf(3, 7))
        );

        mapOfArray(
                c("sign1", "scorpio"),
                c("sign2", "capricorn"),
                c("percent", 95),
                c("result_index", intArrayOf(0, 5))
        );

        mapOfArray(
                c("sign1", "scorpio"),
                c("sign2", "aquarius"),
                c("percent", 73),
                c("result_index", intArrayOf(2, 3))
        );

        mapOfArray(
                c("sign1", "scorpio"),
                c("sign2", "pisces"),
                c("percent", 97),
                c("result_index", intArrayOf(0, 1))
        );

        /*sagittarius: */

        mapOfArray(
                c("sign1", "sagittarius"),
                c("sign2", "sagittarius"),
                c("percent", 45),
                c("result_index", intArrayOf(0, 2, 6))
        );

        // The sagittarius group has four entries, sagittarius through pisces.
        mapOfArray(
                c("sign1", "sagittarius"),
                c("sign2", "capricorn"),
                c("percent", 60),
                c("result_index", intArrayOf(2, 6))
        );

        // A high percent does not always go with index 0: this entry has 90 and index 2 only.
        mapOfArray(
                c("sign1", "sagittarius"),
                c("sign2", "aquarius"),
                c("percent", 90),
                c("result_index", singleIntOf(2))
        );

        mapOfArray(
                c("sign1", "sagittarius"),
                c("sign2", "pisces"),
                c("percent", 63),
                c("result_index", intArrayOf(1, 6))
        );

        /*capricorn: */

        mapOfArray(
                c("sign1", "capricorn"),
                c("sign2", "capricorn"),
                c("percent", 75),
                c("result_index", intArrayOf(2, 5))
        );

        // The capricorn group has three entries, capricorn through pisces.
        mapOfArray(
                c("sign1", "capricorn"),
                c("sign2", "aquarius"),
                c("percent", 68),
                c("result_index", singleIntOf(1))
        );

        // Three indexes with 1 listed last. The order is kept as written, the same as scorpio with
        // scorpio.
        mapOfArray(
                c("sign1", "capricorn"),
                c("sign2", "pisces"),
                c("percent", 88),
                c("result_index", intArrayOf(0, 5, 1))
        );

        /*aquarius: */

        mapOfArray(
                c("sign1", "aquarius"),
                c("sign2", "aquarius"),
                c("percent", 45),
                c("result_index", singleIntOf(3))
        );

        // Aquarius with aquarius and aquarius with pisces share the percent 45 but have different
        // indexes, 3 and 7.
        mapOfArray(
                c("sign1", "aquarius"),
                c("sign2", "pisces"),
                c("percent", 45),
                c("result_index", singleIntOf(7))
        );

        /*pisces: */

        mapOfArray(
                c("sign1", "pisces"),
                c("sign2", "pisces"),
                c("percent", 60),
                c("result_index", singleIntOf(4))
        );
    }

    // The table's builders, kept under the short names its entries use.
    private static <A, B> Pair<A, B> c(A first, B second) {
        return TuplesKt.to(first, second);
    }

    private static List<Integer> singleIntOf(int index) {
        return CollectionsKt.listOf(index);
    }

    private static List<Integer> intArrayOf(Integer... indexes) {
        return CollectionsKt.listOf(indexes);
    }

    private static Map mapOfArray(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
