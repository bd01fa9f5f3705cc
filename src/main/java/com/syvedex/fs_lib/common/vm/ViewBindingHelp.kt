/*
 * Inflates a ViewBinding whose class is found only through the generic type arguments in an
 * owner's superclass chain, so the caller never names the binding class.
 */
package com.syvedex.fs_lib.common.vm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 通过父类的泛型参数反射创建ViewBinding
 */
object ViewBindingHelp {

    /**
     * Walks up from the owner's class to the first parameterized superclass that names a
     * ViewBinding type, and calls its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                // Only arguments that are plain classes count, so a type variable or a nested
                // generic type is skipped. If several arguments are bindings, the first one wins.
                val vbClass = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (vbClass != null) {
                    // The lookup needs the generated static inflate(LayoutInflater, ViewGroup,
                    // boolean). If that method is missing, getMethod throws NoSuchMethodException.
                    val inflate = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    // The receiver is null because inflate is static.
                    return inflate.invoke(null, inflater, parent, attachToParent) as VB
                }
            }
            // A parameterized superclass with no binding argument does not end the search. It
            // moves on to the next ancestor.
            clazz = clazz.superclass
        }
        // Reached when the chain runs past Object, whose superclass is null.
        throw IllegalArgumentException("${owner.javaClass.simpleName} has no ViewBinding type argument")
    }
}
