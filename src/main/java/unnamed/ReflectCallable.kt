/*
 * Describes a callable ReflectElement: it can be invoked with positional arguments or a keyed map,
 * and exposes its parameters, type parameters, return type, visibility and modifier flags.
 */
package unnamed

public interface ReflectCallable<out R> : ReflectElement {
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<Any, Any?>): R

    /**
     * 参数列表
     */
    public val parameters: List<Any>

    /**
     * 返回实际类型参数的列表，如果被调用程序是泛型函数。
     */
    public val typeParameters: List<Any>

    /**
     * 返回值的类型
     */
    public val returnType: ReadOnlyCollection

    /**
     * 可见性，可能为 null
     */
    public val visibility: Visibility?

    /**
     * 是否是抽象的。
     */
    public val isAbstract: Boolean

    /**
     * 是否是final。
     */
    public val isFinal: Boolean

    /**
     * 是否是open。
     */
    public val isOpen: Boolean

    /**
     * 是否是一个挂起函数。
     */
    public val isSuspend: Boolean
}
