/*
 * Supplies fixed option lists and strings for the home screen menus, pickers and grid. Each call
 * builds a fresh mutable list, so callers can change the result without affecting later calls. The
 * functions share no state and need no call order. The one link between them is that the ids from
 * getCategoryItems are the same tag values getTrainingOptions switches on, so a chosen grid item's
 * id can be passed straight in to get its filter options.
 */
package unnamed

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.f_station.bean.DefaultItemBean
import com.syvedex.f_station.bean.HomeRVBean
import com.syvedex.fs_lib.content.DefaultPickerViewBean

/**
 * 首页数据和配置
 */
object HomeDataProvider {
    // --- 首页快捷菜单数据 ---

    /**
     * 获取日常排查菜单数据
     */
    fun getHazardMenuItems(): MutableList<HomeRVBean> = mutableListOf<HomeRVBean>().apply {
        // Ids are strings and have a gap, since "4" is absent. List position therefore does not
        // equal the numeric id past the third entry.
        add(HomeRVBean("1", "值班管理", R.drawable.ic_fs_rygl))
        add(HomeRVBean("2", "消防巡查", R.drawable.ic_main_yhzg3))
        add(HomeRVBean("3", "安全隐患管理", R.drawable.ic_day_aqyhgl))
        add(HomeRVBean("5", "装备维护记录", R.drawable.ic_day_zbwhjl))
        add(HomeRVBean("6", "车辆维保", R.drawable.ic_day_clwb))
        add(HomeRVBean("7", "外勤训练", R.drawable.ic_day_wqxl))
        add(HomeRVBean("8", "宣传活动", R.drawable.ic_main_jyll))
    }

    /**
     * 获取隐患状态菜单数据
     */
    fun getRectifyStatusOptions(addAllOption: Boolean = true) = mutableListOf<DefaultPickerViewBean>().apply {
        // With addAllOption true there are four entries and "-1" comes first. With false there are
        // three, starting at "0", so index equals id only in the second case.
        if (addAllOption) add(DefaultPickerViewBean("-1", "全部"))
        add(DefaultPickerViewBean("0", "未整改"))
        add(DefaultPickerViewBean("1", "已整改"))
        add(DefaultPickerViewBean("2", "已上报"))
    }

    /**
     * 获取档案管理菜单数据
     */
    fun getArchiveMenuItems(): MutableList<HomeRVBean> = mutableListOf<HomeRVBean>().apply {
        // Here ids run from "0" to "5" without gaps, so the index equals the numeric id, unlike in
        // getHazardMenuItems.
        add(HomeRVBean("0", "微站档案", R.drawable.ic_fs_wzda))
        add(HomeRVBean("1", "装备管理", R.drawable.ic_fs_zbgl))
        add(HomeRVBean("2", "车辆管理", R.drawable.ic_fs_clgl))
        add(HomeRVBean("3", "站员管理", R.drawable.ic_fs_rygl))
        add(HomeRVBean("4", "管辖单位", R.drawable.ic_main_dwzs))
        add(HomeRVBean("5", "消防设施", R.drawable.ic_main_xfss))
    }

    /**
     * 获取快速检查菜单数据
     */
    fun getCheckMenuItems(): MutableList<HomeRVBean> = mutableListOf<HomeRVBean>().apply {
        // Both entries pass a fourth argument, a background drawable. The first comes from this
        // app's R and the second from the fs_lib module's R, written fully qualified because only
        // the app's R is imported.
        add(HomeRVBean("2", "隐患排查", R.drawable.ic_main_yhzg3, com.syvedex.f_station.R.drawable.item_home1_rv_bg))
        add(HomeRVBean("3", "出警处理", R.drawable.ic_main_cjcl, com.syvedex.fs_lib.R.drawable.common_click_shape10))
    }

    // --- 其他通用数据 ---

    /**
     * 获取城市选项数据
     */
    fun getCityOptions(): List<CitySelectBean> = mutableListOf<CitySelectBean>().apply {
        // Each entry pairs a display name with a code string. The return type is List, so callers
        // get a read-only view of a list built as mutable.
        add(CitySelectBean("上海市", "3101"))
        add(CitySelectBean("北京市", "1101"))
        add(CitySelectBean("广州市", "4401"))
        add(CitySelectBean("深圳市", "4403"))
        add(CitySelectBean("杭州市", "3301"))
        add(CitySelectBean("苏州市", "3205"))
        add(CitySelectBean("武汉市", "4201"))
        add(CitySelectBean("长沙市", "4301"))
    }

    /**
     * 获取帮助图片URL
     */
    fun getHelpImageUrls(): String = buildString {
        // 1 until 9 yields i = 1..8, so eight URLs are appended, each followed by a comma.
        for (i in 1 until 9) {
            append("https://static.example/help-station/c_ht/ht$i.jpg")
            append(",")
        }
        // Drops the comma after the eighth URL, leaving a comma-separated string with no trailing
        // separator. The loop always runs, so length is never zero here.
        deleteCharAt(length - 1) // 移除最后一个逗号
    }

    /**
     * 获取列表框示例数据
     */
    fun getEventTypeOptions(): List<DefaultPickerViewBean> = mutableListOf<DefaultPickerViewBean>().apply {
        add(DefaultPickerViewBean("-1", "全部类型"))
        add(DefaultPickerViewBean("1", "一键救助"))
        add(DefaultPickerViewBean("2", "火警救援"))
        add(DefaultPickerViewBean("3", "设备故障"))
        add(DefaultPickerViewBean("4", "上门安装"))
        add(DefaultPickerViewBean("5", "维修工单"))
    }

    /**
     * Returns count placeholder strings; for example, count 3 gives ["item - 1", "item - 2", "item
     * - 3"]. For count 0 or below, 1..count is empty and an empty list is returned.
     */
    fun createItemList(count: Int = 10): MutableList<String> {
        val itemList = mutableListOf<String>()
        for (i in 1..count) {
            itemList.add("item - $i")
        }
        return itemList
    }

    /**
     * 获取队伍人员时间范围数据
     */
    fun getTimeRangeOptions(): List<DefaultPickerViewBean> = mutableListOf<DefaultPickerViewBean>().apply {
        add(DefaultPickerViewBean("-1", "全部"))
        add(DefaultPickerViewBean("1", "近7天"))
        add(DefaultPickerViewBean("2", "近30天"))
        add(DefaultPickerViewBean("3", "一年"))
    }

    /**
     * 获取在线培训的筛选数据
     * @param tag 培训的分类标签
     */
    fun getTrainingOptions(tag: String) = mutableListOf<DefaultPickerViewBean>().apply {
        // Tags must match exactly, trailing slash included. Because the when has no else branch,
        // any other tag adds nothing and an empty list is returned.
        when (tag) {
            "enterpriseZone/" -> { // 企业园区
                add(DefaultPickerViewBean("0", "消防安全意识提升"))
                add(DefaultPickerViewBean("1", "企业园区火灾风险分析"))
                add(DefaultPickerViewBean("2", "消防安全管理制度"))
                add(DefaultPickerViewBean("3", "消防设施与器材的使用"))
            }
            "schoolHospital/" -> { // 学校医院
                add(DefaultPickerViewBean("0", "消防安全基础知识"))
                add(DefaultPickerViewBean("1", "学校医院火灾风险分析"))
                add(DefaultPickerViewBean("2", "消防安全管理制度"))
                add(DefaultPickerViewBean("3", "消防设施与器材的使用"))
                add(DefaultPickerViewBean("4", "小小消防员/学校夏令营活动"))
            }
            "livingResidence/" -> { // 生活住宅
                add(DefaultPickerViewBean("0", "消防安全基础知识"))
                // This title keeps a trailing space, which shows in the picker and in any equality
                // check on the name.
                add(DefaultPickerViewBean("1", "生活住宅火灾风险 "))
                add(DefaultPickerViewBean("2", "消防安全管理制度"))
                add(DefaultPickerViewBean("3", "消防设施与器材的使用"))
            }
            "firefighterSkills/" -> { // 消防员技能
                add(DefaultPickerViewBean("0", "消防理论知识"))
                add(DefaultPickerViewBean("1", "体能训练"))
                add(DefaultPickerViewBean("2", "灭火器技能训练"))
                add(DefaultPickerViewBean("3", "救援技能训练"))
            }
        }
    }

    /**
     * 获取宫格控件示例数据
     */
    fun getCategoryItems() = mutableListOf<DefaultItemBean>().apply {
        // Only this item passes isSelectend = true, so the grid starts with it marked. Its id
        // matches the first branch of getTrainingOptions.
        add(DefaultItemBean("enterpriseZone/", "企业园区", R.drawable.ic_xxpx_logo1, isSelectend = true))
        add(DefaultItemBean("schoolHospital/", "学校医院", R.drawable.ic_xxpx_logo2))
        add(DefaultItemBean("livingResidence/", "生活住宅", R.drawable.ic_xxpx_logo3))
        add(DefaultItemBean("firefighterSkills/", "消防员技能", R.drawable.ic_xxpx_logo4))
    }
}
