/*
 * Formats the current time and parses date strings into second-based timestamps, using the default
 * locale. The millisecond result is divided by 1000 and the remainder dropped, so 1500 ms gives
 * "1".
 */
package com.syvedex.fs_lib.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object DateUtil {
    /**
     * Both methods default to this pattern, so output from getDate() parses back in
     * date2TimeStamp.
     */
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** 当前时间按 pattern 格式化 */
    fun getDate(pattern: String = DEFAULT_PATTERN): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /** 日期字符串转秒级时间戳，解析失败时抛出 ParseException */
    fun date2TimeStamp(date: String, pattern: String = DEFAULT_PATTERN): String =
        (SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time?.div(1000) ?: 0L).toString()
}
