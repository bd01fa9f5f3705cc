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
            noDialogHttpLoader()
        }
        request {
            model.getMsgList(pageNo).waitFS()
        }
        success {
            // Nothing is sent when the response or its records are null. state is used only here,
            // by callList, which is given both the set and the append sender.
            it?.records?.callList(state, { sendAction(SetListAction(this)) }, { sendAction(AppendListAction(this)) })
        }
    }
}
