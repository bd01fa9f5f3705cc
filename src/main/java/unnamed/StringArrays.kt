/*
 * A set of top-level Kotlin extension helpers for the app's screens. They format second counts and
 * cent amounts into display text, trim and span-style TextView text, and turn bean lists into pie
 * entries, path arrays, file lists and tag lists. They also run a ShareSDK third-party login. Most
 * are stateless conversions. The BaseViewHolder variants fetch a view by id, delegate to the
 * matching TextView, AutoImageView or League3PView extension, and return the holder so calls can
 * chain. wechatLogin routes into thirdPartyLogin, which registers its listener before calling
 * showUser.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.f_station.bean.HomePoliceBean
import com.syvedex.f_station.bean.IndexPageParamBean
import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.bean.NewsTagBean
import com.syvedex.f_station.bean.PoliceTypeBean
import com.syvedex.f_station.bean.ShowBean
import com.syvedex.f_station.bean.TrainTagChildBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.widget.League3PView
import com.syvedex.fs_lib.common.appManager
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.has
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.toColor
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.DateUtil
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.other.AutoImageView
import java.io.File
import java.util.regex.Pattern

/**
 * Reads the string as a count of seconds. "125" gives min 2 and stays under an hour, so the result
 * is "02分05秒". "3725" gives hour 1, min 2 and sec 5, so the result is "01时02分05秒". When needSec is
 * true, the hour form stops at minutes. Null or unparseable input returns defaultValue.
 */
fun String?.formatStudyDuration(defaultValue: String = "-", needSec: Boolean = false):String{
    try {
        if (this.isNull()){
            L.e("String?.formatStudyDuration isNull ...")
            return defaultValue
        }
        // Parsing through Double lets "90.7" become 90 instead of throwing. Non-numeric text
        // throws and lands in the catch.
        val time = this!!.toDouble().toInt()
        var hour = -1
        var min = time / 60
        if (min < 60) {
            val sec = time % 60
            return "${padTwoDigits(min)}分${padTwoDigits(sec)}秒"
        } else {
            hour = min / 60
            min = min % 60
            if (needSec) return "${padTwoDigits(hour)}时${padTwoDigits(min)}分"
            // The remainder is found by subtraction, which equals time % 60 here. For 3725 that is
            // 3725 - 3600 - 120 = 5.
            val sec = time - hour * 3600 - min * 60
            return "${padTwoDigits(hour)}时${padTwoDigits(min)}分${padTwoDigits(sec)}秒"
        }
    } catch (e: Exception) {
        e.print()
        L.e("String?.formatStudyDuration toInt failed or unknow error ...")
        return defaultValue
    }
}

/**
 * Only 0..9 gets a leading zero. 10 and above, and negatives, are returned unchanged.
 */
fun padTwoDigits(value: Int): String = if (value in 0..9) "0$value" else "$value"

/**
 * Always returns three colon-separated fields, so "125" becomes "00:02:05" and "3725" becomes
 * "01:02:05". Null or failing input becomes "00:00:00". A failure also triggers a debugToast.
 */
fun String?.formatVideoDuration():String{
    try {
        if (this.isNull()){
            L.e("String?.formatVideoDuration isNull ...")
            return "00:00:00"
        }
        val time = this!!.toDouble().toInt()
        var hour = -1
        var min = time / 60
        if (min < 60) {
            val sec = time % 60
            return "00:${padTwoDigitsOfVideo(min)}:${padTwoDigitsOfVideo(sec)}"
        } else {
            hour = min / 60
            // The hour field is capped at two digits. 360000 seconds or more gives hour 100 or
            // higher and returns the fixed "99:59:59".
            if (hour > 99) {
                return "99:59:59"
            }
            min %= 60

            val sec = time - hour * 3600 - min * 60
            return "${padTwoDigitsOfVideo(hour)}:${padTwoDigitsOfVideo(min)}:${padTwoDigitsOfVideo(sec)}"
        }
    }catch (e: Exception){
        e.print()
        L.e("String?.formatVideoDuration toInt failed or unknow error ...")
        debugToast("String?.formatVideoDuration toInt failed or unknow error ...")
        return "00:00:00"
    }
}

/**
 * Same padding rule as padTwoDigits, kept separate for the video format.
 */
fun padTwoDigitsOfVideo(value: Int): String = if (value in 0..9) "0$value" else "$value"

/**
 * The cents go through centsToYuan before StringUtil.doubleFro2 formats them, so 1999 enters as
 * 19.99. The fullwidth yuan sign is added only when needSymbol is true.
 */
fun Long.formatPriceYuan(needSymbol:Boolean = true): String{
    val priceYuan = StringUtil.doubleFro2(this.centsToYuan())
    return if (needSymbol) "￥$priceYuan" else priceYuan
}

// Shrinks the first occurrence of each time unit character to half size
fun TextView.setPercentTextSize(text:String){
    val spannableString = SpannableStringBuilder(text)
    // Only the first occurrence of each unit is shrunk, one character wide. In "2时30分", 时 at index
    // 1 and 分 at index 4 are halved, and the digits keep full size.
    val split = "个#时#分#秒".split("#")
    for (str in split) {
        val index = text.indexOf(str)
        if (index != -1) {
            spannableString.setSpan(RelativeSizeSpan(0.5f), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannableString
}

/**
 * Passes null entries, so only the chart setup and these four colors are applied.
 */
fun PieChart.initPieChartDefaultColors(){
    this.initPieChart(null, intArrayOf(LeagueColors.colorMain,LeagueColors.colorDarkBlue,LeagueColors.colorAmber,LeagueColors.colorBlue))
}

/**
 * All styling work lives in PieChartHelper. The label, text size and time are forwarded unchanged.
 */
fun PieChart.initPieChart(list: MutableList<PieEntry>?, colors:IntArray,
                          lable:String = "", textSize:Float = 2f, time:Int = 500){
    PieChartHelper.setupPie(this, list, colors, lable, textSize, time)
}

fun PieChart.setPieHoleSize(holeRadius:Float = 70f, holeEnable:Boolean = false){
    PieChartHelper.configurePie(this, holeRadius, holeEnable)
}

/**
 * Returns the same holder so adapter binding calls can be chained.
 */
fun BaseViewHolder.setLeagueViewDatas(viewId:Int, datas: Array<String>?):BaseViewHolder{
    this.getView<League3PView>(viewId).setDatas(datas)
    return this
}

/**
 * True only when toLong succeeds. "1.5" or a value beyond the Long range throws and returns false.
 * The log call is what performs the parse.
 */
fun String?.isNumeric():Boolean{
    return try {
        L.i("String?.isNumber --->>> ${this?.toLong()}")
        true
    }catch (e: Exception){
        e.print()
        false
    }
}

/**
 * Only the exact text "0" counts as zero, so "00" or "0.0" returns false.
 */
fun String?.isNullOrZero():Boolean{
    return this.isNull() || this == "0"
}

/**
 * Uses thirdPartyLogin with no cancel or error callbacks.
 */
fun Context.wechatLogin(loginSuccess: (Platform, HashMap<String, Any>) -> Unit) {
    thirdPartyLogin(Wechat.NAME, loginSuccess)
}

// Unchecks the current tag and checks the first one, adding an "all" tag at the front when needed
fun MutableList<TrainTagChildBean>?.checkDefaultTag(free: String): MutableList<TrainTagChildBean>? {
    // Null or empty input returns null, so no all tag is added.
    if (this.isNullOrEmpty()) return null
    var hasAll = false
    var checkedIndex = -1
    for (i in 0 until size) {
        val bean = this[i]
        // An id of "-1" marks the all tag, the same id that the else branch below creates.
        if (bean.id == "-1") {
            hasAll = true
        }
        // The loop overwrites checkedIndex, so only the last checked item is cleared.
        if (bean.isChecked) {
            checkedIndex = i
        }
    }
    if (checkedIndex != -1) {
        this[checkedIndex].isChecked = false
    }
    // Each branch leaves exactly one checked item at index 0. If an all tag exists, or free is
    // "1", the existing first item is checked. Otherwise a new all tag is inserted ahead of the
    // others, so ["A","B"] becomes ["全部","A","B"].
    if (hasAll) {
        first().isChecked = true
    } else if (free == "1") {
        first().isChecked = true
    } else {
        add(0, TrainTagChildBean(id = "-1", name = "全部", isChecked = true))
    }
    return this
}

fun String?.valueOrDefault(defaultData: String = "-"): String {
    return if (this.isNull()) defaultData else this!!
}

fun BaseViewHolder.setPercentTextSize(id: Int, text: String): BaseViewHolder {
    this.getView<TextView>(id).setPercentTextSize(text)
    return this
}

/**
 * The holder defaults (15 and 20) differ from the TextView defaults (10 and 15).
 */
fun BaseViewHolder.setLimitText(id: Int, content: String?, maxLength: Int = 15, numberMaxLength: Int = 20, fixStr: String = "..."): BaseViewHolder {
    this.getView<TextView>(id).setLimitText(content, maxLength, numberMaxLength, fixStr)
    return this
}

// Numeric text uses numberMaxLength as its limit, other text uses maxLength
fun TextView?.setLimitText(content: String?, maxLength: Int = 10, numberMaxLength: Int = 15, fixStr: String = "...") {
    // Null content clears the view rather than leaving old text behind.
    if (content.isNull()) {
        this?.text = ""
        return
    }
    var numberLimit = numberMaxLength
    // Numeric text that fits numberLimit is shown as is. Longer numeric text keeps numberLimit as
    // its cut point. Non-numeric text sets the -1 sentinel so that maxLength applies instead.
    if (content.isNumeric()) {
        if (content!!.length <= numberLimit) {
            this?.text = content
            return
        }
    } else {
        numberLimit = -1
    }
    val limit = if (numberLimit != -1) numberLimit else maxLength
    // With limit 10, "abcdefghijkl" (12 characters) becomes "abcdefghij...". Text at or under the
    // limit is shown whole.
    if (content!!.length > limit) {
        this?.text = String.format("%s%s", content.substring(0, limit), fixStr)
    } else {
        this?.text = content
    }
}

fun BaseViewHolder.setShowPadding(topId: Int, bottomId: Int, bean: ShowBean): BaseViewHolder {
    val topView = this.getView<View>(topId)
    // The height is replaced only for a positive padding. The same condition is passed to autoSet
    // for each view.
    if (bean.topPadding > 0) {
        topView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bean.topPadding)
    }
    val bottomView = this.getView<View>(bottomId)
    if (bean.bottomPadding > 0) {
        bottomView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bean.bottomPadding)
    }
    topView.autoSet(bean.topPadding > 0)
    bottomView.autoSet(bean.bottomPadding > 0)
    return this
}

/**
 * Appends midnight to a date string. Null input gives "" rather than a partial timestamp.
 */
fun String?.toDayStart(): String {
    return if (this.isNull()) "" else "$this 00:00:00"
}

/**
 * openid and unionid are read by key from the platform's db. The other fields come from its typed
 * getters.
 */
fun Platform.toLogin3Bean(type: String): Login3Bean {
    val bean = Login3Bean()
    bean.type = type
    bean.openId = db.get("openid")
    bean.userId = db.userId
    bean.unionId = db.get("unionid")
    bean.nickName = db.userName
    bean.gender = db.userGender
    bean.icon = db.userIcon
    return bean
}

fun String?.splitCommaList(): List<String> {
    if (this.isNull()) return ArrayList()
    // No trimming is done and empty pieces are kept, so "a,,b" gives three items and "a, b" gives
    // "a" and " b".
    val split = this!!.split(",")
    val list = ArrayList<String>()
    for (str in split) {
        list.add(str)
    }
    return list
}

fun List<PicInfoBean>?.toPicFiles(): List<File> {
    val files = ArrayList<File>()
    if (this != null) {
        for (i in 0 until size) {
            val bean = this[i]
            // Only entries with picType 2 and a non-null file are collected. Others are skipped,
            // so the result can be shorter than the input.
            if (bean.picType == 2 && bean.picFile != null) {
                files.add(bean.picFile!!)
            }
        }
    }
    return files
}

fun List<NewsTagBean>.toNameArray(): Array<String> {
    val names = Array(size) { "" }
    for (i in 0 until size) {
        names[i] = this[i].name
    }
    return names
}

/**
 * Each comma-separated path becomes a bean with picType 0. It is flagged as video when the text
 * after its last dot is exactly mp4, 3gp or avi. The check is case-sensitive, so "clip.MP4" is not
 * a video, and a path with no dot is never a video.
 */
fun String?.toPicInfoList(): List<PicInfoBean> {
    val list = ArrayList<PicInfoBean>()
    if (this.isNull()) return list
    for (path in this.splitCommaList()) {
        val bean = PicInfoBean(path, picType = 0)
        val index = path.lastIndexOf(".")
        if (index == -1) {
            bean.isVideo = false
        } else {
            val suffix = path.substring(index + 1)
            L.d("fixStr --->>> $suffix")
            bean.isVideo = suffix == "mp4" || suffix == "3gp" || suffix == "avi"
        }
        list.add(bean)
    }
    return list
}

/**
 * Inserts a fresh "-1" entry on every call, so calling it twice adds two all entries.
 */
fun MutableList<PoliceTypeBean>.addAllType(): MutableList<PoliceTypeBean> {
    add(0, PoliceTypeBean("-1", "全部"))
    return this
}

/**
 * Uses the same video-suffix rule as toPicInfoList, but reads paths from an array. Null or empty
 * input returns an empty list.
 */
fun Array<String>?.toPicInfoBeans(): List<PicInfoBean> {
    val list = ArrayList<PicInfoBean>()
    if (this == null || this.isEmpty()) return list
    for (path in this) {
        val bean = PicInfoBean(path, picType = 0)
        val index = path.lastIndexOf(".")
        if (index == -1) {
            bean.isVideo = false
        } else {
            val suffix = path.substring(index + 1)
            L.d("fixStr --->>> $suffix")
            bean.isVideo = suffix == "mp4" || suffix == "3gp" || suffix == "avi"
        }
        list.add(bean)
    }
    return list
}

/**
 * Appends fix only when has reports it absent, so repeated calls do not stack the suffix.
 */
fun String.appendIfAbsent(fix: String): String {
    return if (!this.has(fix)) this + fix else this
}

// With four or more types, the first three are shown and the rest are merged into "其他"
fun List<HomePoliceBean>?.toPieEntries(): List<PieEntry>? {
    // Null, empty, or a zero total returns null, so no slice divides by zero.
    if (this.isNullOrEmpty()) return null
    var total = 0f
    for (i in 0 until size) {
        total += this[i].count.toFloat()
    }
    if (total <= 0f) return null
    val entries = ArrayList<PieEntry>()
    // Counts 5, 3, 1, 1 give a total of 10 and entries 0.5, 0.3 and 0.1, plus 0.1 for "其他". With
    // fewer than four items, each item keeps its own share.
    if (size >= 4) {
        entries.add(PieEntry(this[0].count / total, this[0].emergencyTypeName))
        entries.add(PieEntry(this[1].count / total, this[1].emergencyTypeName))
        entries.add(PieEntry(this[2].count / total, this[2].emergencyTypeName))
        var other = 0f
        for (i in 0 until size) {
            val bean = this[i]
            if (i >= 3) {
                other += bean.count.toFloat()
            }
        }
        entries.add(PieEntry(other / total, "其他"))
    } else {
        for (i in 0 until size) {
            val bean = this[i]
            entries.add(PieEntry(bean.count / total, bean.emergencyTypeName))
        }
    }
    return entries
}

fun BaseViewHolder.setShowImage(id: Int, bean: ShowBean): BaseViewHolder {
    this.getView<AutoImageView>(id).loadShowBean(bean)
    return this
}

fun List<String>.toStringArray(): Array<String> {
    val array = Array(size) { "" }
    for (i in 0 until size) {
        array[i] = this[i]
    }
    return array
}

// Remaining milliseconds of the one hour period that starts at this time
fun String.callDuration(nowTime: String?): Long {
    val unit = 1000L
    // DateUtil's result is scaled by 1000, so it is treated as seconds.
    val startTime = DateUtil.date2TimeStamp(this).toLong() * unit
    val currentTime = if (nowTime.isNull()) {
        System.currentTimeMillis()
    } else {
        DateUtil.date2TimeStamp(nowTime!!).toLong() * unit
    }
    val passed = currentTime - startTime
    if (passed < 0L) {
        L.e("当前系统时间小于订单创建时间")
        return 0L
    }
    // For a start at 10:00:00 and now at 10:20:00, passed is 1200000 ms and the remainder is
    // 2400000 ms. Past the hour the result goes negative. Only a now earlier than the start
    // returns 0.
    val remain = 3600000 - passed
    L.i("String.callDuration 1小时过期 --->>> 剩余 ${remain / unit}秒")
    return remain
}

fun List<PicInfoBean>?.toPicPathArray(): Array<String> {
    if (this.isNullOrEmpty()) return arrayOf()
    // The array is sized to the whole list. Entries that are not picType 0, or that have an empty
    // path, stay "" at their index.
    val paths = Array(size) { "" }
    for (i in 0 until size) {
        val bean = this[i]
        if (bean.picType == 0 && !bean.picPath.isNull()) {
            paths[i] = bean.picPath
        }
    }
    return paths
}

/**
 * Unlike toPicPathArray, skipped entries are left out, so the indexes do not match the input.
 */
fun List<PicInfoBean>?.toPicPathList(): List<String> {
    val paths = ArrayList<String>()
    if (this != null) {
        for (i in 0 until size) {
            val bean = this[i]
            if (bean.picType == 0 && !bean.picPath.isNull()) {
                paths.add(bean.picPath)
            }
        }
    }
    return paths
}

fun String?.toDailyTypeStr(): String {
    // Null or "0" picks the first string resource, and anything else picks the second.
    return (if (this.isNullOrZero()) R.string.str_daily_zzlx_zz else R.string.str_daily_zzlx_fzz).toStr()
}

fun String?.toDayEnd(): String {
    return if (this.isNull()) "" else "$this 23:59:59"
}

/**
 * Keeps the original order and every city that has reports as containing the key.
 */
fun List<CitySelectBean>.filterByCity(key: String): List<CitySelectBean> {
    val result = ArrayList<CitySelectBean>()
    for (i in 0 until size) {
        val bean = this[i]
        if (bean.city.has(key)) {
            result.add(bean)
        }
    }
    return result
}

fun newIndexIconRes(position: Int): Int {
    // Position 0 maps to n0, 1 to n2, and every other position to n1.
    return when (position) {
        0 -> R.drawable.ic_new_index_n0
        1 -> R.drawable.ic_new_index_n2
        else -> R.drawable.ic_new_index_n1
    }
}

// Splits the param into its first and last comma separated ids
fun IndexPageParamBean.toParamIds(): Pair<String, String> {
    // "12,34,56" yields ("12","56"), and the middle ids are ignored. A param with no comma logs
    // and returns ("-1","-1").
    if (param.has(",")) {
        val list = param.split(",")
        return Pair(list.first(), list.last())
    }
    L.e("$param <<< === >>> IndexPageParamBean.param 未发现一级id/二级id或配置有误")
    return Pair("-1", "-1")
}

/**
 * Delegates the name comparison to appManager. The default name is MainActivity's simple class
 * name.
 */
fun isCurrentActivity(activityName: String = MainActivity::class.java.simpleName): Boolean {
    return appManager.eq(activityName)
}

fun BaseViewHolder.setHighlightText(id: Int, text: String, flag: String,
                                    color: Int = com.syvedex.fs_lib.R.color.C41335.toColor()): BaseViewHolder {
    this.getView<TextView>(id).setHighlightText(text, flag, color)
    return this
}

// Colors every match of the flag pattern
fun TextView.setHighlightText(text: String, flag: String, color: Int) {
    val builder = SpannableStringBuilder(text)
    // flag is compiled as a regular expression, so callers must escape special characters. A flag
    // of "." would color every character.
    val matcher = Pattern.compile(flag).matcher(text)
    while (matcher.find()) {
        builder.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = builder
}

fun AutoImageView.loadShowBean(bean: ShowBean): AutoImageView {
    this.autoSetWidthAndHeight(bean.realWidth, bean.realHeight, pmValue = bean.pmValue)
    // picType 1 loads picPath through ImageLoad without cache. Any other type shows picRes as a
    // drawable.
    if (bean.picType == 1) {
        ImageLoad.loadImageNoCache(this, bean.picPath)
    } else {
        this.setImageResource(bean.picRes)
    }
    return this
}

fun TrainVideoItemBean.isPaid(): Boolean {
    // Only "2" counts as paid and only "1" as free, so any other value is neither.
    return free == "2"
}

fun TrainVideoItemBean.isFree(): Boolean {
    return free == "1"
}

// Authorizes through the given ShareSDK platform and fetches the user info
fun Context.thirdPartyLogin(type: String, loginSuccess: (Platform, HashMap<String, Any>) -> Unit,
                            cancelCallback: (() -> Unit)? = null, errorCallback: (() -> Unit)? = null) {
    try {
        // An already valid authorization is removed first, so each call goes through a fresh
        // authorization. SSOSetting(false) and showUser(null) then run after the listener is set.
        val platform = ShareSDK.getPlatform(type)
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        platform.setPlatformActionListener(object : SimplePlatformActionListener() {
            // Callbacks are posted to the UI thread only when this Context is an Activity. For any
            // other Context, loginSuccess is never invoked. The map holds the user info returned
            // by showUser.
            override fun onSuccess(plat: Platform, i: Int, map: HashMap<String, Any>) {
                (this@thirdPartyLogin as? Activity)?.runOnUiThread {
                    loginSuccess(platform, map)
                }
            }

            override fun onError(plat: Platform, i: Int, t: Throwable) {
                super.onError(plat, i, t)
                (this@thirdPartyLogin as? Activity)?.runOnUiThread {
                    // The message names WeChat only for Wechat.NAME, and uses the generic "App"
                    // for every other platform.
                    val name = if (type == Wechat.NAME) "微信" else "App"
                    showToast("${name}未安装或${name}不是最新版本！")
                    errorCallback?.invoke()
                }
            }

            override fun onCancel(plat: Platform, i: Int) {
                super.onCancel(plat, i)
                (this@thirdPartyLogin as? Activity)?.runOnUiThread {
                    showToast("用户已取消")
                    cancelCallback?.invoke()
                }
            }
        })
        platform.SSOSetting(false)
        platform.showUser(null)
    } catch (e: Exception) {
        e.print()
        // The catch shows the same toast as onError but does not invoke errorCallback.
        val name = if (type == Wechat.NAME) "微信" else "App"
        showToast("${name}未安装或${name}不是最新版本！")
    }
}

fun Long.centsToYuan(): Double {
    // Dividing by 100.0 yields a Double, so 1999 becomes 19.99 and 5 becomes 0.05.
    return this / 100.0
}
