package com.syvedex.fs_lib.content

import unnamed.PopupCallback

/**
 * Adapts optional lambdas to PopupCallback; a hook left null does nothing when called.
 */
class PopCallback(
    private var onCreated: (() -> Unit)? = null,
    private var beforeShow: (() -> Unit)? = null,
    private var onShow: (() -> Unit)? = null,
    private var onDismiss: (() -> Unit)? = null,
    private var onBackPressed: Boolean = false
) : PopupCallback {
    override fun onCreated() {
        onCreated?.invoke()
    }

    /**
     * Returns the flag fixed at construction, the same on every press.
     */
    override fun onBackPressed(): Boolean {
        return onBackPressed
    }

    override fun beforeShow() {
        beforeShow?.invoke()
    }

    override fun onShow() {
        onShow?.invoke()
    }

    override fun onDismiss() {
        onDismiss?.invoke()
    }

}
