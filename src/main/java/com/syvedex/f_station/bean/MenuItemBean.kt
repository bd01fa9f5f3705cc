/*
 * Holds one menu entry's group, item, order, title and icon values as plain Ints, each defaulting
 * to zero.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItemBean(
    var groupId: Int=0,
    var itemId: Int=0,
    var order: Int=0,
    var titleRes: Int=0,
    var icon: Int=0
) : Serializable, Parcelable
