/*
 * Wraps an AlertDialog.Builder so that a title, an item list and a negative button can be chained,
 * each setter returning the same instance. builder() then shows the dialog.
 */
package com.syvedex.fs_lib.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * 链式构建的系统列表提示框，builder()显示
 */
class SuperSysDialog private constructor(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(title: CharSequence): SuperSysDialog = apply { builder.setTitle(title) }

    fun setNegativeButton(textId: Int, listener: (DialogInterface, Int) -> Unit): SuperSysDialog =
        apply { builder.setNegativeButton(textId, listener) }

    fun setItems(items: Array<String>, listener: (DialogInterface, Int) -> Unit): SuperSysDialog =
        apply { builder.setItems(items, listener) }

    /**
     * Each call creates and shows a new dialog from the same builder.
     */
    fun builder(): AlertDialog = builder.show()

    companion object {
        // The constructor is private, so instances come only from here.
        fun create(context: Context) = SuperSysDialog(context)
    }
}
