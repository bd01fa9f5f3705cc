/*
 * Exposes the values of a MapBuilder as a live collection. Reads, single removals and clear go
 * straight to the backing map. Adding is rejected because a value cannot enter a map without a
 * key.
 */
package unnamed

/**
 * A view of the values of the backing map.
 * */
internal class MapValuesCollection<V>(val backing: MapBuilder<*, V>) : AbstractMutableCollection<V>() {
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override val size: Int get() = backing.size
    override fun clear() = backing.clear()
    override fun contains(element: V): Boolean = backing.containsValue(element)
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<V> = backing.valuesIterator()
    override fun remove(element: V): Boolean = backing.removeValue(element)

    /**
     * Mutability is checked before delegating, so a read-only backing map throws even when no
     * element would match.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
