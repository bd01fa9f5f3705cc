/*
 * Checks the ETASManager entry point in three ways: it starts from FSApplication.onCreate after
 * privacy consent, it reports a set of authentication types on a Robolectric device, and it runs a
 * full PIN lifecycle against the stub server's ifaa endpoint. The lifecycle test hands a fresh
 * Outcome to each manager call, answers the PIN screen that call starts, and blocks on the
 * outcome. Server-side state is read from StubServer's ifaaRegistrations table filtered to the
 * test user, so the callbacks and the stored records are checked together.
 */
package com.valmeza.etas

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.common.FSApplication
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum
import com.valmeza.etas.activity.PinAuthActivity
import com.valmeza.etas.activity.PinSettingActivity
import com.valmeza.etas.callback.IfaaAuthenticationCallback
import com.valmeza.etas.callback.IfaaDeregisterCallback
import com.valmeza.etas.callback.IfaaRegisterCallback
import com.valmeza.etas.callback.IfaaStatusCallback
import com.valmeza.etas.model.json.IfaaServerResponse
import com.valmeza.etas.views.PasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The module's entry: started with the app's SDKs, its support checks on a device without biometric hardware, and its
 * server flows for a PIN against the IFAA server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ETASManagerTest {

    @Test
    fun theAppStartInitialisesTheModuleOnceThePrivacyIsAgreed() {
        // The flag is reset first so the assertion proves that onCreate, run after agreePrivacy,
        // set it again.
        ETASManager.isInit = false
        TestSupport.agreePrivacy()
        (TestSupport.app as FSApplication).onCreate()
        assertTrue(ETASManager.isInit)
    }

    @Test
    fun onlyPinAndGestureAreSupportedWithoutBiometricHardware() {
        val app = TestSupport.app
        // Without fingerprint or face hardware under Robolectric, the list holds just PIN and
        // gesture, in that order, and hasEnrolled reports nothing enrolled.
        assertEquals(listOf(IFAAAuthTypeEnum.AUTHTYPE_PIN, IFAAAuthTypeEnum.AUTHTYPE_GESTURE), ETASManager.getSupportBIOTypes(app))
        assertFalse(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT))
        assertFalse(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_FACE))
        assertTrue(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_PIN))
        assertTrue(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_GESTURE))
        assertFalse(ETASManager.hasEnrolled(app))
    }

    /** Ends each call of the module's flows with "OK" or its error code. */
    private class Outcome : IfaaStatusCallback, IfaaRegisterCallback, IfaaAuthenticationCallback, IfaaDeregisterCallback {
        /**
         * Completed by whichever callback comes first, since later complete calls on a done future
         * are ignored; onStatus only reports progress and never completes it.
         */
        private val result = CompletableFuture<String>()
        override fun onOK(response: IfaaServerResponse) { result.complete("OK") }
        override fun onError(errorCode: IfaaCommon.IFAAErrorCodeEnum, message: String?) { result.complete(errorCode.name) }
        override fun onStatus(statusCode: IfaaCommon.AuthStatusCode) {}
        override fun onTemplateMismatch(encodedResponse: String?) { result.complete("TEMPLATE_MISMATCH") }
        /**
         * Blocks for up to ten seconds and throws TimeoutException if no callback arrived.
         */
        fun await(): String = result.get(10, TimeUnit.SECONDS)
    }

    private fun PinSettingActivity.type(id: Int, pin: String) = pin.forEach { findViewById<PasswordEditText>(id).append(it.toString()) }

    private fun PinAuthActivity.type(pin: String) = pin.forEach { findViewById<PasswordEditText>(R.id.verify_password).append(it.toString()) }

    @Test
    fun aPinIsRegisteredVerifiedAndDeregisteredWithTheIfaaServer() {
        TestSupport.agreePrivacy()
        val info = IfaaBaseInfo(TestSupport.app)
        info.setAuthType(IFAAAuthTypeEnum.AUTHTYPE_PIN)
        info.setUserID("ifaa-pin-user")
        info.setTransactionType("pay")
        info.setTransactionID("order-1001")
        val manager = ETASManager(info, TestSupport.serverUrl + "ifaa")
        fun registrations() = StubServer.snapshot("ifaaRegistrations").filter { it["userid"] == "ifaa-pin-user" }

        // Before any registration, the status check ends in the error STATUS_NOT_REGISTERED, not
        // OK.
        assertEquals("STATUS_NOT_REGISTERED", Outcome().also(manager::ifaaCheckStatus).await())

        // ifaaRegister opens PinSettingActivity; typing the same six digits into both fields
        // completes the registration and leaves exactly one server record for this user.
        val registered = Outcome().also(manager::ifaaRegister)
        val setting = TestSupport.followStarted() as PinSettingActivity
        setting.type(R.id.provided_password, "258036")
        setting.type(R.id.enrolled_password, "258036")
        assertEquals("OK", registered.await())
        assertEquals(1, registrations().size)

        val verified = Outcome().also(manager::ifaaVerify)
        (TestSupport.followStarted() as PinAuthActivity).type("258036")
        assertEquals("OK", verified.await())

        val refused = Outcome().also(manager::ifaaVerify)
        val auth = TestSupport.followStarted() as PinAuthActivity
        // Three wrong entries, each followed by a 500 ms settle before the next, end the check
        // with STATUS_RESULT_AUTH_FAIL.
        repeat(3) {
            auth.type("147036")
            TestSupport.settle(500)
        }
        assertEquals("STATUS_RESULT_AUTH_FAIL", refused.await())

        // The failed verification leaves the registration in place: status is still OK until
        // ifaaDeregister removes the server record, after which status is STATUS_NOT_REGISTERED
        // again.
        assertEquals("OK", Outcome().also(manager::ifaaCheckStatus).await())
        assertEquals("OK", Outcome().also(manager::ifaaDeregister).await())
        assertEquals(0, registrations().size)
        assertEquals("STATUS_NOT_REGISTERED", Outcome().also(manager::ifaaCheckStatus).await())
    }
}
