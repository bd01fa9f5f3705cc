/*
 * Stores one search tag as a LitePal row, filled with the current time and current user id when it
 * is created.
 */
package com.syvedex.f_station.bean

import com.syvedex.f_station.widget.ExpandableFlowLayout
import org.litepal.crud.LitePalSupport
import unnamed.UserPreferences

data class TrainHistorySearchBean(
    var tagName: String = "",
    var duration: Long = System.currentTimeMillis(),
    var userId: String = UserPreferences.getUserId(),
) : LitePalSupport(), ExpandableFlowLayout.NamedItem {
    /**
     * ExpandableFlowLayout shows tagName as the item's name.
     */
    override val name: String
        get() = tagName
}
