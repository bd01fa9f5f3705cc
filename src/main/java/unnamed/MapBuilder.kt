// Stand-in for the map builder behind the builder key set and the keys/values views: a LinkedHashMap that build() makes read-only.
package unnamed

import java.util.Collections

/** The key set (MapBuilderKeySet) names the same builder KMapBuilder. */
typealias KMapBuilder<K, V> = MapBuilder<K, V>

class MapBuilder<K, V>(initialCapacity: Int) {
    constructor() : this(8)

    private val backing = LinkedHashMap<K, V>(initialCapacity)

    var isReadOnly = false
        private set

    val size: Int get() = backing.size

    fun isEmpty(): Boolean = backing.isEmpty()

    fun containsKey(key: K): Boolean = backing.containsKey(key)

    fun containsValue(value: V): Boolean = backing.containsValue(value)

    /** Makes the builder read-only and returns a read-only view of its entries; a second call throws. */
    fun build(): Map<K, V> {
        checkIsMutable()
        isReadOnly = true
        return Collections.unmodifiableMap(backing)
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun clear() {
        checkIsMutable()
        backing.clear()
    }

    /** Adds [key] without a value: its position, or -1 when the key is there already. */
    fun addKey(key: K): Int {
        checkIsMutable()
        if (backing.containsKey(key)) return -1
        @Suppress("UNCHECKED_CAST")
        backing[key] = null as V
        return backing.size - 1
    }

    /** Removes [key]: the position it had, or -1 when it is not there. */
    fun removeKey(key: K): Int {
        checkIsMutable()
        val index = backing.keys.indexOf(key)
        if (index >= 0) backing.remove(key)
        return index
    }

    /** Removes the first entry holding [value]; false when there is none. */
    fun removeValue(value: V): Boolean {
        checkIsMutable()
        val it = backing.values.iterator()
        while (it.hasNext()) {
            if (it.next() == value) {
                it.remove()
                return true
            }
        }
        return false
    }

    fun keysIterator(): MutableIterator<K> = checked(backing.keys.iterator())

    fun valuesIterator(): MutableIterator<V> = checked(backing.values.iterator())

    /** Iterators whose remove() is refused once the builder is read-only. */
    private fun <T> checked(it: MutableIterator<T>): MutableIterator<T> = object : MutableIterator<T> by it {
        override fun remove() {
            checkIsMutable()
            it.remove()
        }
    }
}
