/*
 * A FragmentPagerAdapter over a fixed list of fragments, with optional tab titles. Behavior 1 is
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed. getItemPosition
 * returns POSITION_NONE, which makes the pager rebuild its pages on every notifyDataSetChanged.
 */
package com.syvedex.fs_lib.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 *
 * @Description: vp主页 适配器
 */

class BaseVPAdapter constructor(fragmentManager: FragmentManager,
                                private var list: List<Fragment>,
                                private var titles: Array<String>? = null)
    : FragmentPagerAdapter(fragmentManager, 1) {

    /**
     * 获取item数量
     */
    override fun getCount(): Int {
        // The page count comes only from the fragment list, not from titles.
        return list.size
    }

    /**
     * 获取item对象
     */
    override fun getItem(position: Int): Fragment {
        // Returns the stored fragment instance itself, not a new one.
        return list[position]
    }

    /**
     * 设置item标签
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val titles = this.titles
        // When titles is non-empty, it needs at least as many entries as the list has fragments.
        if (!titles.isNullOrEmpty()) {
            return titles[position]
        }
        // With no titles, or an empty array, every page gets an empty title.
        return ""
    }

    /**
     * 来解决界面不刷新
     */
    override fun getItemPosition(`object`: Any): Int {
        //返回POSITION_NONE(-2)，意味着这个Item的数据或状态一直是在改变的，每次调用这个方法，都会重新加载创建这个View
        return -2
    }
}
