/*
 * Loads one page of keeper messages through the shared http DSL: the repository fetches the page,
 * and its records go to the view as a SetListAction or an AppendListAction.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.bean.KeeperMsgItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperMsgActions
import unnamed.KeeperMsgActions.AppendListAction
import unnamed.KeeperMsgActions.SetListAction
import unnamed.KeeperRepository

class KeeperMsgViewModel  : FSViewModel<KeeperRepository, KeeperMsgActions>(){
    fun getMsgList(state:Int ,pageNo:Int) = http<PageBean<KeeperMsgItemBean>>{
        loading {
            // The same state goes to the loader here and to setOrAddList in success, so one value
            // picks both the loading style and set-versus-append.
            noDialogHttpLoader(state)
        }
        request {
            getModel().getMsgList(pageNo).waitFS()
        }
        success {
            // state 1 (first page) replaces the list or shows the empty state; a later page appends
            // or, when empty, ends the load-more.
            setOrAddList(it?.records, state, { sendAction(SetListAction(it)) }, { sendAction(AppendListAction(it)) })
        }
    }
}
