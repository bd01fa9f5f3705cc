// Stand-in for the list builder behind newListBuilder/finishBuilder: an ArrayList that build() makes read-only.
package unnamed

class ListBuilder<E>(initialCapacity: Int) : MutableListBase<E>() {
    constructor() : this(10)

    private val backing = ArrayList<E>(initialCapacity)
    private var isReadOnly = false

    /** Makes this list read-only and returns it; a second call throws. */
    fun build(): List<E> {
        checkIsMutable()
        isReadOnly = true
        return this
    }

    override val size: Int get() = backing.size

    override fun get(index: Int): E = backing[index]

    override fun set(index: Int, element: E): E {
        checkIsMutable()
        return backing.set(index, element)
    }

    override fun add(index: Int, element: E) {
        checkIsMutable()
        backing.add(index, element)
    }

    override fun removeAt(index: Int): E {
        checkIsMutable()
        return backing.removeAt(index)
    }

    private fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }
}
