// Stand-in for the base of function objects that know how many parameters they take (Lambda, SuspendLambda).
package unnamed

interface FunctionBase2<out R> : FunctionBase<R> {
    val arity: Int
}
