package unnamed

/**
 * A function that takes 0 arguments.
 *
 * @param R return value type.
 */
public interface ZeroArgFunction<out R> : FunctionBase<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
