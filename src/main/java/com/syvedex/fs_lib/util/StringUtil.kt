/*
 * Holds input validators and display formatters for text: regex checks for email and mainland
 * mobile numbers, an inclusive password length range, an allowed-character check, DecimalFormat
 * number output, phone masking and truncation. getRealNeedStr combines checkPhone with
 * getNeedCountStr, so phone numbers are shown whole while other names are shortened.
 */
package com.syvedex.fs_lib.util

import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * @Description 字符串处理工具类
 */
object StringUtil {
    /**
     * 检查邮箱格式
     * @param email                邮箱
     */
    fun checkEmail(email: String?): Boolean {
        val regex =
            "[a-zA-Z0-9][a-zA-Z0-9._-]{2,16}[a-zA-Z0-9]@[a-zA-Z0-9]+\\.[a-zA-Z0-9]+"
        return Pattern.compile(regex).matcher(email ?: "").matches()
    }

    /**
     * 校验手机号仅限中国
     * @param mobiles    电话号码
     */
    fun checkPhone(mobiles: String?): Boolean {
        // Accepts exactly eleven digits: 1, then 3 to 9, then nine more. For example 13812345678
        // passes and 12812345678 fails.
        val regex = "^[1][3456789][0-9]{9}$"
        return Pattern.compile(regex).matcher(mobiles ?: "").matches()
    }

    /**
     * 校验密码长度
     * @param content      密码
     * @param minLength    最小长度
     * @param maxLength    最大长度
     */
    fun checkPwd(content: String?, minLength: Int = 6, maxLength: Int = 16): Boolean {
        var res = false
        if (!content.isNull()) {
            // Both bounds are inclusive: with the defaults, lengths 6 and 16 pass, while 5 and 17
            // fail.
            val len = content!!.length
            res = len in minLength..maxLength
        }
        return res
    }

    /**
     * 检测字符串中只能包含：中文、数字、字母及常用标点(含换行)，空格先被去除。
     *
     */
    fun checkTxtTrue(
        s: String,
        regex: String = "^[\u4E00-\u9FA50-9a-zA-Z_!@#\$&*+=.|,:()\"'\n，。！、：\\-（）“”《》？]+\$"
    ): Boolean {
        if (s.isNull()) return true
        val p = Pattern.compile(regex)
        // Every space is stripped before matching, so "a b" is checked as "ab".
        return p.matcher(s.replace(" ".toRegex(), "")).matches()
    }

    /**
     * 按格式格式化数字
     * @param num                 数字
     * @param pattern             数字格式化
     * @param isIgnoreZero        结果与格式相同时返回空串
     */
    fun doubleFro2(num: Double, pattern: String = "0.00", isIgnoreZero: Boolean = false): String {
        val df = DecimalFormat(pattern)
        var one = df.format(num)
        if (isIgnoreZero) {
            // The check compares the formatted text with the pattern text: 0.0 with "0.00" formats
            // to "0.00", so the result is empty.
            if (one == pattern) one = ""
        }
        return one
    }

    /**
     * 格式化手机号, 星号代替
     * @param phone               手机号
     * @param startIndex          替换开始位置
     * @param endIndex            替换结束位置
     * @param str                 替换的字符串
     */
    fun formatPhoneNum(
        phone: String,
        startIndex: Int = 2,
        endIndex: Int = 9,
        str: String = "*******"
    ): String {
        var temp = phone
        try {
            val start = phone.substring(0, startIndex)
            // With the defaults, 13812345678 keeps "13" and "78" around the mask, giving
            // 13*******78. A phone shorter than endIndex throws here; the exception is caught and
            // the phone is returned unchanged.
            val end = phone.substring(endIndex, phone.length)
            temp = start + str + end
        } catch (e: Exception) {
            e.print()
        }
        return temp
    }

    /**
     * 省略字符串
     */
    fun getNeedCountStr(str: String, needCount: Int = 10, suffixStr: String = "..."): String {
        if (str.length <= needCount) return str
        // For example, needCount 3 on "abcdef" gives "abc...".
        return str.substring(0, needCount) + suffixStr
    }

    /**
     * 处理显示名称，手机号不省略
     * @param name           姓名
     * @param needCount      显示字符的个数
     */
    fun getRealNeedStr(name: String?, needCount: Int = 10, suffixStr: String = "..."): String {
        if (name.isNull()) return ""
        return if (checkPhone(name)) {
            //处理手机号
            name!!
        } else getNeedCountStr(name!!, needCount, suffixStr)
    }
}
