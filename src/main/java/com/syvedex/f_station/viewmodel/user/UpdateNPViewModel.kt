/*
 * Sends nickname and password changes, one request each. On success it emits a base action whose
 * number tells the two apart: 1 for the nickname, 0 for the password.
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.waitFS
import unnamed.UserApi2

/**修改昵称和密码
 */
class UpdateNPViewModel : FSViewModel<UserApi2,Any>() {

    fun changeFullName(newFullName: String){
        http<NullBean> {
            request { getModel().updateNickname(newFullName).waitFS() }
            success {
                emitBase(getSthSuccessAction(1))
            }
        }
    }

    fun changePwd(newPwd:String){
        // The String response body is ignored, and only reaching success matters.
        http<String> {
            request { getModel().changePassword(newPwd).waitFS() }
            success {
                emitBase(getSthSuccessAction(0))
            }
        }
    }
}
