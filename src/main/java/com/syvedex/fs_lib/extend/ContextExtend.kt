/*
 * Extension helpers for Android screens: each one builds an Intent, queries a system service or
 * the package manager, or changes window and fragment state for the Context, Activity or Fragment
 * it is called on. The jump functions share one path: a non-empty ArrayMap of extras goes through
 * formatToBundle, then the Intent is started. The screen-size helpers share one path too:
 * isFullScreen reads ddisplay, and the bar heights go through getSystemHeight. initEvent and
 * sendEvent pair by key, one passing a receiver and block to EBUtil.register, the other passing a
 * payload to EBUtil.postEvent.
 */
package com.syvedex.fs_lib.extend

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.common.appManager
import com.syvedex.fs_lib.util.EBUtil
import com.syvedex.fs_lib.util.sys.L

import java.io.Serializable
import java.util.ArrayList

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 拨打电话功能
 */
fun Context.callPhone(number: String?) {
    // When isNull() holds, the user gets a toast and no Intent is built.
    if (number.isNull()) {
        showToast("电话不能为空！")
        return
    }
    try {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; a
        // device with no dialer throws, and the catch shows a toast.
        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:$number")
        this.startActivity(intent)
    } catch (e: Exception) {
        e.print()
        showToast("该设备不支持拨打电话功能！")
    }
}

fun Activity.checkAliPayInstalled(): Boolean {
    val uri: Uri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    var componentName: ComponentName?
    try {
        // resolveActivity returns null when no installed activity handles the alipays scheme, so
        // the result is false in that case as well.
        componentName = intent.resolveActivity(packageManager)
    } catch (e: Exception) {
        e.print()
        return false
    }
    return componentName != null
}

fun AppCompatActivity.checkFragmentByTag(fragmentTag: String) {
    supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
        // Removes the tagged fragment from the activity's own fragment manager; the Fragment
        // version below uses the child fragment manager instead.
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
}

fun Activity.closeKeyboard(et: EditText? = null) {
    try {
        val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {

            // If no view has focus, currentFocus!! throws, and the catch logs instead of crashing,
            // so et is then not cleared.
            inputMethodManager.hideSoftInputFromWindow(
                this.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        et?.clearFocus()
    } catch (e: Exception) {
        L.d("键盘从未显示，不需要隐藏！")
    }
}

/**
 * 复制字符串
 */
fun Context.copyStr(content: String) {
    // 将文本内容放到系统剪贴板里。
    val cm = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    cm!!.setPrimaryClip(ClipData.newPlainText("text/plain", content))
    L.i("复制成功 ---> $content")
}

/**
 * 把key-value类型的数据格式化为bundle
 */
fun ArrayMap<String, out Any?>.formatToBundle(): Bundle {
    // Each value type maps to the first matching put call, so the order of the checks matters: a
    // String is also Serializable, but it is caught earlier as a String. A null value or an
    // unsupported type matches no branch, is logged, and its key is left out.
    val bundle = Bundle()
    val list = this.entries
    val iterator = list.iterator()
    var keyStr: String
    var value: Any?
    while (iterator.hasNext()) {
        val entry = iterator.next()
        keyStr = entry.key
        value = entry.value
        if (value is Int) {
            bundle.putInt(keyStr, value)
        } else if (value is Double) {
            bundle.putDouble(keyStr, value)
        } else if (value is Float) {
            bundle.putFloat(keyStr, value)
        } else if (value is Long) {
            bundle.putLong(keyStr, value)
        } else if (value is Boolean) {
            bundle.putBoolean(keyStr, value)
        } else if (value is Char) {
            bundle.putChar(keyStr, value)
        } else if (value is String) {
            bundle.putString(keyStr, value)
        } else if (value is Bundle) {
            // The nested bundle's entries are merged into the top level, and keyStr is not used.
            bundle.putAll(value)
        } else if (value is MutableList<*>) {
            // Generic types are erased, so any ArrayList passes this cast whatever its elements. A
            // list that is not an ArrayList is copied into one.
            bundle.putParcelableArrayList(
                keyStr,
                (value as? ArrayList<out Parcelable>) ?: ArrayList(value) as ArrayList<out Parcelable>
            )
        } else if (value is Parcelable) {
            // An object that is both Parcelable and Serializable is stored as Parcelable, because
            // this check comes first.
            bundle.putParcelable(keyStr, value)
        } else if (value is Serializable) {
            bundle.putSerializable(keyStr, value)
        } else L.e("Unsupported format")
    }
    return bundle
}

/**
 * 获取 -> VersionName
 */
val Context.appVersionName: String
    get() {
        // Falls back to an empty string when versionName is null.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        return versionName
    }
val Context.appCode: Int
    get() {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

/**
 * 获取应用的Context
 */
val appContext: Context
    get() = appManager.getApplicationContext()

/**
 * 获取屏幕宽高
 */
val Context.ddisplay: IntArray
    get() {
        // Index 0 holds the width and index 1 the height, both in pixels; isFullScreen
        // destructures them in that order.
        val res = IntArray(2)
        val displayMetrics = resources.displayMetrics
        res[0] = displayMetrics.widthPixels
        res[1] = displayMetrics.heightPixels
        return res
    }

val toolBarHeight: Int
    get() = appContext.resources.getDimension(R.dimen.toolBarHeight).toInt()

/**
 * 手机是否为全面屏
 */
fun Context.isFullScreen(): Boolean {
    val (width, height) = this.ddisplay
    // Example: 1080×2340 gives 2.17, which is above 1.86, so the result is true; 1080×1920 gives
    // 1.78, so it is false.
    val ratio = (height.toFloat() / width)
    L.i("屏幕比例为：$ratio")
    return ratio > 1.86
}

/**
 * 获取底部虚拟按键高度
 */
val Context.NBHeight: Int
    get() = getSystemHeight(this, "navigation_bar_height")

/**
 * 获取顶部状态栏高度
 */
val Context.statusBarHeight: Int
    get() = getSystemHeight(this, "status_bar_height")

/**
 * 获取系统UI的高度
 */
private fun getSystemHeight(context: Context, uiName: String, type: String = "dimen"): Int {
    // Looks the name up in the platform's own "android" package. If no such resource exists,
    // getIdentifier returns 0 and getDimensionPixelSize throws.
    val resourceId: Int = context.resources.getIdentifier(uiName, type, "android")
    return context.resources.getDimensionPixelSize(resourceId)
}

/**
 * Activity跳转（携带相应数据）
 */
fun Context.jumpActivity(clazz: Class<*>, param: ArrayMap<String, out Any?>? = null) {
    val i = Intent(this, clazz)
    // Extras are attached only when param is non-null and has entries.
    if (param.isNullOrEmpty().not()) i.putExtras(param!!.formatToBundle()) else {
    }
    this.startActivity(i)
}

fun Fragment.jumpActivity(clazz: Class<*>, param: ArrayMap<String, out Any?>? = null) {
    // Does nothing when the fragment is not attached to an activity.
    activity?.jumpActivity(clazz, param)
}

fun Activity.jumpActivity(
    requestCode: Int,
    clazz: Class<*>,
    param: ArrayMap<String, out Any?>? = null
) {
    val i = Intent(this, clazz)
    if (param.isNullOrEmpty().not()) i.putExtras(param!!.formatToBundle()) else {
    }
    this.startActivityForResult(i, requestCode)
}

fun Context?.jumpNewTask(clazz: Class<*>, param: ArrayMap<String, out Any?>?) {
    this ?: return
    val i = Intent(this, clazz)
    // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity; a null
    // receiver returns at once.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (param.isNullOrEmpty().not()) i.putExtras(param!!.formatToBundle()) else {
    }
    this.startActivity(i)
}

@SuppressLint("MissingPermission")
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager: ConnectivityManager =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    // With no active network, activeNetworkInfo is null and the result is false.
    return connectivityManager.activeNetworkInfo?.isAvailable ?: false
}

fun Context.toAppSettingPage() {
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package: URI tells the settings screen which app's details to show.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    this.startActivity(intent)
}

/**
 * 打开手机浏览器
 */
fun Context.openBrowser(url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(url)
    // The chooser makes the user pick a browser each time rather than using a saved default.
    startActivity(Intent.createChooser(intent, "请选择浏览器"))


}

fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that becomes false.
        this.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun <T : Parcelable> T.putInBundle(key: String) = Bundle().apply { putParcelable(key, this@putInBundle) }


/**
 * 注册事件
 */
fun <T : Any> AppCompatActivity.initEvent(key: String, block: T.() -> Unit) {
    // The receiver's simple class name is used only in the log line.
    val tag = this::class.java.simpleName
    L.d("$tag --->>> 注册了【$key】的事件")
    EBUtil.register(key, this, block)
}

/**
 * 发送事件
 */
fun <T : Any> Any.sendEvent(key: String, event: T?) {
    // The event may be null and is passed to EBUtil.postEvent as given.
    val tag = this::class.java.simpleName
    L.d("$tag --->>> 发送了【$key】的事件")
    EBUtil.postEvent(key, event)
}

fun Fragment.checkFragmentByTag(fragmentTag: String) {
    this.childFragmentManager.findFragmentByTag(fragmentTag)?.let { it ->
        this.childFragmentManager.beginTransaction().remove(it).commit()
    }
}

fun <T : Any> Fragment.initEvent(key: String, block: T.() -> Unit) {
    val tag = this::class.java.simpleName
    L.d("$tag --->>> 注册了【$key】的事件")
    EBUtil.register(key, this, block)
}

fun Activity.setFullScreen(isFullScreen: Boolean) {
    val attrs: WindowManager.LayoutParams = window.attributes
    if (isFullScreen) {
        // OR sets the fullscreen bit; AND with the inverted flag clears only that bit and keeps
        // the others.
        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
    } else {
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
    }
    window.attributes = attrs
    // Clears FORCE_NOT_FULLSCREEN so that it cannot override the fullscreen flag.
    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
}

/**
 * 设置状态栏透明
 */
fun Activity.setStatusBarTransparent() {
    val decorView = window.decorView
    // Lets the layout extend under the status bar, which the transparent color then shows through.
    decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = Color.TRANSPARENT
}

fun Context.jumpToOtherApp(pkg: String, cls: String) {
    try {
        val intent = Intent()
        val cmp = ComponentName(pkg, cls)
        intent.component = cmp
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // An app that is not installed, or a class name that does not resolve, makes startActivity
        // throw, and the catch shows a toast.
        startActivity(intent)
    } catch (e: Exception) {
        e.print()
        showToast("打开失败：该应用未安装或该应用不是最新版本")
    }
}

fun Context.openPushSettingPage() {
    val packageName = packageName
    val uid = applicationInfo.uid
    try {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // API 25 and below get the app_package/app_uid extras; newer versions get the
        // android.provider extras.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", uid)
        } else {
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", uid)
        }
        startActivity(intent)
    } catch (e: java.lang.Exception) {
        L.e("打开推送设置界面失败")
        e.print()
        // If the notification settings screen cannot be opened, the app details settings page is
        // opened instead.
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // 跳转到应用详情设置界面
        intent.putExtra("package", packageName)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}

/**
 * 获取ViewPager中指定位置的Fragment（按FragmentPagerAdapter的tag规则查找）
 */
fun <T : Fragment> AppCompatActivity.getVPFragment(
    adapter: FragmentPagerAdapter?,
    viewPager: ViewPager,
    position: Int = viewPager.currentItem
): T? {
    val itemId = adapter?.getItemId(position)
    // Rebuilds the tag under which FragmentPagerAdapter stores its fragments, for example
    // "android:switcher:100:0" for view id 100 and item id 0. A null adapter makes itemId null, so
    // the tag ends in "null".
    val tag = "android:switcher:${viewPager.id}:$itemId"
    return supportFragmentManager.findFragmentByTag(tag) as? T
}
