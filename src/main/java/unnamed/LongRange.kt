package unnamed

public class LongRange(start: Long, endInclusive: Long) : Iterable<Long> {
    val first: Long = start
    val last: Long = endInclusive

    private companion object {
        init {
            // An empty range, built once when the class is loaded and then discarded.
            LongRange(1, 0)
        }
    }

    fun contains(value: Long): Boolean = first <= value && value <= last

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    fun isEmpty(): Boolean = first > last

    /**
     * Every empty range equals every other empty range, whatever its bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1. Otherwise each Long is folded to 32 bits, e.g. 1..2 gives
     * 1*31+2 = 33.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else ((first xor (first ushr 32)) * 31 + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    override fun iterator(): Iterator<Long> = LongRangeIterator(first, last, 1)
}
