/*
 * Base for suspend lambdas of a fixed arity; each instance is also a ContinuationImpl.
 */
package unnamed

internal abstract class SuspendLambda2(override val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : ContinuationImpl(completion), kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    /**
     * A null completion marks the lambda object itself rather than a running call, which picks how
     * it prints.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
