/*
 * Reflection interface for properties, exposing lateinit and const flags.
 */
package unnamed

public interface PropertyDescriptor<out V> : ReflectCallable<V> {

    public val isLateinit: Boolean

    public val isConst: Boolean

    public interface Accessor : ReflectElement
}
