/*
 * Text-change callback for the bind screen's code field, passing the new text as the code to
 * BindPhoneActivity.bindPhone.
 */
package com.syvedex.f_station.view.user

open class BindCodeChangeHandler(
    private val activity: BindPhoneActivity
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.apply {
            bindPhone(code = s.toString())
        }
    }
}
