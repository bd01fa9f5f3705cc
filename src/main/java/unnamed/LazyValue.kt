/*
 * Computes its value on the first read of value and caches it. There is no locking, so concurrent
 * first reads may run the initializer more than once.
 */
package unnamed

import java.io.Serializable

/**
 * Lazily initialized value without synchronization.
 */
class LazyValue<T>(initializer: ZeroArgFunction<T>)
    : ValueProvider<T>, Serializable {
    private var initializer: ZeroArgFunction<T>? = initializer

    private var _value: Any? = UninitializedValue

    private fun writeReplace(): Any {
        // Serializing reads value, which runs the initializer if it has not run yet.
        return SerializedLazy(value)
    }

    override val value: T
        get() {
            if (_value === UninitializedValue) {
                // If the initializer throws, nothing is cached and the initializer is kept, so the
                // next read tries again.
                _value = initializer!!()
                initializer = null
            }
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}
