/*
 * Holds a login result's identifiers, type and profile data so it can be passed along as
 * Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Only gender, icon and phone accept null.
 */
@Parcelize
data class Login3Bean(
    var openId: String="",
    var userId: String="",
    var unionId: String="",
    var type: String="",
    var nickName: String="",
    var gender: String? = "",
    var icon: String? = "",
    var phone: String? = ""
) : Serializable, Parcelable
