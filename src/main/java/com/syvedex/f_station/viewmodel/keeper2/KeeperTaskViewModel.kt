/*
 * Loads three tab counts by index and forwards each result to observers as an action, fetching
 * each count at most once unless forced. A private loaded flag per index stays false until that
 * request's success block runs, so a later call without force asks the server again.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.bean.KeeperHEQCountBean
import com.syvedex.f_station.bean.KeeperTaskCountBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperRepository
import unnamed.KeeperTaskAction

class KeeperTaskViewModel :FSViewModel<KeeperRepository, KeeperTaskAction>(){

    /**
     * Each flag guards one index of getCountDatas, and only that index's success block sets it to
     * true.
     */
    private var taskCountLoaded:Boolean = false
    private var heqCountLoaded:Boolean = false
    private var extraCountLoaded:Boolean = false

    fun postTaskList() = sendAction(KeeperTaskAction.TaskListAction(getModel().getTaskFragments()))

    // Loads the count for the given index once; force reloads it even if already loaded.
    fun getCountDatas(index: Int?, force:Boolean) {
        // A null index, or any value other than 0, 1 or 2, sends no request.
        when (index) {
            0 -> if (!taskCountLoaded || force) http<KeeperTaskCountBean> {
                loading { noDialogHttpLoader() }
                request {
                    getModel().getTaskCount().waitFS()
                }
                success {
                    sendAction(KeeperTaskAction.TaskCountAction(it))
                    // The flag is set only after a response, so calls made while a request is
                    // still pending each start another request.
                    setTaskCountLoaded(true)
                }
            }
            1 -> if (!heqCountLoaded || force) http<KeeperHEQCountBean> {
                loading { noDialogHttpLoader() }
                request { getModel().getHeqCountAll().waitFS() }
                success {
                    sendAction(KeeperTaskAction.HouseCountAction(it))
                    setHeqCountLoaded(true)
                }
            }
            // Index 2 gets the same bean type as index 1 but from getHeqCount, and reports it as
            // an EqCountAction.
            2 -> if (!extraCountLoaded || force) http<KeeperHEQCountBean> {
                loading { noDialogHttpLoader() }
                request { getModel().getHeqCount().waitFS() }
                success {
                    sendAction(KeeperTaskAction.EqCountAction(it))
                    setExtraCountLoaded(true)
                }
            }
        }
    }

    private fun setTaskCountLoaded(loaded: Boolean) {
        taskCountLoaded = loaded
    }

    private fun setExtraCountLoaded(loaded: Boolean) {
        extraCountLoaded = loaded
    }
    private fun setHeqCountLoaded(loaded: Boolean) {
        heqCountLoaded = loaded
    }


}
