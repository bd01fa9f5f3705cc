package unnamed

import com.syvedex.fs_lib.common.vm.BaseModel
import com.syvedex.f_station.bean.FSBannerBean

class BannerProvider: BaseModel(){

    /**
     * Delegates directly to ShowData.getFsBanners with no filtering.
     */
    fun getBanners(): List<FSBannerBean> {
        return ShowData.getFsBanners()
    }
}
