/*
 * Resets the password for a phone number. resetPwd stops with a log and toast when the phone is
 * empty. Otherwise it sends resetPasswordByPhone and emits success action 0 only if the request
 * succeeds.
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.UserApi2

class FindPwd2ViewModel : FSViewModel<UserApi2, Any>() {

    fun resetPwd(newPwd: String, phone: String) {
        if (phone.isNull()) {
            L.e("FindPwd2ViewModel.resetPwd --->>> phone isNull")
            showToast(R.string.str_unknow_error)
            return
        }

        http {
            // NullBean is the type given to request, and the success block does not use the
            // response.
            request<NullBean> {
                getModel().resetPasswordByPhone(newPwd, phone).waitFS()
            }

            success {
                emitBase(getSthSuccessAction(0))
            }
        }
    }
}
