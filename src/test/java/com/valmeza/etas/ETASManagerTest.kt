package com.valmeza.etas

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.common.FSApplication
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The module's entry: started with the app's SDKs, and its support checks on a device without biometric hardware. */
@RunWith(RobolectricTestRunner::class)
class ETASManagerTest {

    @Test
    fun theAppStartInitialisesTheModuleOnceThePrivacyIsAgreed() {
        ETASManager.isInit = false
        TestSupport.agreePrivacy()
        (TestSupport.app as FSApplication).onCreate()
        assertTrue(ETASManager.isInit)
    }

    @Test
    fun onlyPinAndGestureAreSupportedWithoutBiometricHardware() {
        val app = TestSupport.app
        assertEquals(listOf(IFAAAuthTypeEnum.AUTHTYPE_PIN, IFAAAuthTypeEnum.AUTHTYPE_GESTURE), ETASManager.getSupportBIOTypes(app))
        assertFalse(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT))
        assertFalse(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_FACE))
        assertTrue(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_PIN))
        assertTrue(ETASManager.isSupportIFAA(app, IFAAAuthTypeEnum.AUTHTYPE_GESTURE))
        assertFalse(ETASManager.hasEnrolled(app))
        assertEquals("0", ETASManager.getLocalFpSetId(app))
        assertNull(ETASManager.getIfaaAAID(app))
    }
}
