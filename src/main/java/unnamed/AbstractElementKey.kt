/*
 * A coroutine context key that matches itself or the root of its base key chain, and casts
 * elements through the supplied function.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class AbstractElementKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    /**
     * Reuses a base AbstractElementKey's own root, so nested keys all share the first plain base
     * key.
     */
    private val topmostKey: CoroutineContext.Key<*> = (baseKey as? AbstractElementKey<*, *>)?.topmostKey ?: baseKey
    internal fun isSubKey(key: CoroutineContext.Key<*>) = key === this || topmostKey === key
    internal fun tryCast(element: CoroutineContext.Element) = safeCast(element)
}
