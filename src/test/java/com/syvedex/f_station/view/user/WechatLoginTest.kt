/*
 * Tests WeChat login from LoginActivity against the stub server. Before each test a package under
 * WeChat's name is installed in Robolectric's package manager. askWeChat ticks the agreement and
 * taps the WeChat button, and weChatAnswers then builds WXEntryActivity with a successful
 * authorization bundle for the given openId, the way the WeChat app hands it over. A known openId
 * signs straight in, while an unknown one leads to BindPhoneActivity, where a phone and its SMS
 * code attach the openId to that phone's account. Openids built from System.nanoTime match no
 * earlier binding.
 */
package com.syvedex.f_station.view.user

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.view.start.StartActivity
import com.syvedex.f_station.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.UserPreferences

/** Login through WeChat (the WeChat app answers through the app's entry activity) and binding a phone. */
@RunWith(RobolectricTestRunner::class)

class WechatLoginTest : AccountTest() {

    @Before
    fun weChatInstalled() {
        shadowOf(TestSupport.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    /** WeChat grants the authorization and hands its answer to WXEntryActivity, as the WeChat app does. */
    private fun weChatAnswers(openId: String) {
        // errCode 0 is the SDK's success code, so the entry activity treats this as a granted
        // authorization.
        val resp = SendAuth.Resp().apply { errCode = 0; this.openId = openId; code = "wx-code" }
        // toBundle writes the response into the extras in the form the SDK reads back from an
        // incoming intent.
        val extras = Bundle().also { resp.toBundle(it) }
        // setup takes the entry activity through create, start and resume, so it handles the
        // intent before the settle.
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent(TestSupport.app, WXEntryActivity::class.java).putExtras(extras)).setup()
        TestSupport.settle(3000)
    }

    private fun askWeChat(): LoginActivity {
        val login = TestSupport.launch(LoginActivity::class.java)
        // The agreement has to be ticked first; the last test shows that WeChat is not asked
        // without it.
        login.tap(R.id.loginBoxLayout)
        login.tap(R.id.loginWechat)
        return login
    }

    @Test
    fun aKnownWeChatAccountSignsIn() {
        val login = askWeChat()
        // The stub already links this openId to an account, so no binding step follows.
        weChatAnswers("wx-openid-lixiaomei")

        assertTrue(UserPreferences.isLoggedIn())
        assertEquals("13900139002", UserPreferences.getPhone())
        assertTrue(login.isFinishing)
    }

    @Test
    fun anUnknownWeChatAccountBindsAStaffPhoneAndEntersTheStaffShell() {
        val login = askWeChat()
        val openId = "wx-openid-" + System.nanoTime()
        weChatAnswers(openId)
        assertEquals("请先绑定手机号", TestSupport.latestToast())
        // The login screen starts the binding screen for a result, so that result is later passed
        // back by hand.
        val bindRequest = shadowOf(login).nextStartedActivityForResult
        val bind = TestSupport.launch(BindPhoneActivity::class.java, bindRequest.intent)

        // the staff member's phone: the bound account keeps its profile and sites
        val phone = "13800138001"
        bind.type(R.id.bindPhonePhoneEdit, phone)
        bind.tap(R.id.bindPhoneCodeView)
        bind.type(R.id.bindPhoneCodeEdit, StubServer.smsCode(phone)!!)
        TestSupport.press(bind.submit(R.id.bindPhoneBtn))
        TestSupport.settle(3000)

        // The stub's record for the staff phone must now hold the new openId.
        assertEquals(openId, user(phone)["openid"])
        assertTrue(UserPreferences.isLoggedIn())
        assertEquals(phone, UserPreferences.getPhone())
        assertTrue(bind.isFinishing)
        shadowOf(login).receiveResult(bindRequest.intent, shadowOf(bind).resultCode, shadowOf(bind).resultIntent)
        assertTrue(login.isFinishing)

        // A fresh launch now sends the signed-in staff account to MainActivity.
        TestSupport.launch(StartActivity::class.java)
        TestSupport.settle(5000)
        assertEquals(MainActivity::class.java.name, startedClass())
    }

    @Test
    fun aWrongCodeDoesNotBind() {
        askWeChat()
        weChatAnswers("wx-openid-" + System.nanoTime())
        // followStarted takes the binding screen directly, because its result is not needed here.
        val bind = TestSupport.followStarted() as BindPhoneActivity
        val phone = freshPhone()
        bind.type(R.id.bindPhonePhoneEdit, phone)
        bind.tap(R.id.bindPhoneCodeView)
        // A wrong code keeps the session signed out and the binding screen open.
        bind.type(R.id.bindPhoneCodeEdit, "000000x")
        TestSupport.press(bind.submit(R.id.bindPhoneBtn))
        TestSupport.settle(3000)

        assertEquals("验证码错误", TestSupport.latestToast())
        assertFalse(UserPreferences.isLoggedIn())
        assertFalse(bind.isFinishing)
    }

    @Test
    fun withoutTheAgreementWeChatIsNotAsked() {
        // The agreement box is left unticked.
        val login = TestSupport.launch(LoginActivity::class.java)
        login.tap(R.id.loginWechat)
        assertEquals("请同意《服务协议》和《隐私政策》！", TestSupport.latestToast())
    }
}
