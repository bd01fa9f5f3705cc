/*
 * Carries one hazard record (description, type code and image URLs) that can be passed as
 * Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Because urls is an Array, the generated equals and hashCode compare it by reference.
 */
@Parcelize
data class NewDangerAddNetItemBean(
    /**
     * dangersDescribe : 隐患描述
     * dangersType : 隐患类型（字典值：ent_station_dangers)
     * urls : 隐患图片地址
     */
    var dangersDescribe: String = "",
    var dangersType: String = "",
    var urls: Array<String>? = null) : Serializable, Parcelable
