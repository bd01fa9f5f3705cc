package unnamed

import java.util.AbstractList

// Mutable list on top of java.util.AbstractList; size and remove(int) are bridged to the Kotlin members
abstract class MutableListBase<T> : AbstractList<T>(), MutableList<T> {
    /**
     * Subclasses must supply these three, because AbstractList's own versions throw
     * UnsupportedOperationException.
     */
    abstract override fun set(index: Int, element: T): T

    abstract override fun removeAt(index: Int): T

    abstract override fun add(index: Int, element: T)
}
