/*
 * Feeds ViewPager2 an almost endless run of task pages, numbered from the middle.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TaskPagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): TaskPageFragment {
        // Position Int.MAX_VALUE/2 (1073741823) maps to page 0; lower positions give negative
        // pages.
        val realPosition = position - Int.MAX_VALUE / 2
        return TaskPageFragment.create(realPosition)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
