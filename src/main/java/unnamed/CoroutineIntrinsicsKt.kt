/*
 * Exposes the suspension marker held by CoroutineMarkers as a top-level property.
 */
package unnamed

val COROUTINE_SUSPENDED: Any
    get() = CoroutineMarkers.COROUTINE_SUSPENDED
