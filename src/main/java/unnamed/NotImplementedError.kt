package unnamed

/**
 * An error is thrown to indicate that a function or operation is not implemented.
 */
class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
