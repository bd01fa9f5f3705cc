// Stand-in for a regex match that can find the match after it (RegexMatchResult).
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

interface MatchResultSource {
    /** The indices the match covers. */
    val groups: IntRange

    /** The next match in the same input, or null. */
    fun next(): MatchResultSource?
}

/** The indices this match covers, the last one included. */
val MatchResult.range: IntRange
    get() = IntRange(start(), end() - 1)

/** The first match at [from] or after it, or null. */
fun Matcher.matchAt(from: Int, input: CharSequence): MatchResultSource? =
    if (find(from)) RegexMatchResult(this, input) else null
