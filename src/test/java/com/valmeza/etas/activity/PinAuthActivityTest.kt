/*
 * Checks PinAuthActivity for a user whose PIN was set directly through EtasRegister, not through
 * the setting screen, opened with user id and transaction type extras. A PIN is entered by
 * appending digits one at a time to the PasswordEditText, and no submit is pressed: the check
 * follows the last digit. The lockout test listens on the ResultDispatcher singleton to read the
 * failure code and message.
 */
package com.valmeza.etas.activity

import android.content.Intent
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.valmeza.etas.IfaaBaseInfo
import com.valmeza.etas.biz.EtasRegister
import com.valmeza.etas.views.PasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.IntentKeys
import unnamed.ResultDispatcher
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The PIN screen: a wrong PIN is refused with the tries left, and the last wrong try ends the check. */
@RunWith(RobolectricTestRunner::class)
class PinAuthActivityTest {

    private fun setPin(user: String, pin: String) {
        val info = IfaaBaseInfo(TestSupport.app)
        info.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN)
        info.setUserID(user)
        info.setTransactionType("pay")
        // setPassword gets the PIN's bytes, and the test fails at once if storing them returns
        // false.
        assertTrue(EtasRegister(info).setPassword(pin.toByteArray(), true))
    }

    private fun open(user: String) = TestSupport.launch(PinAuthActivity::class.java,
        Intent(TestSupport.app, PinAuthActivity::class.java)
            .putExtra(IntentKeys.KEY_USER_ID, user)
            .putExtra(IntentKeys.KEY_TRANSACTION_TYPE, "pay"))

    private fun PinAuthActivity.type(pin: String) {
        pin.forEach { findViewById<PasswordEditText>(R.id.verify_password).append(it.toString()) }
    }

    private fun PinAuthActivity.prompt() = findViewById<TextView>(R.id.wrong_password_prompt).text.toString()

    @Test
    fun aWrongPinIsRefusedWithTheTriesLeftAndTheRightOneThenPasses() {
        setPin("pin-auth", "314159")
        val auth = open("pin-auth")
        auth.type("271828")
        // One wrong entry leaves two tries, so three are allowed; after a 500 ms settle, the right
        // PIN finishes the screen.
        assertEquals("密码错误，还可以再输入2次", auth.prompt())
        assertFalse(auth.isFinishing)
        TestSupport.settle(500)
        auth.type("314159")
        assertTrue(auth.isFinishing)
    }

    @Test
    fun theLastWrongTryEndsTheCheckWithItsMessage() {
        setPin("pin-locked", "314159")
        val result = CompletableFuture<String>()
        // The listener is set on the shared dispatcher before the screen opens, so the failure
        // from the third wrong try reaches it; the future records which callback fired, with a
        // failure as code and message.
        ResultDispatcher.getInstance().setListener(object : ResultDispatcher.Listener {
            override fun onAuthSuccess() { result.complete("success") }
            override fun onRegisterSuccess() { result.complete("registered") }
            override fun onFailure(errorCode: Int, message: String) { result.complete("$errorCode $message") }
        })
        val auth = open("pin-locked")
        repeat(3) {
            auth.type("271828")
            TestSupport.settle(500)
        }
        assertTrue(auth.isFinishing)
        assertEquals("103 密码验证失败", result.get(5, TimeUnit.SECONDS))
    }
}
