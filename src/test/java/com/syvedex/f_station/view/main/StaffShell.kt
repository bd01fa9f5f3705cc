package com.syvedex.f_station.view.main

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.start.StartActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import unnamed.DailyFragment
import unnamed.HomeFragment
import unnamed.HomeFragment2
import unnamed.MyFragment
import unnamed.PoliceFragment
import unnamed.SiteManager

/** The staff area's route into the app and the steps its tests share. */
object StaffShell {

    /** A fresh start: sign in as the station staff user, then the start screen's routing opens MainActivity. */
    fun open(): MainActivity {
        SiteManager.getInstance().clearSites()
        TestSupport.agreePrivacy()
        TestSupport.login("13800138001", "Fs123456")
        shadowOf(TestSupport.app).clearNextStartedActivities()
        TestSupport.launch(StartActivity::class.java)
        TestSupport.settle(5000)
        return TestSupport.followStarted() as MainActivity
    }

    /** Taps the bottom tab [index] and returns its page. */
    fun tab(main: MainActivity, index: Int): Fragment {
        val bnv = main.findViewById<BottomNavigationView>(R.id.mainBNV)
        TestSupport.press(((bnv.getChildAt(0) as ViewGroup).getChildAt(index)))
        TestSupport.settle()
        return main.supportFragmentManager.fragments.first { it.javaClass == pages[index] }
    }

    private val pages = listOf(HomeFragment2::class.java, HomeFragment::class.java, PoliceFragment::class.java,
        DailyFragment::class.java, MyFragment::class.java)

    /** Opens the staff shell on tab [index], then taps the menu row titled [title] and follows to the screen it starts. */
    fun <T : Activity> openFromTab(index: Int, title: String, cls: Class<T>): T {
        val main = open()
        val page = tab(main, index)
        clickRow(page.requireView().findViewWithRecycler(), title)
        return follow(cls)
    }

    fun <T : Activity> follow(cls: Class<T>): T {
        val next = TestSupport.followStarted()
        assertEquals(cls, next?.javaClass)
        return cls.cast(next)
    }

    private fun View.findViewWithRecycler(): RecyclerView = rowsIn(this).first()

    fun rowsIn(view: View): List<RecyclerView> =
        (if (view is RecyclerView) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { rowsIn(view.getChildAt(it)) } else emptyList()

    /** The row views of [rv], each scrolled into view and laid out while it is read by [read]. */
    fun <R> eachRow(rv: RecyclerView, read: (Int, View) -> R?): List<R> {
        val out = mutableListOf<R>()
        val adapter = rv.adapter ?: return out
        for (i in 0 until adapter.itemCount) {
            // The adapters' own header, footer, load-more and empty rows are not data rows.
            if (adapter.getItemViewType(i) >= 0x10000000) continue
            layoutAt(rv, i)
            val row = rv.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            read(i, row)?.let { out += it }
        }
        return out
    }

    /** Every row's visible texts (rows without any, such as a load-more footer, left out). */
    fun rowTexts(rv: RecyclerView): List<List<String>> = eachRow(rv) { _, row -> TestSupport.texts(row).ifEmpty { null } }

    /** The text of view [id] in every row of [rv]. */
    fun column(rv: RecyclerView, id: Int): List<String> = eachRow(rv) { _, row -> row.findViewById<TextView>(id)?.text?.toString() }

    /** Taps the row of [rv] that shows [text]. */
    fun clickRow(rv: RecyclerView, text: String) = clickRow(rv) { texts -> texts.any { it.contains(text) } }

    fun clickRow(rv: RecyclerView, match: (List<String>) -> Boolean) {
        val rows = eachRow(rv) { i, row -> if (match(TestSupport.texts(row))) i else null }
        check(rows.isNotEmpty()) { "no row matches in ${rowTexts(rv)}" }
        TestSupport.press(rowAt(rv, rows.first()))
        TestSupport.settle()
    }

    /** The row at [position], scrolled into view. */
    fun rowAt(rv: RecyclerView, position: Int): View {
        layoutAt(rv, position)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun layoutAt(rv: RecyclerView, position: Int) {
        rv.scrollToPosition(position)
        val height = if (rv.height > 0) View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), height)
        rv.layout(rv.left, rv.top, rv.right, rv.top + rv.measuredHeight)
    }

    /** Taps the view under [root] whose text is [text] (or its nearest clickable parent). */
    fun clickText(root: View, text: String) {
        TestSupport.pressText(root, text)
        TestSupport.settle()
    }

    fun barTitle(activity: Activity): String =
        activity.findViewById<TextView>(com.syvedex.fs_lib.R.id.tool_bar_title).text.toString()

    fun dialogRoot(dialog: Dialog? = TestSupport.latestDialog()): View = dialog!!.window!!.decorView

    /** In the latest picker dialog: turns wheel [wheel] to [index] (optional), then taps the confirm text [confirm]. */
    fun pick(index: Int, confirm: String = "确定", wheel: Int = 0) = turn(confirm, wheel) { index }

    /** In the latest picker dialog: turns wheel [wheel] from its current item to [to] of it, then taps [confirm]. */
    fun turn(confirm: String = "确定", wheel: Int = 0, to: (Int) -> Int) {
        val root = dialogRoot()
        val wheels = mutableListOf<WheelView>()
        fun collect(v: View) {
            if (v is WheelView && v.visibility == View.VISIBLE) wheels += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        wheels[wheel].setCurrentItem(to(wheels[wheel].currentItem))
        clickText(root, confirm)
    }
}
