package com.syvedex.fs_lib.common

/**
 * Items carry a boolean flag that can be read and written through isTrue and setTrue.
 */
interface IRVRadioCheck {
    fun isTrue(): Boolean
    fun setTrue(isTrue: Boolean)
}
