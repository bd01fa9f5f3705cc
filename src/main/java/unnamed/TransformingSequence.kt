package unnamed

/**
 * A sequence that returns the values from the underlying [sequence] that are results of applying the [transformer]
 * function to the original values. Only has iterable behaviour.
 */
internal class TransformingSequence<T, R>
constructor(private val sequence: Sequence<T>, private val transformer: UnaryCallback<T, R>) : Sequence<R> {

    /**
     * Each call starts a fresh pass over the source, and transformer runs lazily, once per next().
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val source: Iterator<T> = sequence.iterator()
        override fun hasNext() = source.hasNext()
        override fun next(): R {
            return transformer(source.next())
        }
    }
}
