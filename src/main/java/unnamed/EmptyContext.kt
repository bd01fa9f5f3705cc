package unnamed

import java.io.Serializable

/**
 * An empty coroutine context.
 */
object EmptyContext : b51, Serializable {
    private const val serialVersionUID: Long = 0

    /**
     * Deserializing returns the existing singleton, so there is still only one instance and
     * identity checks keep working.
     */
    private fun readResolve(): Any = EmptyContext
    override fun <E : b51.b> get(key: b51.c<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, b51.b) -> R): R = initial
    override fun plus(context: b51): b51 = context
    override fun minusKey(key: b51.c<*>): b51 = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
