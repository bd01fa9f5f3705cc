/*
 * Supplies the main screen's tab setup: an unexecuted Retrofit call for the latest version info,
 * plus a page list and a bottom-menu list that are both chosen by the same isNewVersion flag.
 * Callers should pass the same flag to both builders, so that the fragment at position i matches
 * the menu item whose itemId and order are i.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

class MainTabConfig : UserModel() {

    /**
     * Returns the Call without running it, so nothing is sent until the caller executes or
     * enqueues it.
     */
    fun fetchAppNew(): Call<CommonBean<AppNewBean>> = getHttpClient().getLatestVersion()

    fun fragmentsFor(isNewVersion: Boolean = true): List<Fragment> {
        val fragmentList = mutableListOf<Fragment>()
        // The new layout has four pages (home, video, news, my). The old layout has three with no
        // video page, so NewsFragment moves from index 2 to index 1.
        if (isNewVersion) {
            fragmentList.add(NewIndexFragment())
            fragmentList.add(TrainVideoFragment())
            fragmentList.add(NewsFragment())
            fragmentList.add(NewPersonFragment())
        } else {
            fragmentList.add(IndexFragment())
            fragmentList.add(NewsFragment())
            fragmentList.add(PersonFragment())
        }
        return fragmentList
    }

    fun menuItemsFor(isNewVersion: Boolean = true): List<MenuItemBean> {
        val list = mutableListOf<MenuItemBean>()
        // Each itemId and order equals the entry's list position, so the old layout renumbers news
        // to 1 and my to 2.
        if (isNewVersion) {
            val menu = MenuItemBean(itemId = 0, order = 0, titleRes = R.string.str_home, icon = R.drawable.ni_menu_index_selector)
            val menu1 = MenuItemBean(itemId = 1, order = 1, titleRes = R.string.str_video, icon = R.drawable.ni_menu_video_selector)
            val menu2 = MenuItemBean(itemId = 2, order = 2, titleRes = R.string.str_news, icon = R.drawable.ni_menu_news_selector)
            val menu3 = MenuItemBean(itemId = 3, order = 3, titleRes = R.string.str_my, icon = R.drawable.ni_menu_my_selector)
            list.add(menu)
            list.add(menu1)
            list.add(menu2)
            list.add(menu3)
        } else {
            val menu = MenuItemBean(itemId = 0, order = 0, titleRes = R.string.str_home, icon = R.drawable.index_menu_home_selector)
            val menu1 = MenuItemBean(itemId = 1, order = 1, titleRes = R.string.str_news, icon = R.drawable.index_menu_news_selector)
            val menu2 = MenuItemBean(itemId = 2, order = 2, titleRes = R.string.str_my, icon = R.drawable.index_menu_my_selector)
            list.add(menu)
            list.add(menu1)
            list.add(menu2)
        }
        return list
    }
}
