/*
 * Holds login token fields as mutable strings that default to empty; expires_in is kept as text,
 * not a number.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class OneKeyLoginBean(
    var access_token: String = "",
    var token_type: String = "",
    var scope: String = "",
    var expires_in: String = "",
    var refresh_token: String = "",
    var id_token: String = "",
) : Serializable, Parcelable
