/*
 * Shows AlertDialogs with a message and a confirm button, plus an optional title and cancel
 * button. All three public methods pass into one private show that builds, shows and returns the
 * dialog. The constructor flags control back-key and outside-touch cancelling, and the second flag
 * defaults to the first.
 */
package com.syvedex.fs_lib.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getStringById

/**
 * 系统样式的提示框：一个按钮(showDialog1)或确定/取消两个按钮(showDialog2)
 */
class SystemDialog(
    private val context: Context,
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = cancelable
) {

    /**
     * The default button text is read from a string resource at each call.
     */
    fun showDialog1(confirm: () -> Unit, message: CharSequence, confirmButton: String = getStringById(R.string.confirm)): AlertDialog =
        show(null, message, confirmButton, null, confirm, null)

    fun showDialog2(confirm: () -> Unit, cancel: () -> Unit, message: CharSequence, confirmButton: String, cancelButton: String): AlertDialog =
        show(null, message, confirmButton, cancelButton, confirm, cancel)

    fun showDialog2(confirm: () -> Unit, cancel: () -> Unit, title: CharSequence, message: CharSequence, confirmButton: String, cancelButton: String): AlertDialog =
        show(title, message, confirmButton, cancelButton, confirm, cancel)

    private fun show(title: CharSequence?, message: CharSequence, confirmButton: String, cancelButton: String?, confirm: () -> Unit, cancel: (() -> Unit)?): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(confirmButton) { _, _ -> confirm() }
        title?.let { builder.setTitle(it) }
        // The negative button is added only when cancelButton is non-null, which only the
        // showDialog2 forms pass.
        cancelButton?.let { builder.setNegativeButton(it) { _, _ -> cancel?.invoke() } }
        val dialog = builder.create()
        // Set on the created dialog rather than on the builder, because the builder has no
        // outside-touch setting.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // The returned dialog is already on screen, so callers can dismiss it through the return
        // value.
        dialog.show()
        return dialog
    }
}
