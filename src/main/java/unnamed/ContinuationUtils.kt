/*
 * Three hooks that take a continuation: the creation hook returns its argument unchanged, and the
 * other two do nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> =
   completion

@Suppress("UNUSED_PARAMETER")
fun probeCoroutineSuspended(frame: Continuation<*>) {}

@Suppress("UNUSED_PARAMETER")
fun probeCoroutineResumed(frame: Continuation<*>) {}
