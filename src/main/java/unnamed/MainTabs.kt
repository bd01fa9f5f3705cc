package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.MenuItemBean

/**
 * 底部Tab
 * */
class MainTabs : UserModel() {

    /**
     * Order must match getMenuItems(): the fragment at position N belongs to the menu item with
     * itemId N.
     */
    fun getFragments(): List<Fragment> =
        mutableListOf<Fragment>().apply {
            add(HomeFragment2())
            add(HomeFragment())
            add(PoliceFragment())
            add(DailyFragment())
            add(MyFragment())
        }

    /**
     * itemId and order both run 0..4 in list order; a new tab needs its fragment at the same
     * position.
     */
    fun getMenuItems(): List<MenuItemBean> =
        mutableListOf<MenuItemBean>().apply {
            add(MenuItemBean(itemId = 0, order = 0, titleRes = R.string.str_home, icon = R.drawable.main_menu_home_selector))
            add(
                MenuItemBean(itemId = 1, order = 1, titleRes = R.string.str_fs, icon = R.drawable.main_menu_fs_selector)
            )
            add(
                MenuItemBean(
                    itemId = 2, order = 2,
                    titleRes = R.string.str_police, icon = R.drawable.main_menu_police_selector
                )
            )
            add(MenuItemBean(itemId = 3, order = 3, titleRes = R.string.str_day, icon = R.drawable.main_menu_day_selector))
            add(MenuItemBean(itemId = 4, order = 4, titleRes = R.string.str_my, icon = R.drawable.main_menu_my_selector))
        }
}
