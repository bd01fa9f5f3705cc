/*
 * Pairs a user's info with a token for passing between components.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Info defaults to null and the token to an empty string.
 */
@Parcelize
data class UserInfoBean2(
    var userInfo: UserInfoBean? = null,
    var token: String = ""
) : Serializable, Parcelable
