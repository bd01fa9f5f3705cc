/*
 * Signs up a fresh user, collects video vd1 from the player's menu and checks the stub server's
 * collects table. It then opens the favourites list, enters edit mode from the menu, selects and
 * deletes the entry, and confirms both the empty server table and the empty-list text. A second
 * test checks that a new user sees the empty text at once.
 */
package com.syvedex.f_station.view.train

import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import unnamed.UserPreferences

/** Favourites: collecting in the player, the list, and deleting from it. */
@RunWith(RobolectricTestRunner::class)
class TrainCollectActivityTest {

    /**
     * Lists the video ids the current user has collected, read from the stub server, so favourites
     * of other test users do not affect the checks.
     */
    private fun collected() = StubServer.snapshot("collects").filter { it["userId"] == UserPreferences.getUserId() }.map { it["videoId"] }

    @Test
    fun aCollectedVideoIsListedAndDeletingItEmptiesTheList() {
        TrainPaySteps.signUpFresh()
        val player = TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, "vd1") }
        TestSupport.tapMenuItem(player, R.id.menu_td)
        TestSupport.settle()
        assertEquals(listOf("vd1"), collected())

        val screen = TestSupport.launch(TrainCollectActivity::class.java)
        TrainPaySteps.showAll(screen.findViewById(R.id.tcllRV))
        TestSupport.settle()
        // The one page there is stays listed once the list asks for more.
        assertTrue(TrainPaySteps.textsOf(screen).contains("手提式灭火器的使用方法"))

        TestSupport.tapMenuItem(screen, R.id.menu_common)
        TestSupport.press(screen.findViewById<View>(R.id.tcllBoxLayout))
        TestSupport.press(screen.findViewById<View>(R.id.tcllDeleteTxt))
        TrainPaySteps.clickText(TrainPaySteps.dialogWith("删除"), "删除")
        TestSupport.settle()
        // An empty list here shows that confirming the dialog's delete reached the server, not
        // only the screen.
        assertEquals(emptyList<Any>(), collected())
        assertTrue(TrainPaySteps.textsOf(screen).contains("暂无收藏记录"))
    }

    @Test
    fun aUserWithoutFavouritesIsToldSo() {
        TrainPaySteps.signUpFresh()
        val screen = TestSupport.launch(TrainCollectActivity::class.java)
        assertTrue(TrainPaySteps.textsOf(screen).contains("暂无收藏记录"))
    }
}
