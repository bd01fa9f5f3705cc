/*
 * Mutable set view that stores its elements as the keys of a KMapBuilder and forwards membership,
 * size, iteration, add and remove to it. Bulk operations call checkIsMutable on the builder first
 * and then reuse the inherited set logic. build() freezes the builder, after which this same
 * object can be serialized through a proxy.
 */
package unnamed

import java.io.NotSerializableException
import java.io.Serializable

/**
 * Set whose elements are stored as the keys of [backing].
 */
@Suppress("MemberVisibilityCanBePrivate", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class MapBuilderKeySet<E>(
    private val backing: KMapBuilder<E, *>
) : SizedAbstractSet<E>(), MutableSet<E>, Serializable {

    /**
     * Returns true only when addKey yields a non-negative value; remove follows the same rule with
     * removeKey.
     */
    override fun add(element: E): Boolean {
        return backing.addKey(element) >= 0
    }

    /**
     * Checks mutability up front, so a built set rejects the call before the inherited loop runs.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()

        return super.addAll(elements)
    }

    /**
     * Builds the backing map and returns this same instance, not a copy.
     */
    fun build(): Set<E> {
        backing.build()
        return this
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return backing.keysIterator()
    }

    override fun remove(element: E): Boolean {
        return backing.removeKey(element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()

        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()

        return super.retainAll(elements)
    }

    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        // Serializes as a proxy only once the builder is read-only; while the set is still being
        // built it throws instead.
        if (backing.isReadOnly) return SerializationProxy(this, 1)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    /**
     * The secondary constructors create their own builder with a Nothing value type, since only
     * the keys are used.
     */
    constructor() : this(KMapBuilder<E, Nothing>())

    constructor(initialCapacity: Int) : this(KMapBuilder<E, Nothing>(initialCapacity))
}
