/*
 * Supplies a toolbar action view: a badge layout sized as a square with sides of toolBarHeight.
 * Its badgeBg child forwards clicks to a callback. The callback is read at click time through
 * getBadgeClick, so setBadgeClick works before or after the view exists. A null callback makes
 * clicks do nothing.
 */
package com.syvedex.f_station.widget.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ActionProvider
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutBadgeBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.toolBarHeight

/**
 * 主页徽章提供器
 * 用于在应用顶部栏(toolbar)上显示徽章并处理点击事件
 */
class HomeBadgeActionProvider(context: Context) : ActionProvider(context) {
    private var binding: LayoutBadgeBinding? = null
    private var badgeClick: (() -> Unit)? = null

    override fun onCreateActionView(): View {
        // 获取动作栏高度作为视图的固定尺寸
        val size = toolBarHeight

        // Each call inflates a fresh binding and replaces the stored one.
        binding = LayoutBadgeBinding.inflate(LayoutInflater.from(context), null, false)

        // Both branches give the same result: a square root view whose badgeBg click calls the
        // current callback.
        return if (binding == null) {
            val badge = LayoutInflater.from(context).inflate(R.layout.layout_badge, null, false)
            badge.layoutParams = ViewGroup.LayoutParams(size, size)
            badge.findViewById<View>(R.id.badgeBg).click {
                getBadgeClick()?.invoke()
            }
            badge

        }else{
            binding?.badgeBg?.click {
                getBadgeClick()?.invoke()
            }
            binding!!.root.layoutParams = ViewGroup.LayoutParams(size, size)
            binding!!.root
        }
    }

    fun getBadgeClick():(() -> Unit)?{
        return badgeClick
    }

    fun setBadgeClick(click: (() -> Unit)?) {
        badgeClick = click
    }



}
