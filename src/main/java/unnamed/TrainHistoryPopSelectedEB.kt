package unnamed

import com.syvedex.f_station.bean.TrainSearchPopItemBean

/**
 *描述：历史记录悬浮窗的事件Bean
 */
data class TrainHistoryPopSelectedEB(
    var bean: TrainSearchPopItemBean? = null
)
