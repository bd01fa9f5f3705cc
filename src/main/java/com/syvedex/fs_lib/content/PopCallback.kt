/*
 * Every override ignores its popupView argument: four hooks invoke their stored lambda, while
 * onBackPressed returns a fixed flag. The flag can be set only at construction, since all
 * properties are private.
 */
package com.syvedex.fs_lib.content

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Adapts optional lambdas to XPopupCallback; a hook left null does nothing when called.
 */
class PopCallback(
    private var onCreated: (() -> Unit)? = null,
    private var beforeShow: (() -> Unit)? = null,
    private var onShow: (() -> Unit)? = null,
    private var onDismiss: (() -> Unit)? = null,
    private var onBackPressed: Boolean = false
) : XPopupCallback {
    override fun onCreated(popupView: BasePopupView) {
        onCreated?.invoke()
    }

    /**
     * Returns the constructor flag unchanged on every back press; the default is false.
     */
    override fun onBackPressed(popupView: BasePopupView): Boolean {
        return onBackPressed
    }

    override fun beforeShow(popupView: BasePopupView) {
        beforeShow?.invoke()
    }

    override fun onShow(popupView: BasePopupView) {
        onShow?.invoke()
    }

    override fun onDismiss(popupView: BasePopupView) {
        onDismiss?.invoke()
    }

}
