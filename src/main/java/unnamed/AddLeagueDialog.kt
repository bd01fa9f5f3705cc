/*
 * Shows a non-cancelable dialog whose button counts down from six seconds, then dismisses itself
 * and fires dialogChildClickListener with two nulls, either on tap or when the timer finishes.
 * init creates a ConfirmCountDownTimer and starts it. Each tick saves the remaining millis in
 * lastMillisUntilFinished and relabels the button. onPause cancels and drops the timer, and
 * onResume builds a new one from the saved millis, so the countdown resumes where it stopped
 * instead of restarting.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.syvedex.f_station.databinding.DialogAddLeagueBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.util.sys.L

class AddLeagueDialog : BaseVBDialog<DialogAddLeagueBinding>() {
    private var isPaused: Boolean = false

    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts equal to the default duration so a tap before the first tick still passes the guard
     * in confirmAndDismiss.
     */
    private var lastMillisUntilFinished: Long = 6 * 1000L

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        // The dialog width is 70% of getWidthOrHeight(true); for example, 1080 gives 756.
        val valW = (getWidthOrHeight(true) * 0.7f).toInt()
        dialog?.window?.setLayout(valW, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun init(view: View, bundle: Bundle?) {
        startCountDown()
        countDownTimer?.start()
        vb?.dialogALBtn?.click {
            confirmAndDismiss()
        }
    }

    private fun confirmAndDismiss() {
        // Once the stored remaining time is zero or less, a click or a finish does nothing.
        if (lastMillisUntilFinished <= 0) {
            L.i("AddLeagueDialog.btnClick() --->>> lastMillisUntilFinished<=0 不做任何处理...")
            return
        }
        dismiss()
        dialogChildClickListener?.invoke(null, null)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Only true after onPause, so the first onResume does not create a second timer next to
        // the one init started.
        if (isPaused) {
            if (lastMillisUntilFinished <= 0) confirmAndDismiss()
            else {
                startCountDown(lastMillisUntilFinished)
                countDownTimer?.start()
                isPaused = false
            }
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun startCountDown(millisInFuture: Long = 6 * 1000L) {
        countDownTimer = ConfirmCountDownTimer(millisInFuture)
    }

    private inner class ConfirmCountDownTimer constructor(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            confirmAndDismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            lastMillisUntilFinished = millisUntilFinished
            // Integer division shows whole seconds, so 5400 ms left displays 5.
            vb?.dialogALBtn?.text = "我知道了(%ds)".format(millisUntilFinished / 1000)
        }
    }
}
