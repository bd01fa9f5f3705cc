/*
 * Tests the city picker as the home page opens it: a bare host activity calls
 * CitySelectActivity.start with a LocationResponseBean, and followStarted runs the screen the app
 * asked for. Picks are observed on the LiveEventBus key "locationSuccess", where each pick arrives
 * as a LocationSuccessEB with city and code. The tests cover the 40-row city list, history after
 * reopening, hot cities, the letter index bar measured by its own height, search with its empty
 * and no-result cases, and locating with and without permission.
 */
package com.syvedex.f_station.view.city

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.location.LocationResponseBean
import com.syvedex.f_station.view.user.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LocationSuccessEB

/** The city picker: the city list with its index, search, frequent cities, and locating. */
@RunWith(RobolectricTestRunner::class)
class CitySelectActivityTest : AccountTest() {

    /**
     * A plain activity serves only as the context that start() is called from.
     */
    private fun host() = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /** Opened as the home page opens it, with the city located there. */
    private fun open(located: String = "杭州市"): CitySelectActivity {
        CitySelectActivity.start(host(), LocationResponseBean(city = located, cityCode = "3301"))
        return TestSupport.followStarted() as CitySelectActivity
    }

    /**
     * Rows are bound only when on screen, so each position is scrolled to and settled before its
     * holder is read; without that the holder would be null and !! would throw.
     */
    private fun RecyclerView.cities() = (0 until adapter!!.itemCount).map { i ->
        scrollToPosition(i); TestSupport.settle(50)
        findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.itemCSTitleTxt).text.toString()
    }

    @Test
    fun aPickedCityGoesToTheHomePageAndIsKept() {
        val picked = mutableListOf<LocationSuccessEB>()
        // observeForever needs no lifecycle owner; every event is appended, so last() is the most
        // recent pick.
        LiveEventBus.get<LocationSuccessEB>("locationSuccess").observeForever { picked += it }
        val page = open()
        assertEquals("当前定位城市 杭州市", page.findViewById<TextView>(R.id.csLocationTxt).text.toString())
        val list = page.findViewById<RecyclerView>(R.id.csRv)
        assertEquals(40, list.adapter!!.itemCount)
        // Row 3 is scrolled into view first for the same reason cities() scrolls.
        list.scrollToPosition(3); TestSupport.settle(50)
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("成都市", row.findViewById<TextView>(R.id.itemCSTitleTxt).text.toString())
        TestSupport.press(row)
        TestSupport.settle()

        assertEquals("成都市" to "5101", picked.last().bean.city to picked.last().bean.cityCode)
        assertTrue(page.isFinishing)
        // Opening again is a new screen, so the history row shows that the pick outlived the first
        // screen.
        val again = open()
        assertTrue(TestSupport.texts(again.findViewById(R.id.csUseView)).containsAll(listOf("历史访问", "成都市")))
    }

    @Test
    fun aHotCityGoesToTheHomePageWithItsOwnCode() {
        val picked = mutableListOf<LocationSuccessEB>()
        LiveEventBus.get<LocationSuccessEB>("locationSuccess").observeForever { picked += it }
        val page = open()
        // pressText climbs from the text to its nearest clickable parent, so the hot-city cell
        // itself is pressed.
        TestSupport.pressText(page.findViewById(R.id.csHotView), "上海市")
        TestSupport.settle()
        assertEquals("上海市" to "3101", picked.last().bean.city to picked.last().bean.cityCode)
    }

    @Test
    fun theIndexBarShowsThePressedLetterAndBringsItsCitiesToTheTop() {
        val page = open()
        val bar = page.findViewById<View>(R.id.csBar)
        // The bar is split into 27 equal letter slots; a touch at 18.5 slot heights lands in the
        // middle of slot 18, which must show "S".
        val letterHeight = bar.height / 27f
        // obtain takes down time, event time, action, x, y and meta state; x is the bar's middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, letterHeight * 18.5f, 0))
        TestSupport.settle(100)
        assertEquals("S", page.findViewById<TextView>(R.id.csBarTxt).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.csBarTxt).visibility)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width / 2f, letterHeight * 18.5f, 0))
        assertEquals(View.GONE, page.findViewById<View>(R.id.csBarTxt).visibility)
        // Lets the list scroll to the letter before its position is measured.
        TestSupport.settle(300)
        // The row at the top of the visible area: the first one whose bottom is below it.
        val list = page.findViewById<RecyclerView>(R.id.csRv)
        // The outer layout scrolls, not the list: its scrollY less the list's top is the list
        // coordinate at the visible top; for scrollY 900 and list top 300 that is 600.
        val top = page.findViewById<View>(R.id.csScrollLayout).scrollY - list.top
        // A row spanning 560 to 640 would be chosen for a top of 600, as the first row whose
        // bottom passes it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.first { it.bottom > top }
        assertEquals("上海市", row.findViewById<TextView>(R.id.itemCSTitleTxt).text.toString())
    }

    @Test
    fun searchFindsCitiesByName() {
        val page = open()
        val search = page.findViewById<EditText>(R.id.csSearchEdit)
        // A single character matches every city whose name contains it, wherever it stands.
        search.setText("州")
        // Calling onEditorAction with the search action does what the keyboard's search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.settle(100)
        assertEquals(setOf("杭州市", "苏州市", "福州市", "郑州市", "广州市", "兰州市"), page.findViewById<RecyclerView>(R.id.cssRV).cities().toSet())

        search.setText("纽约")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Checked without settling: the empty text is already visible right after the action.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cssEmptyTxt).visibility)
    }

    @Test
    fun anEmptySearchIsRefused() {
        val page = open()
        // Nothing was typed, so the search text is empty.
        page.findViewById<EditText>(R.id.csSearchEdit).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("城市名称不能为空", TestSupport.latestToast())
        assertEquals(View.GONE, page.findViewById<View>(R.id.csSearchResultLayout).visibility)
    }

    @Test
    fun withoutALocatedCityItLocatesThroughAMap() {
        // With both permissions granted the tap goes straight to locating, unlike the last test.
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // An empty bean carries no city, so the screen shows its no-location text.
        CitySelectActivity.start(host(), LocationResponseBean())
        val page = TestSupport.followStarted() as CitySelectActivity
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.csNoLocationTxt).visibility)
        page.tap(R.id.csGetLocationTxt)
        // Five seconds of clock time give the location request room to answer.
        TestSupport.settle(5000)
        // AMap answers here without a position (no key, no network): the user is told, and can retry.
        assertEquals("定位失败，请稍后再试！", TestSupport.latestToast())
        // The retry link stays visible after the failure.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.csGetLocationTxt).visibility)
    }

    @Test
    fun withoutPermissionTheReasonIsExplainedFirst() {
        // No permission is granted here, so the tap opens the explanation before any system
        // request.
        CitySelectActivity.start(host(), LocationResponseBean())
        val page = TestSupport.followStarted() as CitySelectActivity
        page.tap(R.id.csGetLocationTxt)
        val dialog = page.supportFragmentManager.findFragmentByTag("PermissionDialog") as androidx.fragment.app.DialogFragment
        assertTrue(TestSupport.texts(dialog.requireView()).any { it.contains("所在的城市") })
    }
}
