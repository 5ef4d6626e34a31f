/*
 * Lazily splits input into the IntRanges between the matches that finder reports as (index,
 * length) pairs, starting from the clamped start.
 */
package app.text.search

import kotlin.ranges.coerceIn
import kotlin.ranges.until

class RegexMatchSequence(
    val input: CharSequence,
    val start: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = iterator {
        val len = input.length
        var searchFrom = start.coerceIn(0, len)
        var matchStart = searchFrom
        var matchesFound = 0

        // Limit 2 lets one match through, then ends with the remainder; limit 0 or less never
        // stops early.
        while (searchFrom >= 0 && (limit <= 0 || ++matchesFound < limit) && searchFrom <= len) {
            val result = finder(input, searchFrom)
            if (result == null) {
                // No further match leaves the rest of the input as the final piece.
                yield(matchStart until input.length)
                return@iterator
            }
            val (matchIndex, matchLen) = result
            yield(matchStart until matchIndex)
            matchStart = matchIndex + matchLen
            // An empty match must advance the search position to avoid matching the same spot again
            searchFrom = matchStart + if (matchLen == 0) 1 else 0
        }

        // Reached when the limit is hit or the search passes the end.
        yield(matchStart until len)
    }
}
