/*
 * Holds one node of a tree, nested through its optional children list, which can be passed by
 * Parcel or Java serialization and listed in a picker.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class KeeperHEQChildBean(
    var communityName: String = "",
    var expired: String = "",
    var id: String = "",
    var pid: String = "",
    var userId: String = "",
    var value: String = "",
    var children: MutableList<KeeperHEQChildBean>? = null
) : Serializable, Parcelable, IPickerViewData {

    /**
     * The picker labels each node with value, so a node left at the empty default shows a blank
     * entry.
     */
    override fun getPickerViewText(): String {
        return value
    }
}
