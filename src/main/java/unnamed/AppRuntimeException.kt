/*
 * Plain runtime exception type offering the four standard RuntimeException constructor forms.
 */
package unnamed

open class AppRuntimeException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
