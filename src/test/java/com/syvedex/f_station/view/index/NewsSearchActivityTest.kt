/*
 * Drives the article search screen through its edit box. One test checks that a search word
 * filters the listed articles, that the word is kept in a local history which reappears once the
 * box is cleared, and that this history can be emptied after a confirm dialog. The other test
 * checks that an empty word is refused with a toast and that a word with no hits shows the
 * no-results text. Each test launches its own screen and waits for it to settle before reading
 * texts.
 */
package com.syvedex.f_station.view.index

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Article search with its local history. */
@RunWith(RobolectricTestRunner::class)
class NewsSearchActivityTest {

    /**
     * Sets the text and sends IME_ACTION_SEARCH straight to the edit box, so the screen's
     * editor-action handling runs the search, not a button.
     */
    private fun search(screen: NewsSearchActivity, word: String) {
        val edit = screen.findViewById<EditText>(R.id.nsSearcEdit)
        edit.setText(word)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.settle()
    }

    @Test
    fun searchingListsMatchingArticlesAndKeepsTheWordInHistory() {
        val screen = TestSupport.launch(NewsSearchActivity::class.java)
        val word = "油锅"
        search(screen, word)
        // One matching title must be listed and a non-matching one absent, which proves the list
        // is filtered rather than shown whole.
        assertTrue(PublicSteps.texts(screen).contains("一起因油锅起火引发的餐馆火灾"))
        assertFalse(PublicSteps.texts(screen).contains("家庭火灾逃生的五个要点"))

        // clearing the box brings back the history with the word
        TestSupport.press(screen.findViewById<android.view.View>(R.id.nsSearchClearPic))
        TestSupport.settle()
        assertTrue(PublicSteps.texts(screen).contains(word))

        // the history can be emptied after a confirmation
        TestSupport.press(screen.findViewById<android.view.View>(R.id.stDelPic))
        TestSupport.settle()
        val ask = TestSupport.latestDialog()!!
        assertTrue(TestSupport.texts(ask.window!!.decorView).contains("是否清空历史记录?"))
        TestSupport.press(ask.findViewById<android.view.View>(R.id.dialogConfirmDownBtn))
        TestSupport.settle()
        assertFalse(PublicSteps.texts(screen).contains(word))
    }

    @Test
    fun anEmptyWordIsRefusedAndNoHitsSaySo() {
        val screen = TestSupport.launch(NewsSearchActivity::class.java)
        search(screen, "")
        assertEquals("搜索内容不能为空", TestSupport.latestToast())

        // The nanoTime suffix makes the word unique on every run, so neither an article nor
        // earlier history can match it.
        search(screen, "无此内容" + System.nanoTime())
        assertTrue(PublicSteps.texts(screen).contains("没有搜索结果"))
    }
}
