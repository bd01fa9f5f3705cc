package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

class MainTabConfig : UserModel() {

    fun fetchAppNew(): Call<CommonBean<AppNewBean>> = api().getAppNew()

    fun fragmentsFor(isNewVersion: Boolean = true): List<Fragment> {
        val fragmentList = mutableListOf<Fragment>()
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
        if (isNewVersion) {
            val menu = MenuItemBean(pos = 0, fragmentPos = 0, textId = R.string.str_home, iconSelector = R.drawable.ni_menu_index_selector)
            val menu1 = MenuItemBean(pos = 1, fragmentPos = 1, textId = R.string.str_video, iconSelector = R.drawable.ni_menu_video_selector)
            val menu2 = MenuItemBean(pos = 2, fragmentPos = 2, textId = R.string.str_news, iconSelector = R.drawable.ni_menu_news_selector)
            val menu3 = MenuItemBean(pos = 3, fragmentPos = 3, textId = R.string.str_my, iconSelector = R.drawable.ni_menu_my_selector)
            list.add(menu)
            list.add(menu1)
            list.add(menu2)
            list.add(menu3)
        } else {
            val menu = MenuItemBean(pos = 0, fragmentPos = 0, textId = R.string.str_home, iconSelector = R.drawable.index_menu_home_selector)
            val menu1 = MenuItemBean(pos = 1, fragmentPos = 1, textId = R.string.str_news, iconSelector = R.drawable.index_menu_news_selector)
            val menu2 = MenuItemBean(pos = 2, fragmentPos = 2, textId = R.string.str_my, iconSelector = R.drawable.index_menu_my_selector)
            list.add(menu)
            list.add(menu1)
            list.add(menu2)
        }
        return list
    }
}
