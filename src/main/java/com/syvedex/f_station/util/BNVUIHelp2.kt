/*
 * Holds a MyViewPager and a BottomNavigationView only through lazily created weak references,
 * which getViewPagerRef and getBottomNavRef hand to callers. When registered as a lifecycle
 * observer, onDestroy clears both references, so later reads through them return null.
 */
package com.syvedex.f_station.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.basic.MyViewPager
import java.lang.ref.WeakReference

class BNVUIHelp2(
    viewPager: MyViewPager,
    bottomNavigationView: BottomNavigationView
) : DefaultLifecycleObserver {
    //************辅助**********************************/
    // 使用弱引用存储 ViewPager 和 BottomNavigationView，避免内存泄漏
    private val viewPagerWeakRef by lazy { WeakReference(viewPager) }
    fun getViewPagerRef(): WeakReference<MyViewPager> {
        return viewPagerWeakRef
    }

    // 创建弱引用包装
    private val bottomNavWeakRef by lazy { WeakReference(bottomNavigationView) }
    fun getBottomNavRef(): WeakReference<BottomNavigationView> {
        return bottomNavWeakRef
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If a reference was never read before, its lazy delegate creates it here and it is
        // cleared at once.
        getViewPagerRef().clear()
        getBottomNavRef().clear()
        L.i("BNVUIHelp onDestroy...")
    }
}
