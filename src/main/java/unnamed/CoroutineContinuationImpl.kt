// Stand-in for the continuation base of SuspendLambda: it keeps the continuation to resume when it is done.
package unnamed

abstract class CoroutineContinuationImpl(val completion: CoroutineContinuation<Any?>?) :
    BaseContinuation(), CoroutineContinuation<Any?>
