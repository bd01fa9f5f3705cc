/*
 * Dialog configured by chained setters rather than subclassing. Callers get an instance from
 * create(), then set a layout id and two callbacks, each setter returning the same instance. init
 * passes the view and dialog to the init callback. onDestroyView runs the dismiss callback, then
 * the base teardown, then drops both callbacks. getDialog builds a plain Dialog with the given
 * theme and dialogGravity.
 */
package com.syvedex.fs_lib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * Dialog的构建类
 *
 */
class BuilderDialog : BaseDialog<BuilderDialog>() {

    /**
     * 包含的布局文件
     */
    private var contentView = 0

    private var logic: ((view: View, dialog: Dialog?) -> Unit)? = null

    private var dismissLogic: (() -> Unit)? = null

    /**
     * 设置布局文件
     */
    fun setContentView(contentView: Int): BuilderDialog {
        this.contentView = contentView
        return this
    }

    /**
     * 设置Dialog显示时的初始化逻辑
     */
    fun setInitLogic(logic: ((view: View, dialog: Dialog?) -> Unit)?): BuilderDialog {
        this.logic = logic
        return this
    }

    /**
     * 设置Dialog视图销毁时执行的逻辑
     */
    fun setDismisLogic(dismissLogic: (() -> Unit)?): BuilderDialog {
        this.dismissLogic = dismissLogic
        return this
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        logic?.invoke(view, dialog)
    }

    override fun onDestroyView() {
        dismissLogic?.invoke()
        super.onDestroyView()
        // Cleared after use, so a view recreated later runs neither callback.
        logic = null
        dismissLogic = null
    }

    override fun getContentView(): Int = contentView

    override fun getDialog(savedInstanceState: Bundle?, theme: Int): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // If the window is null, the gravity is silently not applied.
        dialog.window?.setGravity(dialogGravity)
        return dialog
    }

    companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

        const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

        fun create(): BuilderDialog {
            return BuilderDialog()
        }
    }


}
