/*
 * Tests UpdatePwdActivity, which sends a code to the signed-in user's own phone and, once the code
 * checks out, starts the step chosen by the type extra. Type 1 leads to UpdateNPActivity in
 * password mode and type 2 to UpdatePhoneActivity. verify signs in a new account each time, so the
 * two calls in one test use different phones.
 */
package com.syvedex.f_station.view.user

import android.content.Intent
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Re-verifying the own phone by SMS before changing the password (type 1) or the phone (type 2). */
@RunWith(RobolectricTestRunner::class)
class UpdatePwdActivityTest : AccountTest() {

    private fun verify(type: Int, code: (String) -> String) {
        val phone = signInWithCode()
        val page = TestSupport.launch(UpdatePwdActivity::class.java, Intent(TestSupport.app, UpdatePwdActivity::class.java).putExtra("type", type))
        page.tap(R.id.updatePwdCodeView)
        page.type(R.id.updatePwdCodeEdit, code(phone))
        TestSupport.press(page.submit(R.id.updatePwdBtn))
        TestSupport.settle()
    }

    @Test
    fun theCodeLeadsToThePasswordOrThePhoneChange() {
        // nextStarted takes the intent off the queue, so the start caused by the second verify is
        // the next one read.
        verify(1) { StubServer.smsCode(it)!! }
        nextStarted()!!.let {
            assertEquals(UpdateNPActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
        }
        verify(2) { StubServer.smsCode(it)!! }
        assertEquals(UpdatePhoneActivity::class.java.name, startedClass())
    }

    @Test
    fun aWrongCodeGoesNoFurther() {
        // A wrong code shows a toast and starts nothing.
        verify(1) { "0000x" }
        assertEquals("验证码错误", TestSupport.latestToast())
        assertNull(startedClass())
    }
}
