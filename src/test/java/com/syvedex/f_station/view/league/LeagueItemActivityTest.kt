/*
 * Drives the skill-entry screen of the alliance application under Robolectric against the stub
 * server. A skill with one uploaded certificate photo comes back to the application form as a
 * parcelable result. The submit button stays disabled until a photo is added. An existing skill
 * with no photos opens with a single tile. LeagueSteps does the sign-in, the photo picking and the
 * hand-back of the result, so each test starts from a fresh account or a fixed login rather than
 * from screen state left by another test.
 */
package com.syvedex.f_station.view.league

import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.bean.LeagueItemBean
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A skill with its certificate photo, uploaded and handed back to the application form. */
@RunWith(RobolectricTestRunner::class)
class LeagueItemActivityTest {

    @Test
    fun aSkillWithItsCertificateIsUploadedAndReturned() {
        LeagueSteps.signInFresh()
        val form = TestSupport.launch(AddLeagueActivity::class.java)
        // Counts only the stub server's stored files tagged with this upload kind, before the
        // skill is added, so the later assertion checks for exactly one new file whatever earlier
        // tests left behind.
        val filesBefore = StubServer.snapshot("files").count { it["biz"] == "union_skill_prove" }
        val result = LeagueSteps.addSkill(form, "高空救援", "6")

        // The skill screen's result intent carries the skill under this extra key, and the
        // double-bang fails the test at once if it is missing.
        val skill = result.getParcelableExtra<LeagueItemBean>("leagueItemBean")!!
        assertEquals("高空救援", skill.skillCategory)
        assertEquals(1, skill.urlList!!.size)
        assertEquals(filesBefore + 1, StubServer.snapshot("files").count { it["biz"] == "union_skill_prove" })
        assertTrue(PublicSteps.texts(form).contains("高空救援"))
    }

    @Test
    fun theSkillCannotBeAddedWithoutACertificate() {
        LeagueSteps.signInFresh()
        val item = TestSupport.launch(LeagueItemActivity::class.java,
            Intent(TestSupport.app, LeagueItemActivity::class.java).putExtra("type", LeagueItemActivity.ADD))
        item.findViewById<TextView>(R.id.liTypeEdit).text = "水域救援"
        item.findViewById<TextView>(R.id.liYearEdit).text = "3"
        // Category and years are filled in but there is no photo yet, so the button must still be
        // disabled; adding the photo alone then enables it.
        assertFalse(LeagueSteps.submitButton(item, R.id.liBtn).isEnabled)
        LeagueSteps.addPhoto(item)
        assertTrue(LeagueSteps.submitButton(item, R.id.liBtn).isEnabled)
    }

    @Test
    fun aSkillWithoutPhotosOpensWithOneAddTile() {
        TestSupport.login("13800138001", "Fs123456")
        val skill = LeagueItemBean(id = "us2", skillCategory = "应急救护", life = "持红十字救护员证", urlList = arrayOf(), reviewStatus = "2")
        val item = TestSupport.launch(LeagueItemActivity::class.java,
            Intent(TestSupport.app, LeagueItemActivity::class.java).putExtra("type", LeagueItemActivity.DELETE)
                .putExtra("bean", skill as Parcelable).putExtra("position", 0))
        // An empty photo list still gives the adapter one item, the add tile, so the count is 1
        // rather than 0.
        assertEquals(1, item.findViewById<RecyclerView>(R.id.photovViewRv).adapter!!.itemCount)
    }
}
