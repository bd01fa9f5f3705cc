/*
 * Checks whether a keeper station application form is complete, loads the stations a user can pick
 * from, and submits the application through KeeperModel. The form check reports its result with
 * emitBase and a view-state action, while the network calls report theirs with sendAction or
 * showEmpty.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.bean.KeeperStationBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperAction
import unnamed.KeeperModel

class KeeperPViewModel : FSViewModel<KeeperModel, KeeperAction>() {

    /**
     * Checks the fields in parameter order and emits getViewStateAction(false) at the first one
     * for which isNull is true, or true only when every field passes; a missing microRoad and a
     * microRoad with a failing code both count as incomplete.
     */
    fun validateInfo(houseName: String, area: String, address: String, microRoad: KeeperStationBean?, uName: String) {
        if (houseName.isNull()) {
            emitBase(getViewStateAction(false))
        } else if (area.isNull()) {
            emitBase(getViewStateAction(false))
        } else if (address.isNull()) {
            emitBase(getViewStateAction(false))
        } else if (microRoad == null || microRoad.code.isNull()) {
            emitBase(getViewStateAction(false))
        } else if (uName.isNull()) {
            emitBase(getViewStateAction(false))
        } else {
            emitBase(getViewStateAction(true))
        }
    }

    fun getMicroList() {
        http<List<KeeperStationBean>> {
            request {
                getModel().getKeeperStations().waitFS()
            }
            success {
                // A null or empty station list calls showEmpty (the view's noAnyData toast)
                // instead of sending SetListAction.
                if (it.isNullOrEmpty())
                    showEmpty()
                else
                    sendAction(KeeperAction.SetListAction(it))
            }
        }
    }

    /**
     * The first argument to submitStationApply is always the string "1", and microId may be null
     * and is passed on as is; on success the returned string is sent in SubmitAction with true.
     */
    fun submitData(name: String, province: String, city: String, area: String, address: String, microId: String?, uName: String) {
        http<String> {
            request {
                getModel().submitStationApply("1", name, province, city, area, address, uName, microId).waitFS()
            }
            success {
                sendAction(KeeperAction.SubmitAction(true, it))
            }
        }
    }
}
