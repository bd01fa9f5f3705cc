/*
 * Tests the permission list screen by pressing the request text in a row, then answering the
 * recorded request through onRequestPermissionsResult directly, as the system would. Rows are
 * fetched by adapter position after scrolling. The state text is read again after each answer to
 * see whether the row reflects a grant, a refusal or an empty result. The fifth row does not use
 * the runtime request path; it opens the system settings for installing unknown apps.
 */
package com.syvedex.f_station.view.other

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.user.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission explanations: each permission's state, and asking for it from its row. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest : AccountTest() {

    /**
     * Scrolls first and lets the looper run, since a view holder exists only for a position that
     * has been laid out; the double-bang fails the test if the row is still not bound.
     */
    private fun PermissionActivity.row(i: Int): android.view.View {
        val list = findViewById<RecyclerView>(R.id.permissionRV)
        list.scrollToPosition(i)
        TestSupport.settle(100)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * Fetches the row afresh on each call, so the text reflects the adapter after any rebind.
     */
    private fun PermissionActivity.state(i: Int) = row(i).findViewById<TextView>(R.id.item_permission_stateTxt).text.toString()

    @Test
    fun aGrantedPermissionShowsAsOn() {
        val page = TestSupport.launch(PermissionActivity::class.java)
        assertEquals("相机（摄像头）权限", page.row(0).findViewById<TextView>(R.id.item_permission_titleTxt).text.toString())
        assertEquals("未开启", page.state(0))
        TestSupport.press(page.row(0).findViewById<TextView>(R.id.item_permission_getTxt))
        // Robolectric records the last requestPermissions call, which supplies the request code
        // and permission array passed back below.
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestSupport.settle()
        assertEquals("已开启", page.state(0))
    }

    @Test
    fun aRefusalIsExplained() {
        val page = TestSupport.launch(PermissionActivity::class.java)
        TestSupport.press(page.row(3).findViewById<TextView>(R.id.item_permission_getTxt))
        val request = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The toast is read without settling, so it must be shown synchronously from
        // onRequestPermissionsResult.
        assertEquals("您已拒绝权限的申请，可再次申请或到设置中继续权限申请！", TestSupport.latestToast())
        assertEquals("未开启", page.state(3))
    }

    @Test
    fun anInterruptedRequestLeavesTheRowAsItWas() {
        val page = TestSupport.launch(PermissionActivity::class.java)
        TestSupport.press(page.row(0).findViewById<TextView>(R.id.item_permission_getTxt))
        val request = shadowOf(page).lastRequestedPermission
        // the system answers an interrupted request with no results
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf())
        TestSupport.settle()
        // An empty result array counts as neither grant nor refusal, so the row keeps its earlier
        // state.
        assertEquals("未开启", page.state(0))
    }

    @Test
    fun installingOtherAppsIsGrantedInTheSystemSettings() {
        val page = TestSupport.launch(PermissionActivity::class.java)
        TestSupport.press(page.row(4).findViewById<TextView>(R.id.item_permission_getTxt))
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:" + TestSupport.app.packageName, settings.dataString)
    }
}
