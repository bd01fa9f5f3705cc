/*
 * Runs the profile screen's account requests. Each public method sends one call to the UserApi
 * model through the http DSL and reports the result in one of two ways: as a MineAction through
 * sendAction, or as a numbered success action through emitBase. Fetching user info also starts a
 * service-state fetch from its finally_ block, so the two load together. Logout clears the stored
 * preferences whether the server call succeeds or fails.
 */
package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.bean.UserServiceStateBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.failed
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.MineAction
import unnamed.MineAction.ExitAction
import unnamed.MineAction.UserInfoAction
import unnamed.MineAction.UserServiceStateAction
import unnamed.UserApi
import unnamed.UserPreferences

class PersonViewModel : FSViewModel<UserApi, MineAction>() {

    fun bindWechat(bean: Login3Bean) {
        http<Any> {
            request {
                getModel().bindWechat(bean).waitFS()
            }
            success {
                // Code 0 marks a bind; unBindWechat emits 1, so observers tell the two apart by
                // this number.
                emitBase(getSthSuccessAction(0))
            }
        }
    }

    fun getUserInfo() {
        // Without a valid session, neither user info nor the chained service-state request is
        // sent.
        if (!UserPreferences.isSessionValid()) return
        http<UserInfoBean> {
            loading { noDialogHttpLoader() }
            request { getModel().getUserInfo().waitFS() }
            success {
                UserPreferences.saveUserInfo(it)
                sendAction(UserInfoAction(it))
            }
            finally_ {
                // Chained here so each user-info fetch also refreshes the service state.
                getUserServiceState()
            }
        }
    }



    fun getUserServiceState() {
        http<UserServiceStateBean> {
            loading { noDialogHttpLoader() }
            request { getModel().getUserServiceState().waitFS() }
            success {
                sendAction(UserServiceStateAction(it))
            }
        }
    }


    fun loginOut() {
        if (!UserPreferences.isSessionValid()) {
            // With no session there is nothing to end on the server, but observers still receive
            // an exit.
            sendAction(ExitAction(false))
            return
        }
        http<String> {
            request { getModel().loginOut().waitFS() }
            success {
                UserPreferences.logout(null)
                // The flag tells observers whether the server confirmed the logout; local state is
                // cleared in both branches.
                sendAction(ExitAction(true))
            }
            failed {
                UserPreferences.logout(null)
                sendAction(ExitAction(false))
            }
        }
        
    }




    fun unBindWechat() {
        http<Any> {
            request { getModel().unBindWechat().waitFS() }
            success {
                emitBase(getSthSuccessAction(1))
            }
        }
    }


}
