/*
 * Builds read-only sets, returning the shared EmptySet for zero elements and singletonSet for
 * exactly one.
 */
package unnamed

public fun <T> emptySet(): Set<T> = EmptySet

public fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()


@PublishedApi
internal fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    0 -> emptySet()
    1 -> iterator().next().let(::singletonSet)
    else -> this
}
