/*
 * Fills and styles MPAndroidChart pie charts: setupPie builds the data set and starts the Y
 * animation, while configurePie sets hole, rotation, label, description and legend options. The
 * two methods are independent of each other, and values are formatted as percentages through
 * PercentValueFormatter.
 */
package unnamed

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.util.StringUtil

object PieChartHelper {

    // 通用饼图初始化方法
    fun setupPie(
        pie: PieChart,
        entries: List<PieEntry>?,
        colors: IntArray,
        lable: String,
        sliceSpace: Float,
        animateDuration: Int
    ) {
        val dataSet: PieDataSet

        // With no entries, a single placeholder slice of value 1 in the background colour, drawn
        // without gap or animation, gives a full ring instead of an empty chart.
        if (entries.isNullOrEmpty()) {
            // 当 entries 为空时，显示占位图
            dataSet = PieDataSet(arrayListOf(PieEntry(1f, "")), lable).apply {
                setColors(getColorById(R.color.bg_color))
                setSliceSpace(0f) // 去掉间隙
            }
            pie.animateY(0)
        } else {
            // 当 entries 不为空时，使用传入的颜色
            dataSet = PieDataSet(entries, lable).apply {
                setColors(*colors)
                setSliceSpace(sliceSpace) // 设置扇形之间的间隙
            }
            pie.animateY(animateDuration)
        }

        // These settings apply to either the placeholder or the real data set.
        dataSet.apply {
            selectionShift = 0f // 选中的扇形向外移动的距离
            valueTextSize = 15f // 设置数值文字大小
            setDrawValues(false) // 不绘制数值文字
        }

        val data = PieData(dataSet).apply {
            setValueFormatter(PercentValueFormatter()) // 自定义百分比格式化
            setValueTextColor(getColorById(R.color.white)) // 设置文字颜色
        }
        // Assigning data replaces whatever the chart held before.
        pie.data = data
    }

    // 通用饼图配置方法
    fun configurePie(
        pie: PieChart,
        holeRadius: Float,
        isRotationEnabled: Boolean
    ) {
        pie.apply {
            this.holeRadius = holeRadius // 设置中心孔的半径
            this.isRotationEnabled = isRotationEnabled // 是否允许旋转
            transparentCircleRadius = 0f // 透明圈的半径
            setEntryLabelTextSize(15f) // 设置标签文字大小
            setEntryLabelColor(getColorById(R.color.white)) // 设置标签文字颜色
            setDrawEntryLabels(false) // 设置是否绘制扇形上的文字
            description.isEnabled = false // 禁用描述信息
            legend.isEnabled = false // 禁用图例
        }
    }

    // 定义一个 PercentValueFormatter，用于将数值转换为百分比字符串
    class PercentValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Expects fractions: 0.256 becomes 25.6 before StringUtil.doubleFro2 formats it, and
            // "%" is appended.
            return StringUtil.doubleFro2(value * 100.0, "0") + "%"
        }
    }
}
