/*
 * Text-change callback for the phone field, passing the new text as the phone to
 * BindPhoneActivity.bindPhone.
 */
package com.syvedex.f_station.view.user

open class BindPhoneChangeHandler(
    private val activity: BindPhoneActivity
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.apply {
            bindPhone(phone = s.toString())
        }
    }
}
