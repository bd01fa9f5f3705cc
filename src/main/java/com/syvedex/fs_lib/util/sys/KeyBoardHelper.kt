/*
 * Reports soft keyboard opening and closing by watching the visible window height of the
 * activity's content view. Creating it registers itself as a global layout listener. The first
 * callback records the baseline height, and later changes over 200 pixels fire isOpen or isClose
 * with the size of the change and become the new baseline. onDestroy unregisters it.
 */
package com.syvedex.fs_lib.util.sys

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.SoftReference

/**
 * 监听键盘的工具类
 */
class KeyBoardHelper(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    var isOpen: ((Int) -> Unit)? = null //打开键盘||键盘的高度
    var isClose: ((Int) -> Unit)? = null //关键盘的方法|| 键盘的高度
    private val softReference: SoftReference<Activity> = SoftReference(activity)
    private var rootView: View? = null //activity的根视图
    private var rootViewHeight = 0 //根视图的高度

    init {
        rootView = softReference.get()?.findViewById<View>(android.R.id.content)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    fun onDestroy() {
        softReference.clear()
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val rootView = rootView?:return
        //获取当前根视图在屏幕上显示的大小
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val height = r.height()
        // A zero baseline means nothing has been measured yet, so this pass only records it.
        if (rootViewHeight == 0) {
            rootViewHeight = height
            return
        }
        //高度没有变化
        if (rootViewHeight == height) {
            return
        }
        //说明键盘打开了
        if (rootViewHeight - height > MIN_KEY_BOARD_HEIGHT) {
            //根视图显示高度变小超过200，可以看做软键盘显示了
            val softKeyboardHeight = rootViewHeight - height
            isOpen?.invoke(softKeyboardHeight)
            L.e("chromium", "键盘已弹出，键盘高度：${softKeyboardHeight}")
            L.e("键盘已弹出，键盘高度：${softKeyboardHeight}")
            rootViewHeight = height

        } else if (height - rootViewHeight > MIN_KEY_BOARD_HEIGHT) { //键盘关闭
            //根视图显示高度变大超过200，可以看做软键盘隐藏了
            val softKeyboardHeight = height - rootViewHeight
            isClose?.invoke(softKeyboardHeight)
            L.e("chromium", "键盘已关闭，键盘高度：${softKeyboardHeight}")
            L.e("键盘已关闭，键盘高度：${softKeyboardHeight}")
            rootViewHeight = height
        }
    }

    companion object {
        private const val MIN_KEY_BOARD_HEIGHT = 200 //最小键盘高度
    }

}
