/*
 * Text-change callback that passes the new code text to FindPwdActivity.resetPassword, which reads
 * the phone from its field.
 */
package com.syvedex.f_station.view.user

open class FindCodeChangeHandler(
    private val activity: FindPwdActivity
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.resetPassword(code = s.toString())
    }
}
