/*
 * Mutable latitude/longitude pair defaulting to 0.0, passable through Parcels or Java
 * serialization.
 */
package com.syvedex.fs_lib.content

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyLatLng(var latitude:Double=0.0, var longitude:Double=0.0):Serializable,
    Parcelable
