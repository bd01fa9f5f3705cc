/*
 * An unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException.
 */
package unnamed

class BizRuntimeException : RuntimeException {
    constructor() : super()
    constructor(msg: String?) : super(msg)
    constructor(msg: String?, thr: Throwable?) : super(msg, thr)
    constructor(thr: Throwable?) : super(thr)
}
