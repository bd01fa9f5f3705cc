/*
 * Backs a form whose entries are checked, loaded and submitted through LeagueApi. validateForm
 * emits one view-state action per call: false on the first failed check, or true when all checks
 * pass. loadInfo fetches the existing info and either shows the empty state or sends an
 * InfoAction. submitData picks updateMember or addMember and sends a different success action for
 * each. Every network call goes through the FSViewModel http/request/success DSL, with waitFS
 * awaiting the api result inside request.
 */
package com.syvedex.f_station.viewmodel.league

import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.f_station.bean.LeagueItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.StringUtil
import unnamed.ActionBase
import unnamed.ActionBase.AddAgainSuccessAction
import unnamed.ActionBase.AddSuccessAction
import unnamed.ActionBase.InfoAction
import unnamed.LeagueApi

class AddLeagueViewModel : FSViewModel<LeagueApi, ActionBase>() {
    /**
     * Checks run in a fixed order and return at the first failure, so only one action is emitted
     * per call; for example, a 17-character idNo emits false even if the phone is also invalid.
     */
    fun validateForm(
        name: String, sex: String?,
        idNo: String,
        phone: String,
        levelList: MutableList<LeagueItemBean>?
    ) {
        if (name.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        if (sex.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        // Only the length is tested, so any 18-character string passes this step, whatever its
        // characters are.
        if (idNo.length != 18) {
            emitBase(getViewStateAction(false))
            return
        }
        if (!StringUtil.checkPhone(phone)) {
            emitBase(getViewStateAction(false))
            return
        }
        // Null and empty are treated alike, so at least one item is required for the form to be
        // valid.
        if (levelList == null || levelList.isEmpty()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }

    fun loadInfo() {
        http<LeagueInfoBean> {
            request {
                getModel().getLeagueInfo().waitFS()
            }
            success {
                // No InfoAction is sent when the response is null or has no id; the empty state is
                // shown instead.
                if (it == null || it.id.isNull()){
                    showEmpty()
                }else{
                    sendAction(InfoAction(it))
                }
            }
        }
    }

    fun submitData(
        name: String, sex: DefaultPickerViewBean?, mz: DefaultPickerViewBean?,
        idCard: String, brithday: String?, hyzk: DefaultPickerViewBean?,
        bzlx: DefaultPickerViewBean?, phone: String, whcd: DefaultPickerViewBean?,
        workTime: String?, zzmm: DefaultPickerViewBean?, jg: String,
        data: List<LeagueItemBean>?,
        isChongXin:Boolean,
        id:String?
    ) {
        // isChongXin selects the request: true sends the form with id to updateMember, while false
        // calls addMember, which takes no id, so id is not used on that path.
        if (isChongXin){
            http<NullBean> {
                request {
                    getModel().updateMember(
                        name,
                        sex,
                        mz,
                        idCard,
                        brithday,
                        hyzk,
                        bzlx,
                        phone,
                        whcd,
                        workTime,
                        zzmm,
                        jg,
                        data,
                        id
                    ).waitFS()
                }
                success {
                    // The two paths report success with different action types, so observers can
                    // tell a re-submission from a first submission.
                    sendAction(AddAgainSuccessAction(true))
                }
            }
        }else{
            http<NullBean> {
                request {
                    getModel().addMember(
                        name,
                        sex,
                        mz,
                        idCard,
                        brithday,
                        hyzk,
                        bzlx,
                        phone,
                        whcd,
                        workTime,
                        zzmm,
                        jg,
                        data
                    ).waitFS()
                }
                success {
                    sendAction(AddSuccessAction(true))
                }
            }
        }
    }
}
