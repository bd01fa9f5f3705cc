package unnamed

/**
 * @ClassName CastFailureException
 * @Description 类型强转失败异常
 * */
open class CastFailureException : ClassCastException {
    /**
     * Extends ClassCastException, so existing catches of that type also catch this.
     */
    constructor(msg: String?) : super(msg)

    constructor() : super()
}
