/*
 * Finds the module name of a continuation's class through reflection. The three Method handles are
 * resolved once and cached. If any lookup throws, a shared all-null fallback is cached instead,
 * and every later call returns null without retrying.
 */
package unnamed

import java.lang.reflect.Method

internal object ModuleNameResolver {

    private val FALLBACK = ReflectionMethods(null, null, null)

    /**
     * Stays null until the first getModuleName call. After that it holds either the resolved
     * methods or FALLBACK.
     */
    private var cache: ReflectionMethods? = null

    private class ReflectionMethods(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?
    )

    fun getModuleName(continuation: BaseContinuation): String? {
        val reflection = cache ?: loadReflection(continuation)
        /**
         * An identity check against FALLBACK lets a failed load return at once.
         */
        if (reflection === FALLBACK) {
            return null
        }
        // Resolves the name of the module that the continuation's class belongs to, via reflection
        val module = reflection.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        val descriptor = reflection.getDescriptorMethod?.invoke(module) ?: return null
        /**
         * Returns null when the invoked name is null or is not a String.
         */
        return reflection.nameMethod?.invoke(descriptor) as? String
    }

    private fun loadReflection(continuation: BaseContinuation): ReflectionMethods {
        try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")

            // Both module classes are loaded through the continuation's own class loader. A
            // missing class throws, which sends control to the fallback branch.
            val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")

            val moduleDescriptorClass =
                continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val getNameMethod = moduleDescriptorClass.getDeclaredMethod("name")

            val newValue =
                ReflectionMethods(getModuleMethod, getDescriptorMethod, getNameMethod)
            cache = newValue
            return newValue
        } catch (e: Exception) {
            cache = FALLBACK
            return FALLBACK
        }
    }
}
