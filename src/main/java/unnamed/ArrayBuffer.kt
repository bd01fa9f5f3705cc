package unnamed

class ArrayBuffer<E>() : MutableListBase<E>() {

    companion object {
        @JvmField
        val EMPTY: kotlin.Array<Any?> = arrayOfNulls(0)

        // Grows by half, clamped to the largest safe array size
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A capacity of 10 grows to 15. If minCapacity is 20, then 20 is used.
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            if (newCapacity - minCapacity < 0) newCapacity = minCapacity
            if (newCapacity - (Int.MAX_VALUE - 8) > 0) newCapacity = if (minCapacity > Int.MAX_VALUE - 8) Int.MAX_VALUE else Int.MAX_VALUE - 8
            return newCapacity
        }
    }
}
