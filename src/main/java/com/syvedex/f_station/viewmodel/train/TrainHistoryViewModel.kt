/*
 * Fetches training history and study-tag data through the model's calls, then either shows the
 * empty state or sends a TrainStudyAction carrying the result. Both methods use the same http
 * block: a loader, a request that waits for a typed result, and a success branch that chooses
 * between showEmpty and sendAction.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.bean.TrainSearchPopItemBean
import com.syvedex.f_station.bean.TrainStudyBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.TrainService
import unnamed.TrainStudyAction

class TrainHistoryViewModel : FSViewModel<TrainService, TrainStudyAction>() {

    fun getHistoryData(
        selectedTimeBean: DefaultPickerViewBean?,
        selectChangeBean: TrainSearchPopItemBean?
    ) {
        http {
            loading {
                noDialogHttpLoader()
            }
            request {
                // Either filter may be null, and a null bean passes null as the id or topicId
                // instead of skipping the call.
                getModel().historyCall(
                    selectedTimeBean?.id,
                    selectChangeBean?.topicId
                ).waitFS<List<TrainVideoItemBean>>()
            }
            success { data ->
                if (data.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    sendAction(TrainStudyAction.HistoryAction(data))
                }
            }
        }
    }

    fun getStudyTag(filterBean: DefaultPickerViewBean?) {
        http {
            loading {
                noDialogHttpLoader()
            }
            request {
                // A null filter bean sends a null id.
                getModel().studyTagCall(filterBean?.id).waitFS<TrainStudyBean>()
            }
            success { data ->
                if (data == null) {
                    showEmpty()
                } else {
                    sendAction(TrainStudyAction.StudyCountAction(data))
                }
            }
        }
    }
}
