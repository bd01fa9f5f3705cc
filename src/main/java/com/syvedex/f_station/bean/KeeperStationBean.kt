/*
 * Holds a site's code and name so that a picker view can list it.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 站点
 */
@Parcelize
data class KeeperStationBean(
    var code: String = "",  /*   编码  */
    var name: String = ""  /*   站点名称  */
) : Serializable, Parcelable, IPickerViewData {
    /**
     * Pickers show only the name, never the code.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
