package unnamed

/**
 * Exposes a single read-only value of type T.
 */
interface ValueProvider<T> {
    val value: T
}
