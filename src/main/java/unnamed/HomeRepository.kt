package unnamed

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.HomeCommuntiyBean
import com.syvedex.f_station.bean.HomeRVBean
import com.syvedex.fs_lib.extend.toNumber_

/**
 * The fetch methods return calls from getHttpClient() without running them, so the callers choose when and
 * how they run.
 */
class HomeRepository : UserModel() {

    /**
     * 获取 Home 上方的 四个 数据
     * @param bean HomeCommuntiyBean?
     * @return MutableList<HomeRVBean>
     */
    fun buildCountItems(bean: HomeCommuntiyBean?): MutableList<HomeRVBean> {
        // The insertion order is the display order. A null bean still yields all four items, with
        // each count being what toNumber gives for null.
        val countItems = mutableListOf<HomeRVBean>()
        HomeRVBean(name = "单位总数", picRes = R.drawable.ic_main_dwzs, count = bean?.unitCount.toNumber_()).also {
            countItems.add(it)
        }
        HomeRVBean(name = "消防设施", picRes = R.drawable.ic_main_xfss, count = bean?.facilitiesCount.toNumber_()).also {
            countItems.add(it)
        }
        HomeRVBean(name = "隐患整改", picRes = R.drawable.ic_main_yhzg2, count = bean?.dangersRecCount.toNumber_()).also {
            countItems.add(it)
        }
        HomeRVBean(name = "救援力量", picRes = R.drawable.ic_main_jyll, count = bean?.emergencyResCount.toNumber_()).also {
            countItems.add(it)
        }

        return countItems
    }

    /**
     * 获取 homeCommunity 统计数据
     * @return Call<CommonBean<HomeCommuntiyBean>>
     */
    fun fetchHomeCommunity() = getHttpClient().getCommunityCounts()

    /**
     * 假 banner 数据
     * @return MutableList<FSBannerBean>
     */
    fun getBanners(): MutableList<FSBannerBean> {
        // There is one fixed placeholder banner, and no banner data comes from the server.
        val bb = mutableListOf<FSBannerBean>()
        FSBannerBean(path = "https://cdn.app-assets.example/banner/banner_1.png").also { bb.add(it) }
        return bb
    }

    /**
     * 获取对应用户类型的政委列表
     * @param type String 用户类型
     * @return Call<CommonBean<List<HomePoliceBean>>>
     */
    fun fetchPolices(type: String) = getHttpClient().getRescueCounts(timeRangeType = type)

}
