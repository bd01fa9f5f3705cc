package com.valmeza.etas.activity

import android.os.Debug
import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.valmeza.etas.ETASManager
import com.valmeza.etas.IfaaBaseInfo
import com.valmeza.etas.IfaaCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fingerprint dialog: this device has no fingerprint hardware, so the flow stops before it; opened, it cancels. */
@RunWith(RobolectricTestRunner::class)
class FingerPrintAuthActivityTest {

    @Test
    fun withoutHardwareTheFingerprintFlowReportsNoSupportAndOpensNoDialog() {
        val result = ETASManager().sAuthInit(TestSupport.app, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT, "验证指纹", "使用密码")
        assertEquals(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, result.code)
        assertEquals("终端不支持 IFAA", result.msg)
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }

    @Test
    fun theDialogShowsItsReasonAndCancelCloses() {
        val info = IfaaBaseInfo(TestSupport.app)
        info.usingDefaultAuthUI("请验证指纹", "")
        // onCreate stops method tracing: a device ignores that when no trace runs, Robolectric throws
        Debug.startMethodTracing()
        FingerPrintAuthActivity.notifyStatus(info, IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT, false)
        val dialog = TestSupport.followStarted() as FingerPrintAuthActivity
        assertEquals("请验证指纹", dialog.findViewById<TextView>(R.id.textDialog_title).text.toString())
        dialog.findViewById<View>(R.id.tv_fpCancel).performClick()
        assertTrue(dialog.isFinishing)
    }
}
