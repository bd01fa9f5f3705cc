/*
 * Supplies the default crash-screen actions that ICarsh leaves open: a log dialog, and a prompt
 * that leads to the app settings page. The log dialog shows errorLog with package names masked. It
 * lets the user close it, copy the masked text, or share the unmasked log through the system share
 * chooser. Each action works on the activity bound through ICarsh.bindActivity, so it is meant to
 * run while that crash screen is bound.
 */
package com.syvedex.fs_lib.crash

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.copyStr
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toAppSettingPage
import androidx.appcompat.app.AlertDialog

class DefaultCarshDelegation : ICarsh() {

    /**
     * Both package names are replaced by the same fixed mask before the log is shown or copied;
     * the text sent by shareBySystem is not masked.
     */
    private val appPackage: String = "com.syvedex.f_station";
    private val libPackage: String = "com.syvedex.fs_lib";
    private val maskPattern: String = "c**.z***.f***"

    /**
     * Sends the raw errorLog as plain text through a chooser titled by error_clear_title2; if the
     * screen was reclaimed, activity is null and nothing starts.
     */
    private fun shareBySystem() {
        val intent = Intent()
        intent.setAction("android.intent.action.SEND")
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, errorLog)
        val s: Intent =
            Intent.createChooser(intent, getStringById(R.string.error_clear_title2))
        activity?.startActivity(s)
    }


    /**
     * Confirming calls toAppSettingPage on the bound screen, and the cancel action is empty.
     */
    override fun clearAppData() {
        SystemDialog(activity!!, false, false)
            .showDialog2(
                { activity?.let { it.toAppSettingPage() }
                }, {},
                getStringById(R.string.error_clear_title),
                getStringById(R.string.error_clear_content),
                getStringById(R.string.error_clear_to),
                getStringById(R.string.cancel)
            )

    }

    override fun showLogDialog() {

        // mask the package names before the log is shown
        val c: String = errorLog.replace(
            appPackage, maskPattern
        ).replace(
            libPackage, maskPattern
        )

        val view = AlertDialog.Builder(activity!!)
                .setTitle(R.string.error_dialog_title)
                .setMessage(c)
                .setPositiveButton(R.string.error_dialog_close, null)
                .setNegativeButton(R.string.copy) { dialogInterface: DialogInterface, i: Int ->

                    activity?.copyStr(c)
                    // The copied text is the masked version held in c, not errorLog.
                    showToast(R.string.copy_success)
                }
                .setNeutralButton(R.string.error_dialog_bug) { dialogInterface: DialogInterface, i: Int ->

                    shareBySystem()
                }
                .show();

        // The dialog's built-in message view is looked up after show() and shrunk so more of the
        // long log fits; if it is absent, the default size stays.
        val messageView: TextView? = view.findViewById(android.R.id.message)
        messageView?.textSize = 9.5f

    }
}
