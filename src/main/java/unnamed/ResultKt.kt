package unnamed

/**
 * Creates an instance of [Result] with the given [exception] as a cause of failure.
 */
public fun failure(exception: Throwable): Any =
    ResultFailure(exception)

/**
 * Throws exception if the result is failure.
 */
@PublishedApi
internal fun Any.throwOnFailure() {
    // Any value that is not a Result.Failure passes through; a failure rethrows its stored
    // exception.
    if (this is ResultFailure) throw exception
}
