/*
 * Returns the banner list held by ShowData through a UserModel subclass.
 */
package unnamed

import com.syvedex.f_station.bean.FSBannerBean

class BannerProvider: UserModel(){

    fun getBanners(): List<FSBannerBean> {
        return ShowData.getFsBanners()
    }
}
