/*
 * An input filter for non-negative decimals that caps how many digits may follow the point.
 * DigitsKeyListener first strips disallowed characters, then leading rules apply: a "0" typed at
 * the start becomes "1", a "." at the start becomes "0.", and nothing but "." may follow a field
 * holding just "0". Finally, insertions that push the fraction past digits are rejected.
 */
package com.syvedex.fs_lib.widget.basic

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class DigitsValueFilter : DigitsKeyListener(false, true) {
    var digits = 2 //自定义小数点后位数
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var s = source
        var s1 = start
        var e1 = end

        /*                   * 源字符串不为空                   * 长度不为0                   * 源字符是“.”或者 是 数字 */

        //不能输入超过两位小数
        val sourceText = super.filter(source, start, end, dest, dstart, dend)
        // A null result means the source was accepted unchanged, so the original range is kept.
        if (sourceText != null) {
            s = sourceText
            s1 = 0
            e1 = sourceText.length
        }

        val len = e1 - s1

        //去掉用户输入的0
        return if (len == 0) s else if (s.toString() == "0" && dstart == 0) "1" else if (s.toString() == "." && dstart == 0) "0." else if (s.toString() != "." && dest.toString() == "0") "" else {

            //限制小数点后两位
            val dotIndex = dest.length
            // Example: dest "12.3", digits 2, typing "4" at the end gives 4-3+1=2, accepted; then
            // "5" gives 5-3+1=3, returned as "".
            for (i in 0 until dstart) {
                if (dest[i] == '.') { //-.的位置
                    val dIndex = i + 1 //-.+1                    //如果.后超过两位 不能输入
                    return if (dotIndex - dIndex + len <= digits) {
                        SpannableStringBuilder(s, s1, e1)
                    } else ""
                }
            }

            for (k in s1 until e1) {
                // dotIndex - dend counts the characters after the insertion point; typing "." at
                // position 2 of "12345" leaves 3 digits and is rejected, while at position 3 it is
                // accepted.
                if (s[k] == '.') { //-.的位置为k
                    val dIndex = k + 1
                    return if (dotIndex - dend + (e1 - dIndex) > digits) {
                        ""
                    } else {
                        SpannableStringBuilder(s, s1, e1)
                    }
                }
            }
            SpannableStringBuilder(s, s1, e1)
        }
    }
}
