/*
 * Fetches one task's details and fans them out to the view as several actions. The whole bean is
 * sent first as TaskInfoAction, then buildSteps runs for -1, 0 and 1 to emit the handle, report
 * and completion step groups. Each group wraps its source entries in KeeperStepBean with only the
 * field for that group filled in.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.bean.KeeperStepBean
import com.syvedex.f_station.bean.KeeperTaskInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperRepository
import unnamed.TaskAction2
import unnamed.TaskAction2.TaskInfoAction
import unnamed.TaskAction2.TaskStepBottomAction
import unnamed.TaskAction2.TaskStepDefualtAction
import unnamed.TaskAction2.TaskStepTopAction

class KeeperTaskInfoViewModel : FSViewModel<KeeperRepository, TaskAction2>() {

    /**
     * 获取任务详情
     */
    fun getInfoData(id: String) = http<KeeperTaskInfoBean> {
        loading {
            noDialogHttpLoader()
        }
        request {
            getModel().getTaskInfo(id).waitFS()
        }
        success {
            // The info action goes out before any step action, so observers see the task itself
            // ahead of its step groups.
            sendAction(TaskInfoAction(it))
            buildSteps(-1, it)
            buildSteps(0, it)
            buildSteps(1, it)
        }
    }

    /**
     * Any type other than -1, 0 or 1 sends nothing. With null data, -1 and 0 still send an empty
     * list with a null time, and 1 sends an action with both values null.
     */
    fun buildSteps(type: Int, data: KeeperTaskInfoBean?) {
        when (type) {
            -1 -> {
                val steps: MutableList<KeeperStepBean> = mutableListOf()
                data?.handleList?.forEach {
                    steps.add(KeeperStepBean(handleBean = it))
                }
                //handleAt为null时仍发送状态
                sendAction(TaskStepDefualtAction(data?.handleAt, steps))
            }
            0 -> {
                val steps: MutableList<KeeperStepBean> = mutableListOf()
                data?.reportList?.forEach {
                    steps.add(KeeperStepBean(reportBean = it))
                }
                sendAction(TaskStepTopAction(data?.reportAt, steps))
            }
            1 -> {
                //已结束
                if (!data?.completeAt.isNull() && (data?.completeInfo != null && !data?.completeInfo?.id.isNull())) {
                    sendAction(
                        TaskStepBottomAction(
                            data?.completeAt,
                            arrayListOf(
                                KeeperStepBean(
                                    completeInfo = data?.completeInfo
                                )
                            )
                        )
                    )
                } else {
                    // Sends a bottom action with both values null when the check fails, so
                    // observers still get the completion group.
                    sendAction(TaskStepBottomAction(null, null))
                }
            }
        }
    }


}
