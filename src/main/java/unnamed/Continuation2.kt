// Stand-in for the continuation type that SuspendLambda2 resumes: Kotlin's own Continuation.
package unnamed

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
