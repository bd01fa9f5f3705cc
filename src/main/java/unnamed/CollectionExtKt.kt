package unnamed

/**
 * Removes every element for which [predicate] returns false.
 */
fun <T> MutableIterable<T>.removeWhere(predicate: (T) -> Boolean): Boolean =
    removeWhereMatches(this, predicate, false)

/**
 * Adds all [elements]; returns true if the collection changed.
 */
fun <T> MutableCollection<in T>.addAllTo(elements: Iterable<T>): Boolean {
    // Collections go through addAll directly, while other iterables are added one at a time.
    if (elements is Collection) return addAll(elements)
    var result = false
    for (item in elements) {
        // One successful add marks a change; adds that the collection rejects don't.
        if (add(item)) result = true
    }
    return result
}

fun <T> removeWhereMatches(
    iterable: MutableIterable<T>,
    predicate: (T) -> Boolean,
    matching: Boolean
): Boolean {
    val it = iterable.iterator()
    var result = false
    while (it.hasNext()) {
        // Elements whose predicate result equals matching are removed, so false removes those
        // failing the predicate.
        if (predicate(it.next()) == matching) {
            it.remove()
            result = true
            }
        }
        return result
    }
