/*
 * A filter bar with three slots whose labels and tap actions depend on a mode: 0 for tasks, 1 for
 * residences and 2 for equipment. Count setters store their bean and call refreshTexts, which
 * rewrites all three labels from the stored state for the current mode. Tapping the center or
 * right slot opens a picker dialog; the chosen item is stored, shown, and broadcast with sendEvent
 * together with its id. Residence and equipment keep separate community and house selections, so
 * switching modes shows each mode's own choices.
 */
package com.syvedex.f_station.widget.keeper2

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperHEQChildBean
import com.syvedex.f_station.bean.KeeperHEQCountBean
import com.syvedex.f_station.bean.KeeperTaskCountBean
import com.syvedex.f_station.databinding.LayoutKeeperTaskStatusBinding
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.extend.toColor
import com.syvedex.fs_lib.util.sys.L
import unnamed.HomeDataProvider

/**
 * 管家端状态筛选控件
 */
class KeeperTaskStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter passes true to autoSet for the center arrow only in modes 1 and 2, then redraws
     * the labels so they match the new mode.
     */
    private var type = 0
        set(value) {
            field = value
            //0-任务;1-住宅;2-设备
            binding?.ktsCenterJt?.autoSet(field != 0)
            refreshTexts()
        }

    //id=-1时表示全部选项
    var taskCount: KeeperTaskCountBean? = KeeperTaskCountBean()
    /**
     * The defaults hold only display text. The "-1" entries that the pickers add are what mark
     * "all" when a selection is reported.
     */
    private var taskType: DefaultPickerViewBean? = DefaultPickerViewBean(title = "全部类型")

    var houseCount: KeeperHEQCountBean? = KeeperHEQCountBean()
    var houseCommunity: KeeperHEQChildBean? = KeeperHEQChildBean(value = "全部住宅")
    var houseHouse: KeeperHEQChildBean? = KeeperHEQChildBean(value = "全部房屋")

    var eqCount: KeeperHEQCountBean? = KeeperHEQCountBean()
    var eqCommunity: KeeperHEQChildBean? = KeeperHEQChildBean(value = "全部住宅")
    var eqHouse: KeeperHEQChildBean? = KeeperHEQChildBean(value = "全部房屋")

    fun setTaskCountData(data: KeeperTaskCountBean?) {
        taskCount = data
        refreshTexts()
    }

    /**
     * This assigns through the type setter, so the arrow and the labels update as well.
     */
    fun setTypeData(value: Int) {
        type = value
    }

    fun setHouseCountData(data: KeeperHEQCountBean?) {
        houseCount = data
        refreshTexts()
    }

    fun setEQCountData(data: KeeperHEQCountBean?) {
        eqCount = data
        refreshTexts()
    }

    /**
     * This writes the right label directly. refreshTexts reads the same field, so a later redraw
     * shows the same value.
     */
    private fun setTaskSelectedBean(bean: DefaultPickerViewBean?) {
        taskType = bean
        binding?.ktsRightTxt?.text = taskType?.title ?: "全部类型"
    }

    private fun setHouseSelectedCommunityBean(bean: KeeperHEQChildBean?) {
        houseCommunity = bean
        binding?.ktsCenterTxt?.text = houseCommunity?.value ?: "全部住宅"
    }

    private fun setHouseSelectedHouseBean(bean: KeeperHEQChildBean?) {
        houseHouse = bean
        binding?.ktsRightTxt?.text = houseHouse?.value ?: "全部房屋"
    }

    private fun setEqSelectedCommunityBean(bean: KeeperHEQChildBean?) {
        eqCommunity = bean
        binding?.ktsCenterTxt?.text = eqCommunity?.value ?: "全部住宅"
    }

    private fun setEqSelectedHouseBean(bean: KeeperHEQChildBean?) {
        eqHouse = bean
        binding?.ktsRightTxt?.text = eqHouse?.value ?: "全部房屋"
    }


    /**
     * The three branches cover modes 0, 1 and 2; any other type value leaves the labels as they
     * are. The count labels fall back to "0" when the count bean or its count is null.
     */
    private fun refreshTexts() {
        //type=0-任务;1-住宅;2-设备
        if (type == 0) {
            binding?.ktsLeftTxt?.text =
                Html.fromHtml("待处理(<font color='#C41335'>${taskCount?.unHandleCount}</font>)")
            binding?.ktsCenterTxt?.text = String.format("已处理(%s)", taskCount?.handleCount)
            binding?.ktsRightTxt?.text = taskType?.title ?: "全部类型"
        } else if (type == 1) {
            //住宅
            binding?.ktsLeftTxt?.text = String.format("住宅(%s)", houseCount?.count ?: "0")
            binding?.ktsCenterTxt?.text = houseCommunity?.value ?: "全部住宅"
            binding?.ktsRightTxt?.text = houseHouse?.value ?: "全部房屋"
        } else if (type == 2) {
            //设备
            binding?.ktsLeftTxt?.text = String.format("设备(%s)", eqCount?.count ?: "0")
            binding?.ktsCenterTxt?.text = eqCommunity?.value ?: "全部住宅"
            binding?.ktsRightTxt?.text = eqHouse?.value ?: "全部房屋"
        }
    }

    private var binding: LayoutKeeperTaskStatusBinding? = null
    /**
     * This keeps the inflated instance so onAttachedToWindow can restore binding after detach has
     * cleared it.
     */
    private var inflatedBinding: LayoutKeeperTaskStatusBinding? = null

    init {
        binding =
            LayoutKeeperTaskStatusBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Updates made while detached only changed fields, so the arrow state and the labels are
        // re-applied here.
        binding = inflatedBinding
        binding?.ktsCenterJt?.autoSet(type != 0)
        refreshTexts()
    }

    /**
     * binding is cleared on detach and restored on attach, so while detached every binding?. call is a no-op.
     */
    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listeners read type when tapped, so they follow later mode changes without being
        // registered again.
        binding?.ktsCenterLayout?.click {
            //0-任务;1-住宅;2-设备
            when (type) {
                1 -> {
                    showCommunityPicker(true)
                }
                2 -> {
                    showCommunityPicker(false)
                }
                else -> L.i("不做任何处理")
            }
        }
        // There is no else branch, so a tap on the right slot with any other type does nothing.
        binding?.ktsRightLayout?.click {
            //0-任务;1-住宅;2-设备
            when (type) {
                0 -> {
                    showTaskPicker()
                }
                1 -> {
                    showHousePicker(true)
                }
                2 -> {
                    showHousePicker(false)
                }
            }
        }
        refreshTexts()
    }

    /**
     * 展示住宅/设备选择
     * isHouse-true为住宅，false为设备
     */
    fun showCommunityPicker(isHouse: Boolean) {
        val bean = if (isHouse) houseCount else eqCount
        // takeIf keeps the bean's own tree when it is non-empty, so the "-1" entry is inserted
        // into that list. The none check stops repeated openings from adding it twice: for a tree
        // [A, B], the first opening yields [All, A, B] and later openings leave it unchanged.
        val list =
            bean?.houseTree.takeIf { !it.isNullOrEmpty() } ?: mutableListOf()

        if (list.none { it.id == "-1" }) {
            list.add(0, KeeperHEQChildBean(id = "-1", value = "全部住宅"))
        }
        context.showPickerDialog(confirmColor = R.color.C41335, list = list) {
            // A picker result without an item is reported as "-1", the same id as the "all"
            // option.
            val id = it.item?.id ?: "-1"
            if (isHouse) {
                setHouseSelectedCommunityBean(it.item)
                // The house picker lists the selected community's children, so a new community
                // resets the house choice to "all" to avoid a house from another community.
                setHouseSelectedHouseBean(KeeperHEQChildBean(id = "-1", value = "全部房屋"))
                sendEvent("keeper2HouseCommunityPickerViewResult", id)
            } else {
                setEqSelectedCommunityBean(it.item)
                setEqSelectedHouseBean(KeeperHEQChildBean(id = "-1", value = "全部房屋"))
                sendEvent("keeper2EqCommunityPickerViewResult", id)
            }
        }
    }

    /**
     * 展示住宅/设备选择
     * isHouse-true为住宅，false为设备
     */
    fun showHousePicker(isHouse: Boolean) {
        // Options come from the currently selected community's children. When that community has
        // none, the list holds only the "全部房屋" entry.
        val bean = if (isHouse) houseCommunity else eqCommunity
        val list =
            bean?.children.takeIf { !it.isNullOrEmpty() } ?: mutableListOf()

        if (list.none { it.id == "-1" }) {
            list.add(0, KeeperHEQChildBean(id = "-1", value = "全部房屋"))
        }
        context.showPickerDialog(confirmColor = R.color.C41335, list = list) {
            val id = it.item?.id ?: "-1"
            if (isHouse) {
                setHouseSelectedHouseBean(it.item)
                sendEvent("keeper2HouseHousePickerViewResult", id)
            } else {
                setEqSelectedHouseBean(it.item)
                sendEvent("keeper2EqHousePickerViewResult", id)
            }
        }
    }

    fun showTaskPicker() {
        val list = HomeDataProvider.getEventTypeOptions()
        context.showPickerDialog(confirmColor = R.color.C41335, list = list) {
            setTaskSelectedBean(it.item)
            // Unlike the other pickers, this sends the whole selected item rather than an id
            // string.
            sendEvent("keeper2TaskPickerViewResult", it.item)
        }
    }

    fun setBgColor(colorId: Int) {
        // colorId is converted with toColor before use, so callers pass a color reference rather
        // than a ready ARGB value.
        binding?.ktsRootLayout?.setBackgroundColor(colorId.toColor())
    }
}
