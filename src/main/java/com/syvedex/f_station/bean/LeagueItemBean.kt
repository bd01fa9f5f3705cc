/*
 * Describes one skill entry of an applicant, with its own review state; every field is nullable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeagueItemBean(
    var id: String? = "", ///申请人id
    var skillCategory: String? = "",//技能分类
    var life: String? = "", //生平简介
    var urlList: Array<String>? = null, //地址列表
    var reviewStatus: String? = "0",   //审核状态    0待审核  1未通过    2通过
    var other: String? = ""

) : Serializable, Parcelable {

    /**
     * These are the string values reviewStatus takes: "0" pending, "1" not passed, "2" passed, as
     * the field comment lists.
     */
    companion object {
        /**
         * 审核状态取值
         */
        const val FAILED = "1"
        const val SUCCESS = "2"
        const val LOADING = "0"
    }
}
