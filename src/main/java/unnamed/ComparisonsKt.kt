package unnamed

/** Compares two nullable [Comparable] values; null is less than any non-null value. */
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Same reference, including both null, returns 0 before null checks.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}
