/*
 * Generic interface for functions taking eleven type parameters plus a covariant result.
 */
package unnamed

abstract interface ArityFunction12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, out R> : FunctionBase<R>
