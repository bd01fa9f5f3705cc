/*
 * Holds one item's fields so it can be passed along as Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * count is kept as text, and tag defaults to "个".
 */
@Parcelize
data class NPItemBean(
    var id: String="",
    var name: String="",
    var tag: String="个",
    var count: String="",
    var isDuration: Boolean=false,
    var res: Int=0
) : Serializable, Parcelable
