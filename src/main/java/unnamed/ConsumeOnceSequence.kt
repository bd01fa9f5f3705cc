package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps a sequence so that it can be iterated only once.
 */
class ConsumeOnceSequence<out T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet clears the reference atomically, so only one caller gets an iterator, even
        // across threads. Later calls throw IllegalStateException.
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
