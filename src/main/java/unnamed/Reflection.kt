// Stand-in for the reflection facade that lambdas print themselves through.
package unnamed

object Reflection {
    /** The lambda's class name and its number of parameters. */
    fun renderLambdaToString(lambda: kotlin.jvm.internal.FunctionBase<*>): String =
        "${lambda.javaClass.name} (arity ${lambda.arity})"
}
