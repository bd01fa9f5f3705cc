/*
 * Read-only holder for a value that also reports whether it has been initialized.
 */
package unnamed

interface ValueProvider<out T> {
    val value: T

    fun isInitialized(): Boolean
}
