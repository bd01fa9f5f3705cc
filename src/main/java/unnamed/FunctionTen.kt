/*
 * Marker for ten-parameter function types, with contravariant parameters and a covariant result.
 */
package unnamed

public interface FunctionTen<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> : FunctionBase<R>
