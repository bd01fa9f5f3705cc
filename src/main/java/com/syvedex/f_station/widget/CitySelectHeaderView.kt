/*
 * Shows a titled row of city tags and forwards a tap as the tapped CitySelectBean. cities is the
 * one list used both to fill the tag view and to resolve a tapped index, so the two stay in step.
 * Tapping the delete icon clears the tags, which hides the whole view, before deleteClick runs.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.f_station.databinding.LayoutCitySelectHeaderBinding
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show

/**
 * 城市选择页头部：热门城市或历史访问的城市标签。
 * A view given a deleteClick is the history one: it shows the delete icon and its title.
 */
class CitySelectHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCitySelectHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var cities: List<CitySelectBean> = emptyList()

    /** 点击城市标签，接收者为被点的城市 */
    var itemTagClick: (CitySelectBean.() -> Unit)? = null

    /** 清空历史访问 */
    var deleteClick: (() -> Unit)? = null
        set(value) {
            field = value
            binding.cshDelPic.autoSet(value != null)
            binding.cshTitleTxt.text = if (value != null) "历史访问" else "热门城市"
        }

    init {
        // Assigning here runs the setter once, so the icon and title start in the no-delete state
        // even if no caller ever sets deleteClick.
        deleteClick = null
        // getOrNull turns an index outside the current list into no action instead of an
        // exception.
        binding.cshTagView.itemClick = { _, index ->
            cities.getOrNull(index)?.let { itemTagClick?.invoke(it) }
        }
        binding.cshDelPic.click {
            setTagData(null)
            deleteClick?.invoke()
        }
    }

    /** 设置城市标签，空列表时隐藏 */
    fun setTagData(list: List<CitySelectBean>?) {
        cities = list ?: emptyList()
        binding.cshTagView.setData(cities)
        // An empty or null list hides the whole header, including its title, not just the tags.
        if (cities.isEmpty()) hidden() else show()
    }
}
