/*
 * A set view over a MapBuilder's keys: size, lookup, iteration, clearing and removal all go to the
 * backing map, while adding elements throws UnsupportedOperationException.
 */
package unnamed

class MutableKeySet<E>(private val backing: MapBuilder<E, *>) : SizedAbstractSet<E>(), KMappedMarker {

    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override val size: Int
        get() = backing.size

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    /**
     * Any non-negative result from removeKey counts as a removal, and a negative one means nothing
     * was removed.
     */
    override fun remove(element: E): Boolean =
        backing.removeKey(element) >= 0

    /**
     * The backing map's mutability check runs before the inherited bulk removal starts.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
