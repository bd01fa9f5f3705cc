package unnamed

/**
 * The iterator can be walked only once, so the sequence allows a single iterator() call.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

public fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    // A sequence that is already constrained is returned as is rather than wrapped a second time.
    return if (this is ConsumeOnceSequence<T>) this else ConsumeOnceSequence(this)
}

public fun <T> emptySequence(): Sequence<T> = EmptySequence

/**
 * Returns a sequence defined by the starting value [seedFunction] and the [nextFunction]
 * function to produce the next value from the previous returned value.
 */
public fun <T : Any> generateSequence(seedFunction: () -> T?, nextFunction: (T) -> T?): Sequence<T> =
    GeneratorSequence(seedFunction, nextFunction)
