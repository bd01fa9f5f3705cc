package unnamed

import com.syvedex.f_station.bean.VipHistoryBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

/** The user's paid VIP and course orders: a page of them, and one order's detail. */
class VipApi : UserModel() {

    fun getHistory(pageNo: Int): Call<CommonBean<PageBean<VipHistoryBean>>> =
        getHttpClient().getRecordPage(getMap().apply {
            put("pageNo", pageNo)
            put("pageSize", 10)
        })

    fun getOrderInfo(id: String): Call<CommonBean<VipOrderInfoBean>> = getHttpClient().getRecordInfo(id)
}
