/*
 * Base for suspend lambdas that are continuations with an arity. With no completion, toString
 * renders through Reflection as a lambda.
 */
package unnamed

abstract class SuspendLambda(
    override val arity: Int,
    completion: CoroutineContinuation<Any?>?
) : CoroutineContinuationImpl(completion), kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
