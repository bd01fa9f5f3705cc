// Stand-in for the continuation base of SuspendLambda2: it keeps the continuation to resume when it is done.
package unnamed

abstract class ContinuationImpl(val completion: kotlin.coroutines.Continuation<Any?>?) :
    BaseContinuation(), kotlin.coroutines.Continuation<Any?>
