/*
 * Checks the new "my" tab as a guest and as a signed-in user. myPage selects bottom-navigation
 * item id 3, settles and returns the NewPersonFragment's view. The guest test switches the header
 * between its unit and personal modes and follows the login link. The signed-in test checks the
 * profile texts and the selected company service tag, confirms sign-out in the latest AlertDialog,
 * and checks the session. The same page view is read again after sign-out, so the fragment must
 * update it in place.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new "my" tab for a guest and for a signed-in user, and signing out from it. */
@RunWith(RobolectricTestRunner::class)
class NewPersonFragmentTest {

    private fun IndexActivity.myPage(): View {
        findViewById<BottomNavigationView>(R.id.indexBNV).menu.performIdentifierAction(3, 0)
        TestSupport.settle()
        return supportFragmentManager.fragments.first { it is NewPersonFragment }.requireView()
    }

    @Test
    fun aGuestIsOfferedTheLogin() {
        val page = PublicSteps.openIndex().myPage()
        // A guest has no sign-out entry.
        assertFalse(TestSupport.texts(page).contains("退出登录"))
        // the header's two modes, away and back
        assertTrue(TestSupport.texts(page).contains("学习"))
        // The unit mode shows the company-name line with "--" and hides the learning entry; the
        // personal mode reverses both.
        PublicSteps.click(page, "单位")
        assertTrue(TestSupport.texts(page).contains("企业名称：--"))
        assertFalse(TestSupport.texts(page).contains("学习"))
        PublicSteps.click(page, "个人")
        assertTrue(TestSupport.texts(page).contains("学习"))
        assertFalse(TestSupport.texts(page).contains("企业名称：--"))
        PublicSteps.clearStarted()
        PublicSteps.click(page, "点击登录")
        assertEquals(OneKeyLoginActivity::class.java.name, PublicSteps.nextStarted())
    }

    @Test
    fun aSignedInUserSeesTheProfileAndSignsOut() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val page = PublicSteps.openIndex().myPage()
        val shown = TestSupport.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("李晓梅", "13900139002", "立即开通", "退出登录")))
        // her company housekeeping service shows as opened
        val houseKeeping = page.findViewById<View>(R.id.nphCompanyTagQYFW).findViewById<View>(R.id.npTagNameTxt)
        // Being selected marks the company service tag as opened for this account.
        assertTrue(houseKeeping.isSelected)

        PublicSteps.click(page, "退出登录")
        // The positive button of the latest dialog confirms the sign-out.
        TestSupport.press((TestSupport.latestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        TestSupport.settle()
        assertFalse(UserPreferences.isSessionValid())
        assertTrue(TestSupport.texts(page).contains("点击登录"))
        assertFalse(TestSupport.texts(page).contains("李晓梅"))
        // The view looked up before sign-out must lose its selected state, which shows the header
        // was refreshed rather than rebuilt.
        assertFalse(houseKeeping.isSelected)
    }
}
