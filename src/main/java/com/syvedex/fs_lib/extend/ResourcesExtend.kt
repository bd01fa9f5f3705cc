/*
 * Global helpers that read strings, arrays, dimensions and colors from appContext resources,
 * convert between dp and px, classify paths by extension, coerce loosely typed values, and log.
 * Most functions catch failures, hand them to Exception.print, which prints only when isDebug() is
 * true, and then return a default instead of throwing. isNull, which treats null, empty and
 * space-only strings alike, is the shared emptiness test used by checkFileType, checkTxtTrue and
 * the number parsers.
 */
package com.syvedex.fs_lib.extend

import android.net.Uri
import android.os.Parcelable

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.util.sys.L

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 资源获取相关扩展函数
 */

/**
 * 获取string
 */
fun getStringById(id: Int): String {
    return appContext.resources.getString(id)
}

/**
 * 扩展获取string
 */
fun Int.toStr(): String {
    return getStringById(this)
}
/**
 * 拼接权限错误提示
 */
fun getPermissionStr(key:String?=null): String {
    // A null key adds nothing, so the result is just the msg_permission_error text, which
    // getTextValue resolves through its Int branch.
    return (key ?: "") + getTextValue(R.string.msg_permission_error)
}


/**
 * 获取string数组
 */
fun getStringArray(id: Int): Array<String> {
    return appContext.resources.getStringArray(id)
}

/**
 * 扩展获取string数组
 */
fun Int.toStrArray(): Array<String> {
    return getStringArray(this)
}

/**
 * 获取dimen
 */
fun getDimenById(id: Int): Float {
    return appContext.resources.getDimension(id)
}

/**
 * 扩展获取dimen
 */
fun Int.toDimen(): Float {
    return getDimenById(this)
}

/**
 * 获取color
 */
fun getColorById(id: Int): Int {
    return ContextCompat.getColor(appContext, id)
}

/**
 * 获取baseColor
 */
fun getBaseColor(): Int {
    return getColorById(R.color.baseColor)
}

/**
 * 扩展获取color
 */
fun Int.toColor(): Int {
    return getColorById(this)
}

/**
 * dp转px dip
 */
fun Float.dip2px(): Int {
    // Truncates a value that dip2pxF has already raised by 0.5, which rounds positive values to
    // the nearest pixel: 10f at density 2.75 gives 27.5 + 0.5 = 28.0, then 28.
    return this.dip2pxF().toInt()
}

/**
 * The returned Float already includes the 0.5 rounding offset, so callers who use it directly get
 * half a pixel more than the raw product.
 */
fun Float.dip2pxF(): Float {
    val density = appContext.resources.displayMetrics.density
    return this * density + 0.5f //四舍五入
}

/**
 * px转dp dip
 */
fun Float.px2dip(): Int {
    return this.px2dipF().toInt()
}

fun Float.px2dipF(): Float {
    val density = appContext.resources.displayMetrics.density
    // Example: 30 px at density 3 gives 10 + 0.5 = 10.5, which px2dip truncates to 10.
    return this / density + 0.5f //四舍五入
}


/**
 * 检测文件类型
 */
fun checkFileType(filePath: String?, typeEndStr: String): Boolean {
    try {
        if (filePath.isNull()) return false
        // Everything after the last dot is compared case-sensitively with typeEndStr, so "a.PNG"
        // does not match "png". With no dot, lastIndexOf is -1 and the whole path is compared.
        var fileType = filePath!!.substring(filePath.lastIndexOf(".") + 1, filePath.length)
        return typeEndStr == fileType
    } catch (e: Exception) {
        e.print()
    }
    return false
}

fun File.getFileType(): String {
    var fileType = this.name.substring(this.name.lastIndexOf(".") + 1, this.name.length)
    // The extracted extension goes through String.getFileType, which cuts after the last dot
    // again. Since no dot remains, it uses the whole string.
    return fileType.getFileType()
}

fun String.getFileType(): String {
    var fileType = this.substring(this.lastIndexOf(".") + 1, this.length)
    var type = fileType.lowercase(Locale.CHINA)
    L.i("fileType ---> $type")
    // Matching uses the lowercased extension, so "PHOTO.JPG" maps to image. Anything not listed,
    // including a name with no dot, maps to form.
    return when (type) {
        "gif", "jpg", "png", "jpeg" -> {
            "image"
        }
        "avi", "mp4", "mov" -> {
            "video"
        }
        else -> {
            "form"
        }
    }
}


/**
 * 正则检测
 */
fun String.checkTxtTrue(regex: String = "^[\u4e00-\u9fa50-9a-zA-Z_!@#$&*+=.|,:()\"'\n\uff0c\u3002\uff01\u3001\uff1a\\-\uff08\uff09\u201c\u201d\u300a\u300b\uff1f]+$"): Boolean {
    // Null, empty or space-only text counts as valid. Spaces are removed before matching, so they
    // never cause a failure even though the default pattern contains no space.
    if (isNull()) return true
    val pattern: Pattern = Pattern.compile(regex)
    val matcher: Matcher = pattern.matcher(this.replace(" ".toRegex(), ""))
    return matcher.matches()
}

/**
 * map
 */
fun getMap(): ArrayMap<String, Any> {
    return ArrayMap()
}

/**
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
 * threads. The default pattern gives year-month-day with a zero-padded month and day.
 */
fun Date.format(pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(this)


/**
 * 测试打印
 */
fun Any.log() {
    log("APP_TAG")
}

/**
 * tag may be any object; its toString is used as the log tag, and the no-argument overloads pass
 * "APP_TAG".
 */
fun Any.log(tag: Any) {
    L.i(tag.toString(), this)
}

fun Any.logE() {
    logE("APP_TAG")
}

fun Any.logE(tag: Any) {
    L.e(tag.toString(), this)
}

/**
 * Uri编码，allow 中的字符不编码
 */
fun String.encode(allow: String = "GBK"): String {
    // Each character in allow is left unencoded, in addition to the letters, digits and marks that
    // Uri.encode never encodes.
    return Uri.encode(this, allow)
}

/**
 * 判断两个字符串是否互相包含
 */
infix fun String?.has(input: String?): Boolean {
    // True when either string contains the other, so both "abc" has "b" and "b" has "abc" are
    // true. A null or empty value on either side gives false.
    if (this.isNullOrEmpty() || input.isNullOrEmpty()) return false
    if (this.indexOf(input) == -1 && input.indexOf(this) == -1) return false
    return true
}

/**
 * 调试模式下打印异常
 */
fun Exception.print() {
    if (isDebug()) this.printStackTrace()
}

/**
 * Any类型转int
 */
fun Any?.anyToInt(): Int {
    var tmp:Any? = this
    // Branch order matters because String and the boxed numbers are also Serializable and must be
    // caught before the hashCode branch. For example, 3.9 gives 3, "12" gives 12, "1.5" gives 0
    // via toNumber_, a list gives its size, and null gives -1.
    return when (tmp) {
        is Int -> tmp
        is String -> (tmp.toNumber_())
        is Double -> tmp.toInt()
        is Float -> tmp.toInt()
        is Long -> tmp.toInt()
        is Boolean -> if (tmp) 1 else 0
        else -> when (tmp) {
            is Array<*> -> tmp.size
            is List<*> -> tmp.size
            is Map<*, *> -> tmp.size
            is Serializable -> tmp.hashCode()
            is Parcelable -> tmp.hashCode()
            else -> -1
        }
    }
}

/**
 * 扩展几种数据类型打印...
 */
fun getTextValue(value: Any?, isNullStr: String = "Null"): String {
    // An Int is always treated as a string resource id. If the lookup throws, the catch returns
    // the number's text instead.
    return try {
        when (value) {
            is Int -> getStringById(value)
            is String -> value
            else -> value?.toString() ?: isNullStr
        }
    } catch (e: Exception) {
        e.print()
        value?.toString() ?: isNullStr
    }
}

/**
 * List<PicBean> 转 List<File>
 */
fun List<PicInfoBean>?.toListFile(): MutableList<File> {
    var files = mutableListOf<File>()
    this?.let {
        it.let { it1 ->
            for (index in 0 until it1.size){
                // Items whose picFile is null are skipped. A null list yields an empty mutable
                // list.
                var item = it1[index].picFile ?: continue
                files.add(item)
            }
        }
    }
   return files
}

fun String?.isNull(): Boolean {
    // Only the space character is stripped, so "   " counts as null but a string holding a tab or
    // newline does not.
    return this == null || this.isEmpty() || this.replace(" ".toRegex(), "").isEmpty()
}

/**
 * String转Double
 */
fun String?.toDouble_(defaultValue: Double = 1.0E4): Double {
    // Blank and unparseable input both return defaultValue, which is 10000.0 unless a caller
    // passes another value. Both cases are logged as errors.
    return if (this.isNull()) {
        L.e("toDouble_有误，【String?.toDouble_】已设置默认值：$defaultValue")
        defaultValue
    } else try {
        this!!.toDouble()
    } catch (e: Exception) {
        e.print()
        L.e("toDouble_有误，【String?.toDouble_】已设置默认值：$defaultValue")
        return defaultValue
    }
}
fun String?.toNumber_(defaultValue: Int = 0): Int {
    return if (this.isNull()) {
        defaultValue
    } else try {
        this!!.toInt()
    } catch (e: Exception) {
        e.print()
        return defaultValue
    }
}
