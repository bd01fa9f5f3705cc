// Stand-in for the holder of the marker that a suspending call returns when it suspends.
package unnamed

internal object CoroutineMarkers {
    val COROUTINE_SUSPENDED: Any = CoroutineState.COROUTINE_SUSPENDED
}
