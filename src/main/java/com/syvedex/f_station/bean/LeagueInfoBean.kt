/*
 * Holds one applicant's personal record plus an optional list of LeagueItemBean entries. Every
 * field is a mutable String defaulting to empty, except reviewStatus, which starts at "0", the
 * same value as LeagueItemBean.LOADING.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so subList works only
 * because LeagueItemBean is itself Parcelable.
 */
@Parcelize
data class LeagueInfoBean(
    var id: String = "",           //申请人id
    var birthDate: String = "",    //出生日期
    var contactInfo: String = "",  //联系方式
    var educationLevel: String = "",     //文化程度
    var establishmentType: String = "",     //编制类型
    var idCard: String = "",        //身份证
    var maritalStatus: String = "", //婚姻
    var name: String = "",           //名字
    var nation: String = "",     //民族
    var nativePlace: String = "",   //籍贯
    var politicalAffiliation: String = "",  //政治属性
    var reviewResult: String = "",   //审核结果
    var passCount: String = "",
    var reviewStatus: String = "0",   //审核状态
    var sex: String = "",    //性别
    var workDate: String = "",      //工作时间
    var subList: MutableList<LeagueItemBean>? = null
) : Serializable, Parcelable
