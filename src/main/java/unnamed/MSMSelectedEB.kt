/*
 * Holds a type code together with a list of selected sites.
 */
package unnamed

import com.syvedex.f_station.bean.SiteItemBean

data class MSMSelectedEB(
    var type: Int,
    var selectedList: List<SiteItemBean>,
)
