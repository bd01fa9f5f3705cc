/*
 * Validates a phone-and-code form and checks the code against the server. checkInput emits an
 * enabled or disabled view state, while checkPhoneCode awaits the model call inside the http DSL
 * and reports success through getSthSuccessAction(1).
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.StringUtil
import unnamed.UserApi2

class FindPwdViewModel : FSViewModel<UserApi2, Any>() {

    /**
     * 1.检查输入 每次点击 不够位数或空 禁止
     * */
    fun checkInput(phone: String, code: String) {
        // The phone is checked first, so an invalid phone disables the state whatever the code
        // holds.
        if (!StringUtil.checkPhone(phone)) {
            emitBase(getViewStateAction(false))
            return
        }
        if (code.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }


    /**
     * 2.验证验证码
     * @param phone 电话号码
     * @param code 验证码
     * */
    fun checkPhoneCode(phone: String, code: String) {
        http {
            request { getModel().checkPhoneCode(code, phone).waitFS() }
            success {
                // toBooleanStrictOrNull accepts only the exact text "true", so "True", "1", null
                // or any other text shows the error toast.
                if (it?.toBooleanStrictOrNull() == true) emitBase(getSthSuccessAction(1))
                else {
                    showToast(R.string.str_error_code)
                }
            }
        }
    }

}
