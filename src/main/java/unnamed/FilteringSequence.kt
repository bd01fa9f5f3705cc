/*
 * Filters a sequence lazily, keeping the items whose predicate result equals matchValue. The
 * iterator looks ahead by one element, and hasNext and next share the state and nextItem fields
 * for that lookahead.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * Yields the items of [sequence] for which [predicate] returns [matchValue].
 */
class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val matchValue: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // -1 means no lookahead has been done yet, 0 means the source is exhausted, and 1 means
        // nextItem holds a match.
        var state = -1
        var nextItem: T? = null

        fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == matchValue) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            // nextItem can legitimately be null when T is nullable, so state, not a null check,
            // decides whether an item is ready.
            val result = nextItem as T
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            // Resetting to -1 makes the next hasNext or next call search the source again.
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return state == 1
        }
    }
}
