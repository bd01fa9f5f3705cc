/*
 * Groups user items under a single user type.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * The list defaults to null rather than empty, so readers must check for null.
 */
@Parcelize
data class UserListBean(
    var userType: String = "",
    var userList: List<UserItemBean>? = null
) : Serializable, Parcelable
