/*
 * Configures a DialogFragment through chained setters that return T, the concrete subclass, so
 * calls chain without casts. The stored values take effect at two points: the theme is used in
 * onCreateDialog, and cancel, size, gravity and animation are applied to the window in onStart.
 * The content view is inflated from getContentView, then init runs on it, and destroyAll clears
 * the click listener each time the view is destroyed.
 */
package com.syvedex.fs_lib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syvedex.fs_lib.R

/**
 * DialogFragment基础类：布局、样式、动画、位置与宽高由set方法配置，show()用setDialogFM给的FragmentManager显示
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseDialog<T : BaseDialog<T>> : DialogFragment() {

    /**
     * Null until setDialogFM is called. While it is null, show() does nothing.
     */
    private var dialogFM: FragmentManager? = null
    private var dialogWidth = 0
    private var dialogHeight = 0
    /**
     * This theme is passed to getDialog when the dialog is created, so changing it after
     * onCreateDialog does not affect that dialog.
     */
    private var dialogStyle = COMMON_DIALOG
    /**
     * 0 leaves the window's default animations in place.
     */
    private var dialogAnim = 0
    private var dialogCancelable = true
    var dialogGravity = Gravity.CENTER

    /** 子view点击回调：被点击的view与携带的数据 */
    var dialogChildClickListener: ((View?, Any?) -> Unit)? = null

    /** 布局文件 */
    abstract fun getContentView(): Int

    /** 视图创建后的初始化 */
    abstract fun init(view: View, savedInstanceState: Bundle?)

    open fun create(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(getContentView(), container, false)

    open fun getDialog(savedInstanceState: Bundle?, theme: Int): Dialog = Dialog(requireContext(), theme)

    /** 为true时onStart按set方法的配置设置窗口 */
    open fun childUserFatherStart(): Boolean = true

    /** onDestroyView时释放资源 */
    open fun destroyAll() {
        dialogChildClickListener = null
    }

    /**
     * Each setter returns this cast to T, which holds only when the subclass declares itself as T.
     */
    fun setDialogFM(fm: FragmentManager): T { dialogFM = fm; return this as T }

    /** 0 表示 WRAP_CONTENT */
    fun setDialogWH(width: Int, height: Int): T { dialogWidth = width; dialogHeight = height; return this as T }

    fun setDialogStyle(style: Int): T { dialogStyle = style; return this as T }

    fun setDialogAnim(anim: Int): T { dialogAnim = anim; return this as T }

    fun setDialogGravity(gravity: Int): T { dialogGravity = gravity; return this as T }

    fun setDialogCancelable(cancelable: Boolean): T { dialogCancelable = cancelable; return this as T }

    fun setDialogChildClickListener(listener: (View?, Any?) -> Unit): T {
        dialogChildClickListener = listener
        return this as T
    }

    fun show() {
        // The tag is the simple class name, so two dialogs of the same class share a tag.
        dialogFM?.let { show(it, javaClass.simpleName) }
    }

    /** 屏幕宽或高 */
    fun getWidthOrHeight(isWidth: Boolean): Int {
        val metrics = resources.displayMetrics
        return if (isWidth) metrics.widthPixels else metrics.heightPixels
    }

    /**
     * getDialog can be overridden. The default builds a plain Dialog with dialogStyle as its
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getDialog(savedInstanceState, dialogStyle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        create(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // When a subclass returns false, the window keeps its defaults and none of the cancel,
        // size, gravity or animation setters apply.
        if (childUserFatherStart()) {
            dialog?.setCanceledOnTouchOutside(dialogCancelable)
            // Both the outside-touch setting and isCancelable follow dialogCancelable, so false
            // blocks cancelling by back key and by outside touch alike.
            isCancelable = dialogCancelable
            dialog?.window?.run {
                // Sizes are in pixels. For example, setDialogWH(600, 0) gives a window 600 pixels
                // wide that wraps its height.
                setLayout(
                    if (dialogWidth == 0) ViewGroup.LayoutParams.WRAP_CONTENT else dialogWidth,
                    if (dialogHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else dialogHeight
                )
                setGravity(dialogGravity)
                if (dialogAnim != 0) setWindowAnimations(dialogAnim)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // destroyAll runs on every view destruction, so a listener set once is gone if the
        // fragment's view is created again.
        destroyAll()
    }

    companion object {
        const val COMMON_DIALOG = R.style.Common_Dialog
    }
}
