/*
 * Checks PinSettingActivity, opened with user id and transaction type extras and fed by appending
 * digits to its two PasswordEditText fields: provided_password first, and enrolled_password as the
 * confirmation. A matching pair finishes the screen, and PinAuthActivity for the same user then
 * accepts that PIN. Refusals show a message in wrong_password_prompt and keep the screen open.
 */
package com.valmeza.etas.activity

import android.content.Intent
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.valmeza.etas.views.PasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.IntentKeys

/** The PIN setting screen: a PIN entered twice is set; easy PINs and a differing second entry are refused. */
@RunWith(RobolectricTestRunner::class)
class PinSettingActivityTest {

    private fun open(user: String): PinSettingActivity {
        val intent = Intent(TestSupport.app, PinSettingActivity::class.java)
            .putExtra(IntentKeys.KEY_USER_ID, user)
            .putExtra(IntentKeys.KEY_TRANSACTION_TYPE, "pay")
        return TestSupport.launch(PinSettingActivity::class.java, intent)
    }

    private fun PinSettingActivity.type(id: Int, pin: String) =
        pin.forEach { findViewById<PasswordEditText>(id).append(it.toString()) }

    private fun PinSettingActivity.prompt() = findViewById<TextView>(R.id.wrong_password_prompt).text.toString()

    @Test
    fun aPinEnteredTwiceIsSetAndThePinScreenAcceptsIt() {
        val setting = open("pin-set")
        setting.type(R.id.provided_password, "258036")
        setting.type(R.id.enrolled_password, "258036")
        assertTrue(setting.isFinishing)

        // Verifying with the same user id and transaction type shows that the setting screen
        // stored the PIN where the PIN screen looks it up.
        val auth = TestSupport.launch(PinAuthActivity::class.java,
            Intent(TestSupport.app, PinAuthActivity::class.java)
                .putExtra(IntentKeys.KEY_USER_ID, "pin-set")
                .putExtra(IntentKeys.KEY_TRANSACTION_TYPE, "pay"))
        "258036".forEach { auth.findViewById<PasswordEditText>(R.id.verify_password).append(it.toString()) }
        assertTrue(auth.isFinishing)
    }

    @Test
    fun anEasyPinIsRefusedWithItsMessage() {
        val setting = open("pin-easy")
        // The simple sequence is refused on the first field, and after the 500 ms settle that
        // field is empty again for a new entry.
        setting.type(R.id.provided_password, "123456")
        assertEquals("密码过于简单，请重新输入", setting.prompt())
        TestSupport.settle(500)
        assertEquals("", setting.findViewById<PasswordEditText>(R.id.provided_password).text.toString())
        assertFalse(setting.isFinishing)
    }

    @Test
    fun aDifferentSecondEntryIsRefusedWithItsMessage() {
        val setting = open("pin-differ")
        setting.type(R.id.provided_password, "258036")
        // The mismatched confirmation is refused; after the settle, typing the matching PIN into
        // the confirmation field alone finishes the screen, so the first entry was kept.
        setting.type(R.id.enrolled_password, "258037")
        assertEquals("两次输入的密码不一致，请重新输入", setting.prompt())
        assertFalse(setting.isFinishing)
        TestSupport.settle(500)
        setting.type(R.id.enrolled_password, "258036")
        assertTrue(setting.isFinishing)
    }
}
