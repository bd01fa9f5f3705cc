/*
 * Keeps list elements in an array that grows on insert, with size counting the used front slots.
 * Accessors check bounds through checkIndex, while add and removeAt shift the tail with
 * System.arraycopy.
 */
package unnamed

class ArrayBuffer<E>() : MutableListBase<E>() {
    /**
     * Starts as the shared zero-length EMPTY; the first add replaces it through copyOf, so EMPTY
     * itself is never written.
     */
    private var elements: Array<Any?> = EMPTY

    override var size: Int = 0
        private set

    override fun get(index: Int): E {
        checkIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as E
    }

    override fun set(index: Int, element: E): E {
        val old = get(index)
        elements[index] = element
        return old
    }

    override fun add(index: Int, element: E) {
        checkIndex(index, size + 1)
        // A full array grows by half: capacity 10 becomes 15, while capacity 0 yields 0 and falls
        // back to minCapacity 1.
        if (size == elements.size) elements = elements.copyOf(newCapacity(elements.size, size + 1))
        System.arraycopy(elements, index, elements, index + 1, size - index)
        elements[index] = element
        size++
    }

    override fun removeAt(index: Int): E {
        val old = get(index)
        System.arraycopy(elements, index + 1, elements, index, size - index - 1)
        // Nulls the vacated last slot so the array keeps no reference to the removed element.
        elements[--size] = null
        return old
    }

    private fun checkIndex(index: Int, limit: Int) {
        if (index < 0 || index >= limit) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    companion object {
        @JvmField
        val EMPTY: kotlin.Array<Any?> = arrayOfNulls(0)

        // Grows by half, clamped to the largest safe array size
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            if (newCapacity - minCapacity < 0) newCapacity = minCapacity
            if (newCapacity - (Int.MAX_VALUE - 8) > 0) newCapacity = if (minCapacity > Int.MAX_VALUE - 8) Int.MAX_VALUE else Int.MAX_VALUE - 8
            return newCapacity
        }
    }
}
