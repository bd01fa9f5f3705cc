package unnamed

import com.syvedex.fs_lib.content.DefaultPickerViewBean

/**
 * Every getter builds a new mutable list on each call, so a caller that changes its copy affects
 * no other caller.
 */
object PickerOptions {
    /**
     * Ids are strings counted from "1" in display order, so a stored id maps back to its label by
     * position.
     */
    fun getStaffTypes(): List<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", content = "编制干部"))
        list.add(DefaultPickerViewBean(id = "2", content = "编制消防员"))
        list.add(DefaultPickerViewBean(id = "3", content = "专职队员"))
        list.add(DefaultPickerViewBean(id = "4", content = "文职人员"))
        return list
    }

    /**
     * Ids run "1" to "3" in the order unmarried, married, divorced.
     */
    fun getMaritalStatuses (): List<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", content = "未婚"))
        list.add(DefaultPickerViewBean(id = "2", content = "已婚"))
        list.add(DefaultPickerViewBean(id = "3", content = "离异"))
        return list
    }

    /**
     * This is the only list built without ids, so a saved choice can only be matched by its
     * content text. It holds 56 entries.
     */
    fun getEthnicities (): List<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(content = "汉族"))
        list.add(DefaultPickerViewBean(content = "蒙古族"))
        list.add(DefaultPickerViewBean(content = "满族"))
        list.add(DefaultPickerViewBean(content = "朝鲜族"))
        list.add(DefaultPickerViewBean(content = "赫哲族"))
        list.add(DefaultPickerViewBean(content = "达斡尔族"))
        list.add(DefaultPickerViewBean(content = "鄂温克族"))
        list.add(DefaultPickerViewBean(content = "鄂伦春族"))
        list.add(DefaultPickerViewBean(content = "回族"))
        list.add(DefaultPickerViewBean(content = "东乡族"))
        list.add(DefaultPickerViewBean(content = "土族"))
        list.add(DefaultPickerViewBean(content = "撒拉族"))
        list.add(DefaultPickerViewBean(content = "保安族"))
        list.add(DefaultPickerViewBean(content = "裕固族"))
        list.add(DefaultPickerViewBean(content = "维吾尔族"))
        list.add(DefaultPickerViewBean(content = "哈萨克族"))
        list.add(DefaultPickerViewBean(content = "柯尔克孜族"))
        list.add(DefaultPickerViewBean(content = "锡伯族"))
        list.add(DefaultPickerViewBean(content = "乌孜别克族"))
        list.add(DefaultPickerViewBean(content = "俄罗斯族"))
        list.add(DefaultPickerViewBean(content = "塔塔尔族"))
        list.add(DefaultPickerViewBean(content = "藏族"))
        list.add(DefaultPickerViewBean(content = "门巴族"))
        list.add(DefaultPickerViewBean(content = "珞巴族"))
        list.add(DefaultPickerViewBean(content = "羌族"))
        list.add(DefaultPickerViewBean(content = "彝族"))
        list.add(DefaultPickerViewBean(content = "白族"))
        list.add(DefaultPickerViewBean(content = "哈尼族"))
        list.add(DefaultPickerViewBean(content = "傣族"))
        list.add(DefaultPickerViewBean(content = "僳僳族"))
        list.add(DefaultPickerViewBean(content = "佤族"))
        list.add(DefaultPickerViewBean(content = "拉祜族"))
        list.add(DefaultPickerViewBean(content = "纳西族"))
        list.add(DefaultPickerViewBean(content = "景颇族"))
        list.add(DefaultPickerViewBean(content = "布朗族"))
        list.add(DefaultPickerViewBean(content = "阿昌族"))
        list.add(DefaultPickerViewBean(content = "普米族"))
        list.add(DefaultPickerViewBean(content = "怒族"))
        list.add(DefaultPickerViewBean(content = "德昂族"))
        list.add(DefaultPickerViewBean(content = "独龙族"))
        list.add(DefaultPickerViewBean(content = "基诺族"))
        list.add(DefaultPickerViewBean(content = "苗族"))
        list.add(DefaultPickerViewBean(content = "布依族"))
        list.add(DefaultPickerViewBean(content = "侗族"))
        list.add(DefaultPickerViewBean(content = "水族"))
        list.add(DefaultPickerViewBean(content = "仫佬族"))
        list.add(DefaultPickerViewBean(content = "壮族"))
        list.add(DefaultPickerViewBean(content = "瑶族"))
        list.add(DefaultPickerViewBean(content = "仡佬族"))
        list.add(DefaultPickerViewBean(content = "毛南族"))
        list.add(DefaultPickerViewBean(content = "京族"))
        list.add(DefaultPickerViewBean(content = "土家族"))
        list.add(DefaultPickerViewBean(content = "黎族"))
        list.add(DefaultPickerViewBean(content = "畲族"))
        list.add(DefaultPickerViewBean(content = "高山族"))
        list.add(DefaultPickerViewBean(content = "塔吉克族"))
        return list
    }

    /**
     * Only two choices exist, with ids "1" and "2"; a stored value outside these has no matching
     * label.
     */
    fun getGenders (): List<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", content = "男"))
        list.add(DefaultPickerViewBean(id = "2", content = "女"))
        return list
    }

    /**
     * Ids rise with the level of schooling, from "1" for primary school to "7" for postgraduate,
     * so comparing ids by number also compares levels.
     */
    fun getEducationLevels (): List<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", content = "小学"))
        list.add(DefaultPickerViewBean(id = "2", content = "初中"))
        list.add(DefaultPickerViewBean(id = "3", content = "高中"))
        list.add(DefaultPickerViewBean(id = "4", content = "中专"))
        list.add(DefaultPickerViewBean(id = "5", content = "大专"))
        list.add(DefaultPickerViewBean(id = "6", content = "本科"))
        list.add(DefaultPickerViewBean(id = "7", content = "研究生"))
        return list
    }

    /**
     * Ids run "1" to "3" in the order party member, league member, ordinary citizen.
     */
    fun getPoliticalStatuses (): List<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", content = "党员"))
        list.add(DefaultPickerViewBean(id = "2", content = "团员"))
        list.add(DefaultPickerViewBean(id = "3", content = "群众"))
        return list
    }

}
