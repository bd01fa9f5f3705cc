package unnamed

import java.util.Arrays

val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

/**
 * Copies the elements of the collection into a new array, growing or trimming it
 * when the iterator yields a different number of elements than [Collection.size].
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    // An empty collection gets the shared EMPTY_ARRAY, not a fresh array, so callers must not
    // write into it.
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // Grows by about half, e.g. i = 10 gives 31 ushr 1 = 15. If i * 3 overflows, the
            // result can land at or below i, which the next check handles.
            var newLen = (i * 3 + 1) ushr 1
            if (newLen <= i) {
                // The length is capped at 2147483645, and a collection already at that cap cannot
                // grow further.
                if (i >= 2147483645) throw OutOfMemoryError()
                newLen = 2147483645
            }
            result = Arrays.copyOf(result, newLen)
        } else {
            // The iterator yielded fewer elements than size, so the array is trimmed to the i
            // elements read.
            if (!it.hasNext()) return Arrays.copyOf(result, i)
        }
    }
}

/**
 * Copies the elements of the collection into [array] when it is large enough,
 * otherwise into a new array of the same component type.
 */
fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null after the last copied element marks where the contents end in the caller's
            // array, as Collection.toArray(T[]) does.
            array[0] = null
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // The new array is created reflectively so it keeps the component type of the passed array.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
        array.javaClass.componentType, size
    ) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newLen = (i * 3 + 1) ushr 1
            if (newLen <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newLen = 2147483645
            }
            result = Arrays.copyOf(result, newLen)
        } else {
            if (!it.hasNext()) {
                if (result === array) {
                    array[i] = null
                    return array
                }
                return Arrays.copyOf(result, i)
            }
        }
    }
}
