package com.syvedex.f_station.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 城市选择页的城市标签（热门城市、历史访问）
 */
class CSExpandableFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ExpandableFlowLayout(context, attrs, defStyleAttr)
