// Stand-in for the sequence that generateSequence returns: a first value, then each value made from the one before, up to null.
package unnamed

class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var started = false
        private var ready = false
        private var nextItem: T? = null

        /** Computes the item to hand out next, once per item. */
        private fun advance() {
            if (ready) return
            nextItem = if (started) nextItem?.let(getNextValue) else getInitialValue()
            started = true
            ready = true
        }

        override fun hasNext(): Boolean {
            advance()
            return nextItem != null
        }

        override fun next(): T {
            advance()
            val item = nextItem ?: throw NoSuchElementException()
            ready = false
            return item
        }
    }
}
