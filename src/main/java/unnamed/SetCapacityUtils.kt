// Stand-in for the helpers that size a new hash set for the elements it will get.
package unnamed

object SetCapacityUtils {
    /** A capacity that holds [expectedSize] elements at the default load factor (0.75) without growing. */
    fun capacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** The size of this iterable when it is a collection, else null. */
fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) size else null
