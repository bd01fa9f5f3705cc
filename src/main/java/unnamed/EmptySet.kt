// Stand-in for the shared empty read-only set that emptySet returns.
package unnamed

import java.io.Serializable

/**
 * There is a single instance, and readResolve returns it on deserialization, so a read copy is
 * this same object. equals matches any empty Set, and hashCode 0 is the hash every empty set has.
 */
object EmptySet : Set<Nothing>, Serializable {
    private fun readResolve(): Any = EmptySet

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun contains(element: Nothing): Boolean = false
    override fun containsAll(elements: Collection<Nothing>): Boolean = elements.isEmpty()
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "[]"
}
