/*
 * Iterates integers from start toward end by step and stops once end has been returned.
 */
package unnamed

class IntProgressionIterator(start: Int, private val end: Int, private val step: Int) : IntIterator() {
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    /**
     * With an empty range, next holds end, so the first nextInt takes the end branch and throws.
     */
    private var next = if (hasNext) start else end
    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        next.let {
            // For example, start 1, end 3, step 1 yields 1, 2, 3, and returning 3 clears hasNext.
            if (it == end) {
                if (!hasNext) throw NoSuchElementException()
                hasNext = false
            } else {
                next += step
            }
            return it
        }
    }
}
