/*
 * Actions for archive data carrying site information with its equipment, or the staff list; a null
 * value carries an empty result.
 */
package unnamed

import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 微站档案与装备管理：微站信息(含装备列表)、站员列表
 */
sealed class ArchivesAction : IAction {
    data class SiteInfo(val value: SiteInfoBean?) : ArchivesAction()

    data class StaffList(val value: List<StaffItemBean>?) : ArchivesAction()
}
