/*
 * Types a function that takes three arguments and returns one result through invoke.
 */
package unnamed

/**
 * 接受三个参数并返回一个结果的函数类型
 */
public interface TriFunction<in P1, in P2, in P3, out R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
