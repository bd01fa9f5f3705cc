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
     * index N.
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
     * Index and position both run 0..4 in list order; a new tab needs its fragment at the same
     * position.
     */
    fun getMenuItems(): List<MenuItemBean> =
        mutableListOf<MenuItemBean>().apply {
            add(MenuItemBean(index = 0, position = 0, resId = R.string.str_home, iconId = R.drawable.main_menu_home_selector))
            add(
                MenuItemBean(index = 1, position = 1, resId = R.string.str_fs, iconId = R.drawable.main_menu_fs_selector)
            )
            add(
                MenuItemBean(
                    index = 2, position = 2,
                    resId = R.string.str_police, iconId = R.drawable.main_menu_police_selector
                )
            )
            add(MenuItemBean(index = 3, position = 3, resId = R.string.str_day, iconId = R.drawable.main_menu_day_selector))
            add(MenuItemBean(index = 4, position = 4, resId = R.string.str_my, iconId = R.drawable.main_menu_my_selector))
        }
}
