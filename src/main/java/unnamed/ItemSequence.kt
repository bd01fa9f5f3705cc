// Stand-in for the sequence type that ConsumeOnceSequence wraps: a plain Kotlin Sequence.
package unnamed

typealias ItemSequence<T> = Sequence<T>
