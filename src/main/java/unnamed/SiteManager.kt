/*
 * Keeps one shared list of sites plus the currently selected subset, and turns the selection into
 * comma-joined strings. Callers reach the single instance through getInstance. updateAllSites
 * replaces the full list and selects its first site when nothing is selected yet. setSelectedSites
 * replaces the selection, and the join methods read it, falling back to a default when it is
 * empty.
 */
package unnamed

import android.annotation.SuppressLint
import com.syvedex.f_station.bean.SiteItemBean
import com.syvedex.fs_lib.util.sys.L

class SiteManager {
    companion object {
        fun getInstance(): SiteManager = InstanceHolder.getInstance()
    }

    private object InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private val instance = SiteManager()

        fun getInstance() = instance
    }

    val allSites: ArrayList<SiteItemBean> = arrayListOf()
    val selectedSites: ArrayList<SiteItemBean> = arrayListOf()

    fun clearSites() {
        allSites.clear()
        selectedSites.clear()
    }

    /**
     * Null or empty input is ignored, so both lists stay unchanged. An existing selection is kept
     * even when the new list lacks those sites.
     */
    fun updateAllSites(list: List<SiteItemBean>?, tag: String) {
        list?.let {
            if (it.isNotEmpty()) {
                allSites.clear()
                allSites.addAll(list)
                if (selectedSites.isEmpty()) {
                    setSelectedSites(list.subList(0, 1))
                }
                L.i("MicroStionManager【$tag】 change list success ...")
            }
        }
    }

    fun setSelectedSites(list: List<SiteItemBean>) {
        selectedSites.clear()
        selectedSites.addAll(list)
    }

    /**
     * 获取所选微站ID
     */
    fun getSelectedSiteIds(): String = joinSiteNames("-1", true)

    /**
     * 获取微站名称拼接的字符串，可以设置默认值，也可以拼接微站ID
     */
    private fun joinSiteNames(default: String, isIDs: Boolean): String {
        return if (selectedSites.isEmpty()) { // 未选择时返回默认值
            default
        } else { // 正常拼接
            val sb = StringBuilder()
            selectedSites.forEach {
                if (isIDs) {
                    sb.append(it.siteId).append(",")
                } else {
                    sb.append(it.siteName).append(",")
                }
            }
            // Drops the trailing comma; selected sites with ids 3 and 7 give 3,7.
            sb.deleteCharAt(sb.length - 1)
            return sb.toString()
        }
    }

    /**
     * 获取微站名称拼接的字符串，可以设置默认值
     */
    fun joinSiteNamesOrDefault(nullData: String = "全部"): String {
        return joinSiteNames(nullData, false)
    }
}
