/*
 * Drives the course search screen against the stub server for a freshly signed-up user. A keyword
 * typed into the box is sent by the search button or by the keyboard's search action, the matches
 * appear in the list, and the server's searchHistory records keep the keyword for that user. The
 * search helper types and presses, while the history helper reads those records filtered to the
 * signed-in user's id, so rows left by other tests' users are ignored. One test also clears the
 * history through the bin and its confirm dialog; the other checks the refusals and the no-results
 * text.
 */
package com.syvedex.f_station.view.train

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import unnamed.UserPreferences

/** Course search, the keyword history the server keeps, and clearing it. */
@RunWith(RobolectricTestRunner::class)
class TrainSearchActivityTest {

    /**
     * Each call first waits out the button's repeat guard, so a second search in the same test
     * still goes through; the closing settle lets the answer bind into the list before anything is
     * asserted.
     */
    private fun search(screen: TrainSearchActivity, key: String) {
        TestSupport.settle(2000) // the button ignores a second tap within 600 ms
        screen.findViewById<TextView>(R.id.tsSearcEdit).text = key
        TestSupport.press(screen.findViewById<View>(R.id.tsSearchBtn))
        TestSupport.settle()
    }

    /**
     * Keywords in the order the server stored them, for the signed-in user only; an empty list
     * means nothing was kept or it was cleared.
     */
    private fun history() = StubServer.snapshot("searchHistory").filter { it["userId"] == UserPreferences.getUserId() }.map { it["keyword"] }

    @Test
    fun aSearchListsMatchesKeepsTheKeywordAndTheHistoryCanBeCleared() {
        // A fresh user starts with no history, so after one search the history must hold exactly
        // that one keyword.
        TrainPaySteps.signUpFresh()
        val screen = TestSupport.launch(TrainSearchActivity::class.java)
        search(screen, "心肺")
        val results = screen.findViewById<RecyclerView>(R.id.tsRefreshRv)
        assertTrue(TestSupport.texts(results).contains("成人心肺复苏 CPR"))
        assertEquals(listOf("心肺"), history())
        // Row 0 is the first match, and the test expects the screen to ask for the course with
        // trainId vd5.
        TrainPaySteps.clickRow(results, 0)
        assertEquals("vd5", org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.getStringExtra("trainId"))

        // Touching the box shows the history again, then the bin clears it after confirming.
        val edit = screen.findViewById<View>(R.id.tsSearcEdit)
        // A down event and an up event at the same point form a tap on the box, which is what
        // brings the history tags back.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        TestSupport.settle()
        val tags = screen.findViewById<View>(R.id.tsTagView)
        assertTrue(TestSupport.texts(tags).contains("心肺"))
        // The bin opens a confirm dialog; dialogWith finds the showing dialog that holds the
        // confirm text, and clickText presses that text's nearest clickable ancestor.
        TestSupport.press(screen.findViewById<View>(R.id.stDelPic))
        TrainPaySteps.clickText(TrainPaySteps.dialogWith("确定"), "确定")
        TestSupport.settle()
        // Clearing must empty both the server's records and the tags on screen.
        assertEquals(emptyList<Any>(), history())
        assertFalse(TestSupport.texts(tags).contains("心肺"))
    }

    @Test
    fun anEmptyOrIllegalKeywordIsRefusedAndAKeywordWithoutMatchesSaysSo() {
        TrainPaySteps.signUpFresh()
        val screen = TestSupport.launch(TrainSearchActivity::class.java)
        // An empty keyword is refused with a toast.
        search(screen, "")
        assertEquals("搜索内容不能为空", TestSupport.latestToast())

        // The keyboard's search also refuses characters outside the allowed set.
        val edit = screen.findViewById<TextView>(R.id.tsSearcEdit)
        // The angle brackets are outside the allowed characters; onEditorAction with
        // IME_ACTION_SEARCH takes the keyboard path instead of the button.
        edit.text = "心肺<>"
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索内容不能包含特殊字符", TestSupport.latestToast())

        // A keyword that matches no course; the assertion message prints every text on screen, so
        // a failure shows what appeared instead.
        search(screen, "潜水艇")
        val texts = TrainPaySteps.textsOf(screen)
        assertTrue(texts.toString(), texts.contains("没有搜索结果"))
    }
}
