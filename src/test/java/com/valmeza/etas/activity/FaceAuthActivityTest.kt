/*
 * Checks the face-authentication dialog started through FaceAuthActivity.startAuthentication with
 * the default UI and a given reason title. A callback collects every EtasResult it receives.
 * Pressing cancel must finish the dialog and deliver exactly one result, whose code is
 * STATUS_RESULT_CANCELED.
 */
package com.valmeza.etas.activity

import android.os.Debug
import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.valmeza.etas.EtasResult
import com.valmeza.etas.IfaaBaseInfo
import com.valmeza.etas.IfaaCommon
import com.valmeza.etas.biz.EtasAuthentication
import com.valmeza.etas.biz.EtasAuthenticatorCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The face dialog: opened, it shows its reason and cancel reports a cancelled check. */
@RunWith(RobolectricTestRunner::class)
class FaceAuthActivityTest {

    @Test
    fun theDialogShowsItsReasonAndCancelReportsACancelledCheck() {
        val info = IfaaBaseInfo(TestSupport.app)
        info.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE)
        // The first text becomes the dialog's reason title, read back from tv_reasion_title below.
        info.usingDefaultAuthUI("请验证人脸", "使用密码")
        val results = mutableListOf<EtasResult>()
        val callback = object : EtasAuthenticatorCallback {
            override fun onResult(result: EtasResult) { results.add(result) }
            override fun onStatus(status: IfaaCommon.AuthStatusCode) {}
        }
        // onCreate stops method tracing: a device ignores that when no trace runs, Robolectric throws
        Debug.startMethodTracing()
        // Started with the info's EtasAuthentication, a waiting-for-input status and the
        // collecting callback; the dialog is picked up as the next started activity.
        FaceAuthActivity.startAuthentication(false, null, EtasAuthentication(info), info,
            IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT, callback)
        val dialog = TestSupport.followStarted() as FaceAuthActivity
        assertEquals("请验证人脸", dialog.findViewById<TextView>(R.id.tv_reasion_title).text.toString())
        TestSupport.press(dialog.findViewById<View>(R.id.tv_cancle))
        assertTrue(dialog.isFinishing)
        // single() also fails the test if cancel produced no result or more than one.
        assertEquals(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED, results.single().code)
    }
}
