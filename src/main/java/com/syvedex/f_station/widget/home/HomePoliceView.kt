/*
 * Shows up to four category-and-count slots of home-page incident data. setData picks how many
 * slots to fill from the list size and hides the rest through hideOptionalItems. A list longer
 * than four keeps its first three entries and folds the remaining counts into a fourth slot
 * labelled "其他". The binding is inflated once in the constructor and kept in inflatedBinding. The
 * public binding is cleared on detach and restored on attach, so setters only touch the views
 * while the view is attached.
 */
package com.syvedex.f_station.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.bean.HomePoliceBean
import com.syvedex.f_station.databinding.LayoutHomePoliceBinding
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show

//首页警情数据
class HomePoliceView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // LinearLayout.
        binding = LayoutHomePoliceBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    var binding: LayoutHomePoliceBinding? = null

    /**
     * Keeps the inflated binding across a detach, so onAttachedToWindow can put it back after
     * binding has been nulled.
     */
    private var inflatedBinding: LayoutHomePoliceBinding? = null

    /**
     * 设置展示数据
     */
    fun setData(list: List<HomePoliceBean>?) {
        // A null or empty list hides this whole view and leaves every slot's content as it was;
        // a later non-empty list shows it again.
        if (list.isNullOrEmpty()) {
            hidden()
            return
        }
        show()
        // Each branch fills the first slots in list order, and each setLab call also shows its
        // slot again if an earlier, shorter list hid it.
        when (list.size) {
            1 -> {
                setLab1(list.first())
                // hideOptionalItems hides slot 4 on every call, so with one entry only slot 1
                // stays visible.
                hideOptionalItems(true, true)
            }
            2 -> {
                setLab1(list.first())
                setLab2(list[1])
                hideOptionalItems(false, true)
            }
            3 -> {
                setLab1(list.first())
                setLab2(list[1])
                setLab3(list[2])
                hideOptionalItems(false, false)
            }
            // No hide call is needed here because setLab1 through setLab4 show all four slots.
            4 -> {
                setLab1(list.first())
                setLab2(list[1])
                setLab3(list[2])
                setLab4(list[3])
            }
            else -> {
                setLab1(list.first())
                setLab2(list[1])
                setLab3(list[2])
                //从index=3开始的数据合并为“其他”
                var otherCount = 0
                // For counts 5, 4, 3, 2, 1 the first three slots show 5, 4 and 3, and the fourth
                // shows 其他 with 2 + 1 = 3.
                list.forEachIndexed { index, homePoliceBean ->
                    if (index >= 3) {
                        otherCount += homePoliceBean.count
                    }
                }
                setLab4(HomePoliceBean(emergencyTypeName = "其他", count = otherCount))
            }
        }
    }

    private fun setLab1(bean: HomePoliceBean) {
        binding?.apply {
            homePoliceLayout1.show()
            homePoliceLab1.text = bean.emergencyTypeName
            // The count is written as a plain decimal integer.
            homePoliceCount1.text = String.format("%d", bean.count)
        }
    }

    private fun setLab2(bean: HomePoliceBean) {
        binding?.apply {
            homePoliceLayout2.show()
            homePoliceLab2.text = bean.emergencyTypeName
            homePoliceCount2.text = String.format("%d", bean.count)
        }
    }

    private fun setLab3(bean: HomePoliceBean) {
        binding?.apply {
            homePoliceLayout3.show()
            homePoliceLab3.text = bean.emergencyTypeName
            homePoliceCount3.text = String.format("%d", bean.count)
        }
    }

    private fun setLab4(bean: HomePoliceBean) {
        binding?.apply {
            homePoliceLayout4.show()
            homePoliceLab4.text = bean.emergencyTypeName
            homePoliceCount4.text = String.format("%d", bean.count)
        }
    }

    /**
     * 隐藏部分非必要展示布局
     * @param lab2 是否隐藏第二组数据
     * @param lab3 是否隐藏第三组数据
     */
    fun hideOptionalItems(lab2: Boolean, lab3: Boolean) {
        // Slot 4 is hidden whatever the flags are. A false flag leaves that slot's visibility as
        // it was and does not show it.
        binding?.apply {
            if (lab2) {
                homePoliceLayout2.hidden()
            }
            if (lab3) {
                homePoliceLayout3.hidden()
            }
            homePoliceLayout4.hidden()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the binding only when it has been cleared, so a binding that is already set is
        // kept.
        if (binding == null) binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        // Until the view is attached again, every setter is a no-op because binding is null.
        binding = null
        super.onDetachedFromWindow()
    }
}
