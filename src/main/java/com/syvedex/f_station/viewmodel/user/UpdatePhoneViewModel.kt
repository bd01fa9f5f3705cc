/*
 * Checks a new phone number and verification code for the view, emitting a true or false view
 * state, and submits the binding through UserApi2. When that request succeeds, it emits a success
 * action.
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.StringUtil
import unnamed.UserApi2

class UpdatePhoneViewModel:FSViewModel<UserApi2,Any>() {

    fun changePhone(phone: String, code: String) {
        http {
            request{
                getModel().bindPhone(phone,code).waitFS()
            }

            success {
                emitBase(getSthSuccessAction(1))
            }
        }
    }

    /**
     * 比对输入的信息
     */
    fun checkInput(phone: String, code: String) {
        // The checks run in order, so a bad phone format reports false before the code is looked
        // at. True is emitted only when both checks pass.
        when {
            !StringUtil.checkPhone(phone) -> {
                // 手机号格式不对
                emitBase(getViewStateAction(false))
            }
            code.isNull() -> {
                // 验证码不能为空
                emitBase(getViewStateAction(false))
            }
            else -> {
                emitBase(getViewStateAction(true))
            }
        }
    }
}
