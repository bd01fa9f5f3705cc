/*
 * Marker interface for function types, covariant in the result type R.
 */
package unnamed

interface FunctionBase<out R>
