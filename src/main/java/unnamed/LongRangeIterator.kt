/*
 * Walks a Long progression from start toward end by step and yields unboxed values. hasNext is set
 * once up front and cleared when the last value is returned.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(start: Long, end: Long, val step: Long) : LongIteratorBase() {
    val end = end.toLong()
    var hasNext = if (step > 0) start <= end else start >= end
    var next = if (hasNext) start else end

    /**
     * Returns the next value in the sequence without boxing.
     */
    override fun nextLong(): Long {
        val value = next
        if (!hasNext) throw NoSuchElementException()
        // Comparing against end - step rather than computing value + step avoids overflow. For
        // start 0, end 10 and step 3, it yields 0, 3, 6 and 9, and 9 > 7 ends the walk.
        if (value == end || (if (step > 0) value > end - step else value < end - step)) {
            hasNext = false
        } else {
            next += step
        }
        return value
    }

    override fun hasNext(): Boolean = hasNext
}
