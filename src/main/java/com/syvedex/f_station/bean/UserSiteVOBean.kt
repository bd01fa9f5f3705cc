/*
 * Carries a site's name, address and phone; a user's service state holds one as appUserSiteVO.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these constructor properties.
 */
@Parcelize
data class UserSiteVOBean(
    var siteName: String = "",// string  公司名称
    var addr: String = "",// string
    var tel: String = "",//电话
) : Serializable, Parcelable
