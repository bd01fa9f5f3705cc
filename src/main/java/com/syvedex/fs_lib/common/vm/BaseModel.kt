/*
 * Base model whose overridable getMap returns a new empty map.
 */
package com.syvedex.fs_lib.common.vm

open class BaseModel{
    open fun getMap(): HashMap<String, Any> {
        return hashMapOf()
    }
}
