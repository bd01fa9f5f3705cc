/*
 * Base set requiring subclasses to supply size and add, over java.util.AbstractSet.
 */
package unnamed

import java.util.AbstractSet

/**
 *@Description : 封装可以确定元素、操作方式、大小
 */
abstract class SizedAbstractSet<E> : AbstractSet<E>(), MutableSet<E> {

    abstract override val size: Int

    abstract override fun add(element: E): Boolean

}
