// Stand-in for the iterator over an array that arrayIterator returns.
package unnamed

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++]
    }
}
