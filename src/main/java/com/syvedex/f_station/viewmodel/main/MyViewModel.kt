package com.syvedex.f_station.viewmodel.main

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.UserAction
import unnamed.UserListRepository

/**
 * Fetches user info and the user list through the repository and passes each result on as a
 * UserAction via sendAction.
 */
class MyViewModel : FSViewModel<UserListRepository,UserAction>() {

    // Set once the user info has been fetched successfully
    private var loaded = false

    fun getUserInfo() {
        http {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().getUserInfo().waitFS()
            }
            success {
                sendAction(UserAction.UserInfoAction(it))
                // Set only after the state is sent, so it stays false if this request never
                // succeeds.
                loaded = true
            }
        }
    }


    /**
     * Does not touch loaded, so a user list on its own never marks this view model loaded.
     */
    fun getUserList() {
        http {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().getUserList().waitFS()
            }
            success {
                sendAction(UserAction.UserListAction(it))
            }
        }
    }


}
