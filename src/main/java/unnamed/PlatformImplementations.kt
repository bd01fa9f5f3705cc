package unnamed

/**
 * Helper that adds suppressed exceptions through reflection.
 */
open class PlatformImplementations {
    object ReflectThrowable {
        /**
         * Null when Throwable exposes no addSuppressed(Throwable). addSuppressed then does nothing
         * and throws nothing.
         */
        val addSuppressedMethod =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        init {
            // getSuppressed is looked up too, but the result is not kept
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ReflectThrowable.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultPlatformRandom(): kotlin.random.Random = FallbackThreadLocalRandom()
}
