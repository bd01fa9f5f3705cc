/*
 * Describes one topic tag with its videos, selected and unselected icon URLs, course counts stored
 * as strings, and a mutable list of child entries. Its isChecked flag is exposed through
 * IRVRadioCheck.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.fs_lib.common.IRVRadioCheck
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class TrainTagBean(
    var id: String = "",           // 所属topicId
    var name: String = "",    // 所属topicName
    var videoList: List<TrainVideoItemBean>? = null,      // 视频列表
    var free: String = "",                //免费课程
    var selIconUrl: String = "",              //选中icon
    var unselIconUrl: String = "",       //未选中icon

    var title: String = "",           //头部标题
    var subTopicCount: String = "",    // 课程总数
    var count: String = "",           //已学课程数
    var subTopicVOList: MutableList<TrainTagChildBean>? = null,

    var isChecked: Boolean = false          // 选中状态
) : Serializable, Parcelable, IRVRadioCheck {

    override fun isTrue(): Boolean {
        return isChecked
    }

    /**
     * Because isChecked is a constructor property of a data class, toggling it also changes equals
     * and hashCode, so a checked copy and an unchecked copy compare unequal.
     */
    override fun setTrue(isTrue: Boolean) {
        isChecked = isTrue
    }
}
