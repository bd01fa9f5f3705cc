/*
 * Builds fixed option lists for picker dialogs: staff type, marital status, ethnicity, gender,
 * education level and political status. Each call builds a new mutable list, so a caller can
 * change its copy without affecting later calls. Every list except the ethnicity list gives its
 * entries string ids counting up from "1" in display order, so an entry's index is its id minus
 * one.
 */
package unnamed

import com.syvedex.fs_lib.content.DefaultPickerViewBean

object PickerOptions {
    /**
     * Four staff categories with ids "1" to "4". For example, id "3" is the third entry, full-time
     * team member.
     */
    fun getStaffTypes(): MutableList<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", title = "编制干部"))
        list.add(DefaultPickerViewBean(id = "2", title = "编制消防员"))
        list.add(DefaultPickerViewBean(id = "3", title = "专职队员"))
        list.add(DefaultPickerViewBean(id = "4", title = "文职人员"))
        return list
    }

    /**
     * Three marital states with ids "1" to "3": unmarried, married and divorced.
     */
    fun getMaritalStatuses (): MutableList<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", title = "未婚"))
        list.add(DefaultPickerViewBean(id = "2", title = "已婚"))
        list.add(DefaultPickerViewBean(id = "3", title = "离异"))
        return list
    }

    /**
     * This is the only list built without ids, so a saved choice can only be matched by its
     * title text. It holds 56 entries.
     */
    fun getEthnicities (): MutableList<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        // Entries are shown in insertion order, because nothing sorts the list.
        list.add(DefaultPickerViewBean(title = "汉族"))
        list.add(DefaultPickerViewBean(title = "蒙古族"))
        list.add(DefaultPickerViewBean(title = "满族"))
        list.add(DefaultPickerViewBean(title = "朝鲜族"))
        list.add(DefaultPickerViewBean(title = "赫哲族"))
        list.add(DefaultPickerViewBean(title = "达斡尔族"))
        list.add(DefaultPickerViewBean(title = "鄂温克族"))
        list.add(DefaultPickerViewBean(title = "鄂伦春族"))
        list.add(DefaultPickerViewBean(title = "回族"))
        list.add(DefaultPickerViewBean(title = "东乡族"))
        list.add(DefaultPickerViewBean(title = "土族"))
        list.add(DefaultPickerViewBean(title = "撒拉族"))
        list.add(DefaultPickerViewBean(title = "保安族"))
        list.add(DefaultPickerViewBean(title = "裕固族"))
        list.add(DefaultPickerViewBean(title = "维吾尔族"))
        list.add(DefaultPickerViewBean(title = "哈萨克族"))
        list.add(DefaultPickerViewBean(title = "柯尔克孜族"))
        list.add(DefaultPickerViewBean(title = "锡伯族"))
        list.add(DefaultPickerViewBean(title = "乌孜别克族"))
        list.add(DefaultPickerViewBean(title = "俄罗斯族"))
        list.add(DefaultPickerViewBean(title = "塔塔尔族"))
        list.add(DefaultPickerViewBean(title = "藏族"))
        list.add(DefaultPickerViewBean(title = "门巴族"))
        list.add(DefaultPickerViewBean(title = "珞巴族"))
        list.add(DefaultPickerViewBean(title = "羌族"))
        list.add(DefaultPickerViewBean(title = "彝族"))
        list.add(DefaultPickerViewBean(title = "白族"))
        list.add(DefaultPickerViewBean(title = "哈尼族"))
        list.add(DefaultPickerViewBean(title = "傣族"))
        list.add(DefaultPickerViewBean(title = "僳僳族"))
        list.add(DefaultPickerViewBean(title = "佤族"))
        list.add(DefaultPickerViewBean(title = "拉祜族"))
        list.add(DefaultPickerViewBean(title = "纳西族"))
        list.add(DefaultPickerViewBean(title = "景颇族"))
        list.add(DefaultPickerViewBean(title = "布朗族"))
        list.add(DefaultPickerViewBean(title = "阿昌族"))
        list.add(DefaultPickerViewBean(title = "普米族"))
        list.add(DefaultPickerViewBean(title = "怒族"))
        list.add(DefaultPickerViewBean(title = "德昂族"))
        list.add(DefaultPickerViewBean(title = "独龙族"))
        list.add(DefaultPickerViewBean(title = "基诺族"))
        list.add(DefaultPickerViewBean(title = "苗族"))
        list.add(DefaultPickerViewBean(title = "布依族"))
        list.add(DefaultPickerViewBean(title = "侗族"))
        list.add(DefaultPickerViewBean(title = "水族"))
        list.add(DefaultPickerViewBean(title = "仫佬族"))
        list.add(DefaultPickerViewBean(title = "壮族"))
        list.add(DefaultPickerViewBean(title = "瑶族"))
        list.add(DefaultPickerViewBean(title = "仡佬族"))
        list.add(DefaultPickerViewBean(title = "毛南族"))
        list.add(DefaultPickerViewBean(title = "京族"))
        list.add(DefaultPickerViewBean(title = "土家族"))
        list.add(DefaultPickerViewBean(title = "黎族"))
        list.add(DefaultPickerViewBean(title = "畲族"))
        list.add(DefaultPickerViewBean(title = "高山族"))
        list.add(DefaultPickerViewBean(title = "塔吉克族"))
        return list
    }

    /**
     * Two entries: id "1" is male and id "2" is female.
     */
    fun getGenders (): MutableList<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", title = "男"))
        list.add(DefaultPickerViewBean(id = "2", title = "女"))
        return list
    }

    /**
     * Seven levels listed from lowest to highest, from primary school at "1" to graduate study at
     * "7". Parsed as numbers, a larger id means a higher level.
     */
    fun getEducationLevels (): MutableList<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", title = "小学"))
        list.add(DefaultPickerViewBean(id = "2", title = "初中"))
        list.add(DefaultPickerViewBean(id = "3", title = "高中"))
        list.add(DefaultPickerViewBean(id = "4", title = "中专"))
        list.add(DefaultPickerViewBean(id = "5", title = "大专"))
        list.add(DefaultPickerViewBean(id = "6", title = "本科"))
        list.add(DefaultPickerViewBean(id = "7", title = "研究生"))
        return list
    }

    /**
     * Three statuses with ids "1" to "3": party member, youth league member and the general
     * public.
     */
    fun getPoliticalStatuses (): MutableList<DefaultPickerViewBean> {
        val list = mutableListOf<DefaultPickerViewBean>()
        list.add(DefaultPickerViewBean(id = "1", title = "党员"))
        list.add(DefaultPickerViewBean(id = "2", title = "团员"))
        list.add(DefaultPickerViewBean(id = "3", title = "群众"))
        return list
    }

}
