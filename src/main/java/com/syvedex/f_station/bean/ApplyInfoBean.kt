/*
 * Carries one applicant's form data, passable as Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Only name, age and tel are non-null; every field defaults to an empty string.
 */
@Parcelize
data class ApplyInfoBean(
    var name: String = "", // 申请人
    var age: String = "",  // 申请人年龄
    var tel: String = "",  // 申请人电话
    var flag: String? = "",
    var trainType: String? = "",
    var number: String? = "",
    var companyName: String? = "",  // 单位
    var appeal: String? = ""  // 申请诉求
) : Serializable, Parcelable
