/*
 * Checks the WeChat binding and sign-out on the public shell's "my" tab, for a fresh account that
 * signs in with a code. WeChat is installed in the shadow package manager. The bind is answered by
 * starting WXEntryActivity with a successful SendAuth response carrying a unique openid. Pressing
 * the button again unbinds it. The openid is read back from the server through AccountTest.user.
 * The sign-out test keeps the old token, confirms the dialog, and checks that the server then
 * refuses that token with 401.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.user.AccountTest
import com.syvedex.f_station.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On the "my" page: binding WeChat to the account, unbinding it, and signing out. */
@RunWith(RobolectricTestRunner::class)
class WechatBindingTest : AccountTest() {

    /** The "my" tab of the public shell, for a fresh account signed in with a code. */
    private fun myPage(): Pair<String, IndexActivity> {
        // The returned phone number is the key that user(phone) uses to read the account from the
        // server.
        val phone = signInWithCode()
        val home = PublicSteps.openIndex()
        home.findViewById<BottomNavigationView>(R.id.indexBNV).menu.performIdentifierAction(3, 0)
        TestSupport.settle(3000)
        return phone to home
    }

    private fun IndexActivity.wechatButton() = findViewById<TextView>(R.id.niWechatBtn)

    @Test
    fun weChatIsBoundAndUnboundFromTheMyPage() {
        // The package must be present or the app cannot find WeChat installed.
        shadowOf(TestSupport.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val (phone, home) = myPage()
        assertEquals("去绑定", home.wechatButton().text.toString())

        TestSupport.press(home.wechatButton())
        // nanoTime makes the openid unique per run, so a value left from an earlier bind cannot
        // satisfy the check.
        val openId = "wx-openid-" + System.nanoTime()
        // errCode 0 is the WeChat SDK's success code, and toBundle writes the response in the form
        // that WXEntryActivity receives from WeChat.
        val answer = Bundle().also { SendAuth.Resp().apply { errCode = 0; this.openId = openId }.toBundle(it) }
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent(TestSupport.app, WXEntryActivity::class.java).putExtras(answer)).setup()
        TestSupport.settle(3000)
        assertEquals(openId, user(phone)["openid"])
        assertEquals("已绑定", home.wechatButton().text.toString())

        // Settles for 700 ms before the second press, which must unbind.
        TestSupport.settle(700)
        TestSupport.press(home.wechatButton())
        TestSupport.settle(3000)
        // Unbinding leaves an empty openid on the server, not a missing field.
        assertEquals("", user(phone)["openid"])
        assertEquals("去绑定", home.wechatButton().text.toString())
    }

    @Test
    fun signingOutEndsTheSessionHereAndOnTheServer() {
        val (_, home) = myPage()
        // The token is kept before sign-out so that it can be tried against the server afterwards.
        val token = UserPreferences.getToken()
        TestSupport.press(home.findViewById<TextView>(R.id.npExitBtn))
        confirmDialog("您确定要退出登录吗？")
        TestSupport.settle(2000)

        assertFalse(UserPreferences.isLoggedIn())
        assertEquals(android.view.View.VISIBLE, home.findViewById<android.view.View>(R.id.npLoginLayout).visibility)
        // the old token no longer opens the account
        UserPreferences.saveToken(token)
        assertEquals(401, UserApi2().getUserInfo().execute().body()!!.code)
    }
}
