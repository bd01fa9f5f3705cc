package unnamed

/**
 * Returns a set containing all elements of the original set and then the given [elements].
 * The returned set preserves the element iteration order of the original set.
 */
public fun <T> Set<T>.plusElements(elements: Iterable<T>): Set<T> {
    // Sized for both sizes when known, else twice this set's size; duplicates collapse.
    val result: MutableSet<T> = LinkedHashSet(SetCapacityUtils.capacity(elements.collectionSizeOrNull()?.let { size + it } ?: size * 2))
    result.addAll(this)
    result.addAllTo(elements)
    return result
}
