package unnamed

import java.util.Arrays
import java.util.Collections

/**
 * Only lists made by newListBuilder may be passed. Any other MutableList fails the cast.
 */
fun <E> finishBuilder(builder: MutableList<E>): List<E> =
    (builder as ListBuilder<E>).build()

// Reuses the array only for a varargs array of exactly Object[] type, otherwise copies it
fun <T> Array<T>.copyToArrayOfAny(isVarargs: Boolean): Array<out Any?> =
    if (isVarargs && this.javaClass == Array<Any?>::class.java)
        /**
         * The array is shared, not copied, so writes through the result change the caller's array.
         */
        this
    else
        Arrays.copyOf(this, size, Array<Any?>::class.java)

fun <E> newListBuilder(): MutableList<E> = ListBuilder()

fun <E> newListBuilder(capacity: Int): MutableList<E> = ListBuilder(capacity)

/**
 * Returns an immutable list containing only the specified object [element].
 *
 * The returned list is serializable (JVM).
 */
fun <T> listOf(element: T): List<T> = Collections.singletonList(element)
