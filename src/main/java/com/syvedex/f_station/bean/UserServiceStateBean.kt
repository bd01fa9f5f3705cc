package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested appUserSiteVO must itself be
 * Parcelable and Serializable. Every parameter has a default, so a bean with no arguments has
 * flags false, strings empty, site null.
 */
@Parcelize
data class UserServiceStateBean(
    var assessmentReport: Boolean = false,// boolean 测评报告: true, false
    var campusSafety: Boolean = false,// boolean 校园安防 true, false
    var contact: String = "",// 电话号码 string 联系方式
    var name: String = "",// 张三 string 姓名
    var position: String = "",// 岗位
    var houseKeeper: Boolean = false,// 管家: true, false
    var personalHouseKeeper: Boolean = false,// 个人管家 true,false
    var personalRescueAlliance: Boolean = false,// 个人救援联盟 true, false
    var professionalCourses: Boolean = false,// boolean 专业课程: true, false
    var securityAssessment: Boolean = false,// 安防测评 true, false
    var siteExperience: Boolean = false,// 体验中心 true, false
    var trainingExercises: Boolean = false,// 实践实训 true, false
    var appUserSiteVO: UserSiteVOBean? = null,
) : Serializable, Parcelable
