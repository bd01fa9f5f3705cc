/*
 * Holds a closed integer range that iterates upward in steps of one. Every range with first
 * greater than last counts as empty, and all empty ranges are equal.
 */
package unnamed

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int) : Iterable<Int>, ClosedRange<Int> {
    val first: Int = start
    val last: Int = endInclusive
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, 1)

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Empty ranges share the hash -1 to match equals. For example, IntRange(5, 1) equals EMPTY
     * (1..0) and both hash to -1.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
