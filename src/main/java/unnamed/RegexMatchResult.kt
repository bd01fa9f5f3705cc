/*
 * Steps through regex matches over input. next starts a fresh matcher at the end of the current
 * match, or one index further when the match was empty (start 3, end 3 gives 4), and returns null
 * once that index passes the input's end.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

class RegexMatchResult(val matcher: Matcher, val input: CharSequence)
    : MatchResultSource {

    override val groups: IntRange
        get() = matchResult.range

    val matchResult: MatchResult
        get() = matcher

    override fun next(): MatchResultSource? {
        val nextIndex = matchResult.end() + if (matchResult.end() == matchResult.start()) 1 else 0
        if (nextIndex <= input.length) {
            val nextMatch = matcher.pattern().matcher(input).matchAt(nextIndex, input)
            return nextMatch
        }
        return null
    }
}
