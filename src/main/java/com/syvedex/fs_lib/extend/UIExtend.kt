/*
 * Extension functions that wire up Android views, text checks, pickers and dialogs. The debounced
 * click keeps its last-click time and interval in two tag slots on each view, so every view has
 * its own state, and the dialog helpers below reuse click for their buttons. The check helpers
 * read the current text, show a toast through showToast when a check fails and return a Boolean.
 * The dialog and picker helpers close the keyboard when the receiver is an Activity, set up a
 * builder and show it unless showNow is false. They return the built object so the caller can show
 * it later.
 */
package com.syvedex.fs_lib.extend

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.interfaces.IPickerViewData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.content.PickerViewResult
import com.syvedex.fs_lib.dialog.BaseDialog
import com.syvedex.fs_lib.dialog.BuilderDialog
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.util.sys.Toaster
import com.syvedex.fs_lib.widget.basic.StateView
import com.syvedex.fs_lib.widget.basic.SubmitTextView
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Android UI 常用拓展(控件相关)
 */

/*
 * ******************************************* 全局UI相关 ***************************************************
 */
/**
 * 防止多次点击，防抖动
 */
fun View.click(l: Long = 600L, block: (View) -> Unit) {
    // The interval is stored on the view before the listener is set, so clickEnable reads this
    // view's own value. Example with l = 600: taps at 1000 ms and 1400 ms are 400 ms apart, so the
    // second tap is dropped.
    triggerDelay = l
    // This replaces any click listener already on the view.
    setOnClickListener {
        if (clickEnable()) {
            block(it)
        } else {
            // A dropped click shows a toast only in debug builds, but it is always logged.
            if (isDebug()) showToast("多次点击间隔太短")
            L.e("点击间隔少于" + l + "ms，本次点击不做任何处理")
        }
    }
}

// 上次点击时间与点击间隔均记录在 View 的 tag 中
private var View.triggerLastTime: Long
    get() = getTag(1123460103) as? Long ?: -601L
    set(value) {
        // The value is stored as a boxed Long. The getter's safe cast falls back to -601 when the
        // tag is missing, so currentTime minus it is always large enough and the first click on a
        // fresh view goes through.
        setTag(1123460103, value)
    }

/**
 * The interval defaults to 600 ms when unset. It uses a different tag key from triggerLastTime, so
 * the two values never overwrite each other.
 */
private var View.triggerDelay: Long
    get() = getTag(1123461123) as? Long ?: 600L
    set(delay) {
        setTag(1123461123, delay)
    }

private fun View.clickEnable(): Boolean {
    var flag = false
    val currentTime = System.currentTimeMillis()
    // The test uses >=, so a tap exactly triggerDelay ms after the last one is accepted.
    if (currentTime - triggerLastTime >= triggerDelay) {
        flag = true
    }
    // The time is recorded even when a click is rejected, so steady fast tapping keeps extending
    // the block. With a 600 ms delay, taps at 0, 400 and 800 ms: the tap at 400 is rejected, and
    // the tap at 800 is also rejected because it is measured from 400, not from 0.
    triggerLastTime = currentTime
    return flag
}

/**
 * 设置可否点击
 * @param enable Boolean
 * @param enabledColor Int 可点击时的颜色（TextView为文字色，其余为背景色）
 * @param disabledColor Int 禁用时的颜色（TextView为文字色，其余为背景色）
 */
fun View.canClick(
    enable: Boolean = true,
    enabledColor: Int = getColorById(R.color.baseColor),
    disabledColor: Int = getColorById(R.color.fecdcd)
) {
    // The enabled state is set first and the color second. A when picks the first branch that
    // matches, so a SubmitTextView reaches its own branch and its colors are left alone.
    isEnabled = enable
    when (this) {
        is SubmitTextView -> {
            L.d("交由 SubmitTextView 自己处理")
        }
        is TextView -> {
            // For text views the color is applied to the text; every other view gets it as a
            // background color.
            setTextColor(if (!enable) disabledColor else enabledColor)
        }
        else -> setBackgroundColor(if (!enable) disabledColor else enabledColor)
    }
}

@Suppress("DEPRECATION")
fun View?.setAalpha(alpha: Int) {
    this?.let {
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other views that share the same drawable. The alpha uses the Drawable range of 0 to 255.
        // A null receiver or a null background does nothing.
        background?.mutate()?.alpha = alpha
    }
}

/**
 * ok 扩展方法，无论何时使用都是在视图加载后执行
 * @param block (T) -> Unit
 * @receiver View
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.ok(block: (T) -> Unit) {
    // post queues the block on the view's message queue, so it runs after the current pass rather
    // than right away. The cast to T is unchecked, so a wrong T only fails inside the block, where
    // the value is used as T.
    this.post {
        block(this as T)
    }
}

/**
 * 控制显示状态
 * @receiver View
 * @param visible Boolean
 * @param invisibleKeepSpace Boolean 为false则隐藏占用空间，为true则保留【默认false】
 */
fun View.autoSet(visible: Boolean, invisibleKeepSpace: Boolean = false) {
    // visible=true means VISIBLE. visible=false means INVISIBLE when invisibleKeepSpace is true,
    // and GONE when it is false.
    if (visible) {
        show()
    } else {
        if (invisibleKeepSpace) {
            hidden2()
        } else {
            hidden()
        }
    }
}

/**
 * 显示
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * 隐藏，不保留占用空间
 */
fun View.hidden() {
    visibility = View.GONE
}

/**
 * 隐藏，保留占用空间
 */
fun View.hidden2() {
    visibility = View.INVISIBLE
}

/**
 * 是否为隐藏且不占用空间
 */
fun View.isHidden(): Boolean {
    return visibility == View.GONE
}

/**
 * 是否为隐藏（无论是否占用空间）
 */
fun View.isHidden2(): Boolean {
    // This is true for both GONE and INVISIBLE.
    return isHidden() || visibility == View.INVISIBLE
}

/**
 * 设置可否点击背景
 * @receiver View
 * @param enable Boolean 可否点击
 * @param enableBgRes Int 可点击状态使用的背景资源，若传空则不设置，保持原样
 * @param disableBgRes Int 不可点击状态使用的背景，若传空则不设置，保持原样
 */
fun View.canClick2(enable: Boolean = true, enableBgRes: Int? = null, disableBgRes: Int? = null) {
    // A null resource for the current state leaves the background as it is; only isEnabled
    // changes.
    isEnabled = enable
    if (enable) {
        enableBgRes?.let {
            setBackgroundResource(it)
        }
    } else {
        disableBgRes?.let {
            setBackgroundResource(it)
        }
    }
}


/*
 * ***********************************************图片相关***************************************************
 */

/**
 * 更新ImageView数据
 * @receiver ImageView
 * @param any Any?  String,Int,Uri形式数据均可
 * @param placeholderRes Int 加载时占位图资源id
 * @param errorRes Int 加载失败占位图资源id
 * @param fallBackRes Int 传值为空时占位图资源id
 */
fun ImageView.setImageData(any: Any?, placeholderRes: Int = 0, errorRes: Int = R.drawable.image_error_shape, fallBackRes: Int = R.drawable.image_error_shape) {
    // All loading, including the three placeholder drawables, is handed to ImageLoad.
    ImageLoad.loadImage(this, any, placeholderRes, errorRes, fallBackRes)
}

/**
 * 根据图片信息的类型更新ImageView数据
 * @receiver ImageView
 * @param picBean PicInfoBean? 图片信息（类型 0.路径 1.资源 2.文件 3.Uri）
 * @return Boolean true.已加载/false.为空或类型不支持
 */
fun ImageView.setImageData(picBean: PicInfoBean?): Boolean {
    if (picBean == null) return false
    // picType selects which field of the bean is loaded: 0 is the path, 1 the resource, 2 the file
    // and 3 the Uri.
    when (picBean.picType) {
        2 -> {
            ImageLoad.loadImage(this, picBean.picFile)
        }
        3 -> {
            ImageLoad.loadImage(this, picBean.picUri)
        }
        0 -> {
            ImageLoad.loadImage(this, picBean.picPath)
        }
        1 -> {
            ImageLoad.loadImage(this, picBean.picRes)
        }
        else -> return false
    }
    return true
}

/*
 * ***********************************************输入框控件扩展函数******************************************
 */

/**
 * 设置TextView数据是否不为空
 * @receiver TextView
 * @param tipStr String 为空时弹出提示
 * @param isUnLegal Boolean 不输入特殊字符，true不限制
 * @return Boolean true.不为空且不存在非法字符/false.存在某项问题
 */
fun TextView.check(tipStr: String, isUnLegal: Boolean = false): Boolean {
    // An empty check through isNull comes first, so empty text only gets the "cannot be empty"
    // toast and is never checked for characters.
    return if (text.toString().isNull()) {
        showToast("${tipStr}不能为空")
        false
    } else {
        // Passing isUnLegal=true skips the checkTxtTrue character check.
        if (!isUnLegal && !text.toString().checkTxtTrue()) {
            showToast(tipStr + getTextValue(R.string.msg_error))
            return false
        }
        true
    }
}

/**
 * 设置TextView数据是否为手机号
 * @receiver TextView
 * @param tipStr String 错误时弹出提示
 * @return Boolean true.格式正确/false.格式不正确
 */
fun TextView.checkPhone(tipStr: String = "手机号输入不正确", show: Boolean = true): Boolean {
    // The format check is done by StringUtil.checkPhone. Passing show=false turns this into a
    // silent check that only returns the result.
    return if (StringUtil.checkPhone(this.text.toString())) {
        true
    } else {
        if (show) {
            showToast(tipStr)
        }
        false
    }
}

/**
 * 设置TextView数据是否为不少于6位的字符串
 * @receiver TextView
 * @param tipStr String 错误时弹出提示
 * @return Boolean true.格式正确/false.格式不正确
 */
fun TextView.checkPwd(
        tipStr: String = "请输入6-12位密码",
        show: Boolean = true
): Boolean {
    // Text is rejected when isNull says it is empty or when it is shorter than six characters.
    // text.length counts UTF-16 units.
    return if (this.toStr().isNull() || this.text.length < 6) {
        if (show) {
            showToast(tipStr)
        }
        // This return leaves the function straight away, so the if-expression's value is never
        // used on this path.
        return false
    } else {
        true
    }
}

/**
 * 提供TextView空指针时防止崩溃的toString方法
 * @receiver TextView?
 * @return String
 */
fun TextView?.toStr(): String {
    // A null receiver gives an empty string instead of throwing.
    return if (this == null) "" else text.toString()
}

/**
 * 设置聚焦，并可打开输入法
 *
 * @param show Boolean 是否打开输入法
 */
fun EditText.getFocus(show: Boolean = true) {
    this.isFocusable = true
    // In touch mode, requestFocus only succeeds if the view is focusable in touch mode, so both
    // flags are set before the request.
    this.isFocusableInTouchMode = true
    this.requestFocus()
    if (show) {
        // InputMethodManager is only looked up when the context is an Activity. For any other
        // context, manager stays null and the keyboard does not open, with no error.
        val manager = (context as? Activity)?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(this, 0)
    }
}


/**
 * 设置输入框能否输入
 *
 * @param enable Boolean 能否聚焦输入
 */
fun EditText.canInput(enable: Boolean = true) {
    // Only focusability changes here; the text can still be set from code.
    this.isFocusable = enable
    this.isFocusableInTouchMode = enable
}

/**
 * 禁止复制输入框
 *
 */
fun EditText.disableCopyAndPaste() {
    val mActionModeCallback = object : ActionMode.Callback {
        // Returning false from onCreateActionMode stops the action mode from starting, so no copy,
        // cut or paste menu appears. onActionItemClicked returning true consumes any item that
        // still gets through.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = true
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    customSelectionActionModeCallback = mActionModeCallback
    // customInsertionActionModeCallback exists from API 23 on. Older devices fall back to
    // reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        customInsertionActionModeCallback = mActionModeCallback
    } else {
        disableCopyAndPasteByReflect()
    }
}

/**
 * 反射隐藏粘贴板
 *
 */
@SuppressLint("PrivateApi")
private fun EditText.disableCopyAndPasteByReflect() {
    try {
        // Reflection reaches TextView's private editor object and sets its selection and insertion
        // controller flags to false, so selection handles and the paste popup do not appear.
        val editor: Field = TextView::class.java!!.getDeclaredField("mEditor")
        editor.isAccessible = true
        val mEditor: Any? = editor.get(this)

        val mEditorCls: Class<*> = Class.forName("android.widget.Editor")

        val mSelectionControllerEnabledField: Field = mEditorCls!!.getDeclaredField("mSelectionControllerEnabled")
        mSelectionControllerEnabledField!!.isAccessible = true
        mSelectionControllerEnabledField!!.set(mEditor, false)

        val mInsertionControllerEnabledField: Field = mEditorCls!!.getDeclaredField("mInsertionControllerEnabled")
        mInsertionControllerEnabledField!!.isAccessible = true
        mInsertionControllerEnabledField!!.set(mEditor, false)
    } catch (e: Exception) {
        // A missing field or access error is caught and handed to print, so the EditText keeps
        // working with copy and paste still on.
        e.print()
    }
}

/**
 * 监听输入法动作键，校验输入内容后回调
 * @param notNull Boolean 是否不允许为空
 * @param notEmoj Boolean 是否不允许非法字符
 * @param actionId Int 监听的输入法动作
 * @param tipStr String 提示语前缀
 * @param autoCloseKeyboard Boolean 回调后是否关闭输入法
 * @param block Function1<String, Unit> 输入内容
 */
fun EditText.setEditorAction(notNull: Boolean = true, notEmoj: Boolean = true, actionId: Int = EditorInfo.IME_ACTION_SEARCH, tipStr: String = "搜索内容", autoCloseKeyboard: Boolean = true, block: (String) -> Unit) {
    // This replaces any editor-action listener already set. Returning true tells the view the
    // action was consumed.
    setOnEditorActionListener(object : TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView?, action: Int, event: KeyEvent?): Boolean {
            val txt = v?.text?.toString()
            // hasIllegal starts as true, so actions other than actionId also return true without
            // calling block.
            var hasIllegal: Boolean = true
            if (action == actionId) {
                // Example with notNull=true and empty text: a toast is shown, hasIllegal becomes
                // true and block is not called. With notNull=false, empty text passes this step.
                hasIllegal = if (notNull && txt.isNull()) {
                    showToast("${tipStr}不能为空")
                    true
                } else {
                    false
                }
                // The comparison with false only holds when txt is non-null and checkTxtTrue
                // failed. A null txt produces a null result and is not flagged here.
                if (notEmoj && txt?.let { it.checkTxtTrue() } == false) {
                    showToast(tipStr + getStringById(R.string.msg_error))
                    hasIllegal = true
                }
                if (!hasIllegal) {
                    // block receives "" when the text was null. The keyboard closes only after
                    // block returns, and only when the context is an Activity.
                    block(txt ?: "")
                    if (autoCloseKeyboard)
                        (context as? Activity)?.let { it.closeKeyboard() }
                }
            }
            return hasIllegal
        }
    })
}


/*
 * ***********************************************ViewPager/TabLayout***************************************************
 */
/**
 * 监听ViewPager切换
 * @receiver ViewPager?
 * @param change Function1<Int,Unit> 选中页位置
 */
fun ViewPager?.onChangeListener(change: (Int) -> Unit) {
    // Each call adds a new listener instead of replacing one, so repeated calls stack. Only
    // onPageSelected is forwarded. A null pager does nothing.
    this?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            change(position)
        }
    })
}

/**
 * 监听TabLayout切换
 * @receiver TabLayout?
 * @param change Function1<Tab?,Unit> Tab为选中项
 */
fun TabLayout?.onChangeListener(change: (TabLayout.Tab?) -> Unit) {
    // Only a new selection calls change. Reselecting the current tab does nothing, and listeners
    // stack across calls.
    this?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            change(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    })
}


/**
 * 选中项文字加粗，未选中项恢复
 * @receiver TabLayout?
 */
fun TabLayout?.handlerBold() {
    // The listener only reacts to later selection changes. The tab that is selected at call time
    // keeps its typeface unless Tab.handlerBold(true) is called on it directly.
    this?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.handlerBold(false)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.handlerBold(true)
        }
    })
}

/**
 * 处理选中项加粗
 * @param change Boolean true加粗/false恢复
 */
fun TabLayout.Tab.handlerBold(change: Boolean = false) {
    // Only direct children of the tab's view are checked, so a TextView nested deeper inside a
    // custom tab layout is not restyled.
    val pGroup: ViewGroup = this.view
    val cTotal = pGroup.childCount
    for (i in 0 until cTotal) {
        val cTextView = pGroup.getChildAt(i)
        (cTextView as? TextView)?.typeface = if (change) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }
}


/*
 * ***********************************************StringUtil extend*****************************************************
 */
/**
 * 高亮字符串中指定文字，并添加点击事件
 * @receiver SpannableString
 * @param start Int 起始位置
 * @param end Int 结束位置
 * @param bold Boolean 是否加粗
 * @param lineText Boolean true是划线/false是不划线
 * @param txtColor Int 文字颜色资源
 * @param txtSize Float 大小
 * @param clickBlock Function0<Unit>? 点击回调
 */
fun SpannableString.click(start: Int, end: Int, bold: Boolean = true, lineText: Boolean = true, @ColorRes txtColor: Int = R.color.black, txtSize: Float = 14f, clickBlock: (() -> Unit)? = null) {
    val spanString = this
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge of [start, end) is not added to the
    // span. As with any ClickableSpan, onClick only fires if the TextView showing it has a link
    // movement method.
    spanString.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            clickBlock?.run {
                this()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call sets the default link color and underline, and then ds.set copies
            // every attribute of the new paint over them. So only the options given here take
            // effect.
            super.updateDrawState(ds)
            //重置画笔
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            if (bold) {
                paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            }
            paint.isUnderlineText = lineText
            // txtSize is given in dp and converted to pixels by dip2pxF. The color resource is
            // resolved again on every draw.
            val paintTxtSize: Float = txtSize.dip2pxF()
            paint.textSize = paintTxtSize
            val textColor = getColorById(txtColor)
            paint.color = textColor
            //将新画笔覆盖到当前画笔
            ds.set(paint)
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/*
 * ***********************************************Dialog extend*****************************************************
 */

/**
 * 日期选择器
 * @receiver Context 若为Activity则先关闭输入法
 * @param typeArray BooleanArray 年月日时分秒是否显示
 * @param calendarNow Calendar? 默认当前日期
 * @param dataCalendarStart Calendar? 可选择起始日期
 * @param dataCalendarEnd Calendar? 可选择结束日期
 * @param itemVisibleCount Int
 * @param title String 提示
 * @param cancleStr String 取消
 * @param submitStr String 确定
 * @param titleColor Int
 * @param cancelColor Int
 * @param confirmColor Int
 * @param dividerColor Int
 * @param showNow Boolean
 * @param autoDismiss Boolean 确定后是否关闭
 * @param cancelBlock Function0<Unit>?
 * @param selectResult Function1<Date, Unit> Date 为选中日期
 * @return TimePickerView
 */
fun Context.showDateDialog(typeArray: BooleanArray = booleanArrayOf(true, true, true, false, false, false), calendarNow: Calendar? = Calendar.getInstance(), dataCalendarStart: Calendar? = getStartData(), dataCalendarEnd: Calendar? = getEndData(), itemVisibleCount: Int = 7, title: String = "", cancleStr: String = "取消", submitStr: String = "确定", @ColorRes titleColor: Int = R.color.black, @ColorRes cancelColor: Int = R.color._91919C, @ColorRes confirmColor: Int = R.color.baseColor, @ColorRes dividerColor: Int = R.color.dedede, showNow: Boolean = true, autoDismiss: Boolean = true, cancelBlock: (() -> Unit)? = null, selectResult: (Date) -> Unit): TimePickerView {
    (this as? Activity)?.let { it.closeKeyboard() }
    // pvTime is declared before the builder so that the button lambdas in the layout callback can
    // refer to it. It is only assigned after build, but the lambdas run on later clicks, when it
    // is already set.
    var pvTime: TimePickerView? = null
    // The builder is set up with the initial date and a range whose bounds go through
    // pickerViewInitValueAgain. That call changes the caller's Calendar objects in place, setting
    // the start to 00:00:00 and the end to 23:59:59. This callback fires when returnData is
    // called.
    val tempBuilder = TimePickerBuilder(this) { date, _ ->
        selectResult(date)
    }
            .setDate(calendarNow)
            .setRangDate(pickerViewInitValueAgain(dataCalendarStart, true), pickerViewInitValueAgain(dataCalendarEnd, false))
            .setLayoutRes(R.layout.layout_date_select) {
                it.run {
                    // The custom layout must contain the title, cancel and confirm TextViews with
                    // these ids.
                    findViewById<TextView>(R.id.date_titleTxt).run {
                        setTextColor(getColorById(titleColor))
                        this.text = title
                    }
                    findViewById<TextView>(R.id.date_cancelTxt).run {
                        setTextColor(getColorById(cancelColor))
                        this.text = cancleStr
                        this.click {
                            // Cancel runs cancelBlock before dismissing. Both buttons use the
                            // debounced click, so double taps are ignored.
                            cancelBlock?.invoke()
                            pvTime?.dismiss()
                        }
                    }
                    findViewById<TextView>(R.id.date_downTxt).run {
                        setTextColor(getColorById(confirmColor))
                        this.text = submitStr
                        click {
                            // returnData sends the current wheel values to the builder's callback,
                            // which calls selectResult. With autoDismiss=false the picker stays
                            // open for further confirms.
                            pvTime?.returnData()
                            if (autoDismiss) {
                                pvTime?.dismiss()
                            }
                        }
                    }
                }
            }
            .setItemVisibleCount(itemVisibleCount)
            .setType(typeArray)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setDividerColor(getColorById(dividerColor))

    pvTime = tempBuilder.build()
    if (showNow) {
        // With showNow=false the caller gets an unshown picker and shows it later.
        pvTime.show()
    }
    return pvTime
}

/**
 * 使用系统的日期选择器
 * @receiver Context
 * @param year Int 为-1时使用当前日期
 * @param month Int
 * @param day Int
 * @param selectResult Function1<Date, Unit>
 */
fun Context.showDateDialogForSystemUI(year: Int = -1, month: Int = -1, day: Int = -1, selectResult: (Date) -> Unit) {
    (this as? Activity)?.let { it.closeKeyboard() }
    val calendar = Calendar.getInstance()
    // year == -1 picks today for all three fields, so month and day are ignored in that case even
    // if they were passed. Calendar months start at 0.
    val initYear = if (year == -1) calendar.get(Calendar.YEAR) else year
    val initMonth = if (year == -1) calendar.get(Calendar.MONTH) else month
    val initDay = if (year == -1) calendar.get(Calendar.DAY_OF_MONTH) else day
    DatePickerDialog(this, DatePickerDialog.OnDateSetListener { datePicker: DatePicker, selectYear: Int, selectMonth: Int, selectDayOfMonth: Int ->
        val date = "$selectYear-${selectMonth + 1}-$selectDayOfMonth"
        // The 0-based month gets 1 added before parsing. For example, selectMonth 0 becomes "1"; a
        // non-padded number is accepted for MM when parsing. The resulting Date is midnight in the
        // default time zone.
        selectResult(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date))
    }, initYear, initMonth, initDay).show()
}

/**
 * 获取当前系统的结束日期（一年后）
 * @return Calendar
 */
private fun getEndData(): Calendar {
    val calendar = Calendar.getInstance()
    // Only the year moves forward by one; month, day and time of day stay as they are now. The
    // picker later sets the time to 23:59:59.
    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1)
    return calendar
}

/**
 * 获取当前系统指定年开始对象
 * @return Calendar
 */
fun getStartData(year: Int = 2000): Calendar {
    val calendar = Calendar.getInstance()
    // Month index 0 with day 1 gives the first day of that year. The time of day stays at the
    // current time until pickerViewInitValueAgain sets it to midnight.
    calendar.set(year, 0, 1)
    return calendar
}

/**
 * 选择器通用样式配置
 */
fun OptionsPickerBuilder.config(title: String = "", @ColorRes titleColor: Int = R.color.black, cancelTxt: String = "取消",
                                @ColorRes cancelColor: Int = R.color.bebebe, submitTxt: String = "确定", @ColorRes confirmColor: Int = R.color.baseColor,
                                @ColorRes divideLineColor: Int = R.color.dedede): OptionsPickerBuilder {
    // Color resources are turned into color values with toColor. Center text always uses
    // R.color.black and outer rows use a fixed parsed color. The same builder is returned for
    // chaining.
    this.setTitleText(title)
            .setTitleColor(titleColor.toColor())
            .setSubCalSize(14)
            .setCancelColor(cancelColor.toColor())
            .setCancelText(cancelTxt)
            .setSubmitColor(confirmColor.toColor())
            .setSubmitText(submitTxt)
            .setDividerColor(divideLineColor.toColor())
            .setTextColorCenter(R.color.black.toColor())
            .setTextColorOut(Color.parseColor("#c2c2c2"))
            .setContentTextSize(18)
            .setLineSpacingMultiplier(2f)
    return this
}

/**
 * 显示条件选择器
 * @receiver Context 若为Activity则先关闭输入法
 * @param cancelBlock Function1<View, Unit>? 取消回调
 * @param list List<T>
 * @param result Function1<PickerViewResult<T>, Unit> 选中结果
 * @return OptionsPickerView<T>
 */
fun <T : IPickerViewData> Context.showPickerDialog(title: String = "", @ColorRes
titleColor: Int = R.color.black, cancelTxt: String = "取消",
                                                   @ColorRes
                                                   cancelColor: Int = R.color.bebebe,
                                                   submitTxt: String = "确定",
                                                   @ColorRes
                                                   confirmColor: Int = R.color.baseColor,
                                                   @ColorRes
                                                   divideLineColor: Int = R.color.dedede,
                                                   showNow: Boolean = true,
                                                   cancelBlock: ((View) -> Unit)? =
        null, list: List<T>,
                                                   result: (PickerViewResult<T>) -> Unit
): OptionsPickerView<T> {

    (this as? Activity)?.let { it.closeKeyboard() }
    // Only options1 is used to index list. options2 and options3 are ignored because setPicker
    // gets a single-level list.
    val tempBuilder = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
        result(PickerViewResult(options1, list[options1]))
    }.addOnCancelClickListener {
        cancelBlock?.invoke(it)
    }
    // The shared styling from config is applied before build. build takes T so the returned view
    // is typed to the list's items.
    val pvOptions = tempBuilder.config(title, titleColor, cancelTxt, cancelColor, submitTxt, confirmColor, divideLineColor).build<T>()
    pvOptions.setPicker(list)
    if (showNow) {
        pvOptions.show()
    }
    return pvOptions
}

/**
 * 显示选图提示框
 * @receiver Context 需能取得 FragmentManager 的 Activity
 * @param toCamera Function0<Unit> 相机按钮点击响应
 * @param toPhoto Function0<Unit> 图库按钮点击响应
 */
fun Context.showSelectPhotoDialog(toCamera: () -> Unit, toPhoto: () -> Unit, toCarmeraStr: String = getStringById(R.string.to_carmera), toPhotoStr: String = getStringById(R.string.to_photo)) {
    (this as? Activity)?.let { it.closeKeyboard() }

    // showNow=false is needed so that the animation and the full-width, wrap-height size are
    // applied before the chained show(). The Context is passed on as Any, so a Context that is not
    // a FragmentActivity makes showTipDialogByAny throw.
    showTipDialogByAny(R.layout.dialog_select_photo, gravity = Gravity.BOTTOM, showNow = false) { v, dialog ->
        v.findViewById<TextView>(R.id.dialog_sp_cameraTxt).run {
            this.text = toCarmeraStr
            // Each action button runs its callback first and then dismisses the dialog. The dialog
            // is null-safe, so a missing dialog reference only skips the dismiss.
            this.click {
                toCamera()
                dialog?.dismiss()
            }
        }

        v.findViewById<TextView>(R.id.dialog_sp_photoTxt).run {
            this.text = toPhotoStr

            this.click {
                toPhoto()
                dialog?.dismiss()
            }
        }

        v.findViewById<View>(R.id.dialog_sp_cancelTxt).click {
            dialog?.dismiss()
        }
    }
            .setDialogAnim(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            .setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .show()


}

/**
 * 显示自定义布局的提示框
 * @receiver Any FragmentActivity、Fragment 或 View
 * @param layoutId Int 布局
 * @param showNow Boolean 是否立即显示
 * @param cancelable Boolean? 是否可取消，为空则不设置
 * @param logic Function2<View, Dialog?, Unit>? 布局初始化逻辑
 * @return BuilderDialog
 */
fun Any.showTipDialogByAny(layoutId: Int, style: Int = BaseDialog.COMMON_DIALOG, gravity: Int = Gravity.CENTER, anim: Int = 0, width: Int = 0, height: Int = 0, showNow: Boolean = true, cancelable: Boolean? = null, logic: ((View, Dialog?) -> Unit)? = null): BuilderDialog {
    // A Fragment uses its child manager, so the dialog belongs to that fragment. A View whose
    // context is not a FragmentActivity gives null here, and any other receiver type throws
    // IllegalArgumentException.
    val manager: FragmentManager? = when (this) {
        is FragmentActivity -> this.supportFragmentManager
        is Fragment -> this.childFragmentManager
        is View -> (this.context as? FragmentActivity)?.supportFragmentManager
        else -> throw IllegalArgumentException("Find FragmentManager failed!")
    }
    // A null manager fails here with a NullPointerException that carries the given message, before
    // any dialog is built.
    val fragmentManager = Objects.requireNonNull<FragmentManager>(manager, "FragmentManager is Null!")
    val dialog = BuilderDialog.create()
            .setContentView(layoutId)
            .setDialogFM(fragmentManager)
            .setDialogWH(width, height)
            .setDialogStyle(style)
            .setDialogAnim(anim)
            .setDialogGravity(gravity)
            .setInitLogic { contentView, currentDialog ->
                logic?.invoke(contentView, currentDialog)
            }
    // A null cancelable leaves the dialog's own default in place. Otherwise the value is set
    // through both setters.
    if (cancelable != null) {
        dialog.setDialogCancelable(cancelable)
        dialog.setCancelable(cancelable)
    }
    if (showNow) {
        dialog.show()
    }
    return dialog
}

/**
 * 显示Toast
 */
fun showToast(any: Any?, isNullStr: String = "", duration: Int = 0) {
    // Toaster.makeTextS handles the null text, which is replaced by isNullStr, and the duration.
    Toaster.makeTextS(any, isNullStr, duration)
}

/**
 * 仅在debug时显示Toast
 */
fun debugToast(any: Any?, isNullStr: String = "", duration: Int = 0) {
    if (isDebug()) {
        // The text is turned into a string through getTextValue with the same isNullStr and gets a
        // debug prefix. Outside debug builds nothing is shown.
        showToast("【debug auto show】" + getTextValue(any, isNullStr), isNullStr, duration)
    }
}

/*
 * *******************************************BottomNavigationView**********************************************
 */
/**
 * 取消底部导航栏长按弹出
 *
 */
fun BottomNavigationView.clearLongClickToast() {
    try {
        val bottomMenuView = this.menu
        val bottomItemCount = bottomMenuView.size()

        // Each menu item's view is found by its item id and given a long-click listener that
        // returns true. This consumes the press, so no tooltip or toast appears.
        for (i in 0 until bottomItemCount) {
            val itemData = bottomMenuView.getItem(i)
            this.findViewById<View>(itemData.itemId).setOnLongClickListener { true }
        }
    } catch (e: Exception) {
        // A failure only skips the remaining items. The stack trace is printed only in debug
        // builds.
        if (isDebug())
            e.printStackTrace()
    }
}


/*
**********************************************StateView**********************************************
 */

/**
 * 显示无数据占位图
 * @param res Int 资源图
 * @param emptyStr String 提示语
 */
fun StateView.empty(res: Int = R.drawable.ic_empty1, emptyStr: String = getStringById(R.string.noAnyData2)) {
    // The second line is cleared and the refresh button is hidden, so nothing left over from a
    // previous error state remains visible.
    statePicRes = res
    stateContent = emptyStr
    this.stateContentColor = getColorById(R.color.b6b6c4)
    this.stateContent2 = null
    stateShowRefreshBtn = false
    show()
}

/**
 * 显示无数据占位图（带两行字体）
 * @param res Int 资源图
 * @param emptyStr String 提示语
 * @param content1Color Int 提示语颜色（0x ......)
 * @param content2 String 提示语2
 * @param content2Color Int 提示语颜色2（0x ......)
 */
fun StateView.empty2(res: Int = R.drawable.ic_empty1, emptyStr: String = getStringById(R.string.noAnyData2), content1Color: Int = getColorById(R.color.black), content2: String? = getStringById(R.string.noAnyData4), content2Color: Int = getColorById(R.color.b6b6c4)) {
    // Unlike empty, this sets both text lines and both colors. A null content2 leaves the second
    // line empty.
    statePicRes = res
    stateContent = emptyStr
    this.stateContentColor = content1Color
    this.stateContent2 = content2
    this.stateContentColor2 = content2Color
    stateShowRefreshBtn = false
    show()
}

/**
 * 显示请求出错时占位图
 * @param res Int 资源图
 * @param errorStr String 提示语
 */
fun StateView.error(res: Int = R.drawable.ic_network_error, errorStr: String = getStringById(R.string.netWorkError1), errorColor: Int = getColorById(R.color.b6b6c4)) {
    statePicRes = res
    stateContent = errorStr
    this.stateContentColor = errorColor
    // The refresh button is shown and the second line is cleared.
    stateShowRefreshBtn = true
    this.stateContent2 = null
    show()
}

/**
 * 为false时隐藏，为null或true时显示出错占位图
 * @param success Boolean?
 * @param res Int 出错占位图
 * @param errorStr String 提示语
 */
fun StateView.errorAuto(success: Boolean?, res: Int = R.drawable.ic_network_error, errorStr: String = getStringById(R.string.netWorkError1)) {
    // Only an explicit false hides the view; null and true both show the error state. The text
    // color is not set here, so it keeps whatever was set last.
    if (success != null && !success) {
        this.hidden()
    } else {
        statePicRes = res
        stateContent = errorStr
        stateShowRefreshBtn = true
        show()
    }
}


/*
**********************************************SwipeRefreshLayout**********************************************
 */

/**
 * 设置刷新颜色，isRefreshing为true时以interval设置刷新圈下拉终点
 */
fun SwipeRefreshLayout.dslPro(@ColorRes colorId: Int = R.color.baseColor, isRefreshing: Boolean = false, interval: Int = 0): SwipeRefreshLayout {
    setColorSchemeColors(getColorById(colorId))
    if (isRefreshing) {
        // The end target is only set when isRefreshing is true. In that case true is passed as the
        // scale flag and interval as the end offset in pixels.
        setProgressViewEndTarget(isRefreshing, interval)
    }
    return this
}

/**
 * 设置刷新颜色及下拉刷新回调，isRefreshing为true时以interval设置刷新圈下拉终点
 */
fun SwipeRefreshLayout.property(@ColorRes colorId: Int = R.color.baseColor, isRefreshing: Boolean = false, interval: Int = 0, block: (SwipeRefreshLayout) -> Unit) {
    setColorSchemeColors(getColorById(colorId))
    if (isRefreshing) {
        setProgressViewEndTarget(isRefreshing, interval)
    }
    setOnRefreshListener {
        // The layout itself is passed to block, so the callback can stop the refresh by setting
        // isRefreshing = false.
        block(this)
    }
}

/*
**********************************************TextView/Text**********************************************
 */
/**
 * 设置文字颜色
 *
 * @param i
 */
fun TextView.txtColor(@ColorRes i: Int) =
        setTextColor(getColorById(i))

/**
 * 设置样式颜色
 */
fun TextView.skinTextColor(i: Int) = setTextColor(getColorById(i))


/**
 * 日期选择范围的时分秒处理：起始为0时0分0秒，结束为23时59分59秒
 * @param timeStamp Calendar?
 * @param isStart Boolean
 * @return Calendar?
 */
private fun pickerViewInitValueAgain(timeStamp: Calendar?, isStart: Boolean): Calendar? {
    // The passed Calendar is changed in place and returned, and a null value passes through as
    // null. Milliseconds are not reset. For example, an end Calendar at 10:15:30 becomes 23:59:59,
    // and a start at the same time becomes 00:00:00.
    return timeStamp?.apply {
        this.set(Calendar.HOUR_OF_DAY, if (isStart) 0 else 23)
        this.set(Calendar.MINUTE, if (isStart) 0 else 59)
        this.set(Calendar.SECOND, if (isStart) 0 else 59)
    }

}
