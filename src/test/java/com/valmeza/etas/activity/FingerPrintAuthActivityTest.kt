package com.valmeza.etas.activity

import android.os.Debug
import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.valmeza.etas.IfaaBaseInfo
import com.valmeza.etas.IfaaCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fingerprint dialog: opened, it shows its reason and cancel closes it. */
@RunWith(RobolectricTestRunner::class)
class FingerPrintAuthActivityTest {

    @Test
    fun theDialogShowsItsReasonAndCancelCloses() {
        val info = IfaaBaseInfo(TestSupport.app)
        info.usingDefaultAuthUI("请验证指纹", "")
        // onCreate stops method tracing: a device ignores that when no trace runs, Robolectric throws
        Debug.startMethodTracing()
        FingerPrintAuthActivity.notifyStatus(info, IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT, false)
        val dialog = TestSupport.followStarted() as FingerPrintAuthActivity
        assertEquals("请验证指纹", dialog.findViewById<TextView>(R.id.textDialog_title).text.toString())
        TestSupport.press(dialog.findViewById<View>(R.id.tv_fpCancel))
        assertTrue(dialog.isFinishing)
    }
}
