// Stand-in for the continuation type that SuspendLambda resumes: the project's Continuation.
package unnamed

typealias CoroutineContinuation<T> = Continuation<T>
