// Stand-in for the serialized form of a lazy value: the value itself, already computed.
package unnamed

import java.io.Serializable

class SerializedLazy<out T>(override val value: T) : ValueProvider<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
