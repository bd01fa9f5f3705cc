/*
 * Sends an entered phone verification code to UserApi2 for checking. It then either emits a
 * success action or shows an error toast.
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.UserApi2

class UpdatePwdViewModel:FSViewModel<UserApi2,Any>() {
    fun checkPhoneCode(code: String) {
        http{
            request{
                getModel().checkPhoneCode(code).waitFS()
            }
            success {
                // toBooleanStrictOrNull accepts only the exact text "true" or "false", so a null
                // body or any other text falls through to the toast.
                if (it?.toBooleanStrictOrNull() == true){
                    emitBase(getSthSuccessAction(1))
                }else{
                    showToast(R.string.str_error_code)
                }
            }
        }
    }
}
