/*
 * Single-argument function interface that a lambda can implement, since it is a fun interface.
 */
package unnamed

fun interface UnaryCallback<P1, out R : Any?> : FunctionBase<R> {
    operator fun invoke(p1: P1): R
}
