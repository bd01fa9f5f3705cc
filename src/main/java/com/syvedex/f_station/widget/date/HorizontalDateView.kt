/*
 * Hosts a ViewPager2 from layout_horizontal_date and pages it with a TaskPagerAdapter. It starts
 * the pager at a middle position.
 */
package com.syvedex.f_station.widget.date

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.syvedex.f_station.R
import unnamed.TaskPagerAdapter

class HorizontalDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    lateinit var viewPage: ViewPager2

    init {
        inflate(context, R.layout.layout_horizontal_date, this)
    }

    /**
     * This runs only when the view is inflated from XML, so viewPage stays uninitialized if the
     * view is built in code. The context cast throws unless the host context is a
     * FragmentActivity.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewPage = findViewById<ViewPager2>(R.id.hdVP)!!
        viewPage.adapter = TaskPagerAdapter(context as FragmentActivity)
        // Jumps without animation to Int.MAX_VALUE / 2 = 1073741823, leaving equal index room on
        // either side.
        viewPage.setCurrentItem(Int.MAX_VALUE / 2, false)

    }

}
