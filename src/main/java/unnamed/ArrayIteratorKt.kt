package unnamed

/** Returns an [Iterator] wrapping the specified array. */
public fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
