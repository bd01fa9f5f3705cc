package unnamed

/**
 * A function taking five arguments.
 */
interface FiveArgFunction<P1, P2, P3, P4, P5, R>
    : FunctionBase<R> {
    /**
     * Lets an instance be called like a function: f(a, b, c, d, e).
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
