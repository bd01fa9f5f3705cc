/*
 * Supports an item form: validateInput emits a false view state on the first failed check or true
 * when all pass, and uploadPics uploads the chosen pictures and returns the result as an action.
 */
package com.syvedex.f_station.viewmodel.league

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.isNull
import unnamed.LeagueApi
import unnamed.UploadPicActionBase
import unnamed.UploadPicActionBase.UploadPicAction
import unnamed.toPicFiles

class LeagueItemViewModel : FSViewModel<LeagueApi, UploadPicActionBase>() {
    fun validateInput(
        typeStr: String, yearStr: String,
        zhengshu: List<PicInfoBean>?, zhengshuList: List<PicInfoBean>?
    ) {
        if (typeStr.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        if (yearStr.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        // Fails only when both picture lists are null or empty; for example, a null zhengshu with
        // one entry in zhengshuList still passes.
        if ((zhengshu == null || zhengshu.isEmpty())&&(zhengshuList == null || zhengshuList.isEmpty())) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))

    }
    fun uploadPics(picList: List<PicInfoBean>?) {
        // Files are uploaded under the "union_skill_prove" biz type; on completion the returned
        // URLs are passed on in an UploadPicAction.
        startUploadFile(
            picList.toPicFiles().toMutableList(),
            getModel(),
            biz = "union_skill_prove"
        ) {
            // The upload result is copied into a mutable list before it is wrapped in the action.
            sendAction(UploadPicAction(it.toMutableList()))
        }
    }

}
