package unnamed

import java.util.Collections

fun <E> build(builder: MutableSet<E>): Set<E> {
    // This cast only works for sets made by createSetBuilder. Any other set throws
    // ClassCastException.
    return (builder as MapBuilderKeySet<E>).build()
}

fun <E> createSetBuilder(capacity: Int): MutableSet<E> = MapBuilderKeySet(capacity)

/**
 * Returns a new read-only set with only the given element.
 */
fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
