// Stand-in for the serialized form of the builder collections: their elements and a tag (0 list, 1 set).
package unnamed

import java.io.Serializable

class SerializationProxy(collection: Collection<*>, private val tag: Int) : Serializable {
    private val elements: ArrayList<Any?> = ArrayList(collection)

    /** Reading it back gives a read-only builder collection of the same kind. */
    private fun readResolve(): Any = when (tag) {
        1 -> MapBuilderKeySet<Any?>(elements.size).apply { addAll(elements) }.build()
        else -> ListBuilder<Any?>(elements.size).apply { addAll(elements) }.build()
    }
}
