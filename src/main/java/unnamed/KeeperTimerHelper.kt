/*
 * Runs a one-second countdown toward a payment deadline, sends the remaining time as button text
 * through tickListener, and calls finishListener when it ends. autoStartTimer acts only when
 * status is "2", cancelling any earlier timer before building a new one, while cancelTimer stops
 * and drops the current one. The duration comes from callDuration on the creation and end times. A
 * non-positive result sends a fallback label instead of starting a timer.
 */
package unnamed

import android.os.CountDownTimer
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.util.sys.L

//定时
class KeeperTimerHelper {
    private var timer: CountDownTimer? = null
    /**
     * Set true by each tick and set false only in onFinish.
     */
    private var timerActive: Boolean = false
    var tickListener: ((String) -> Unit)? = null
    var finishListener: (() -> Unit)? = null

    /**
     * 依据状态：自动 start/cancel
     */
    // status "2"：待付款
    fun autoStartTimer(createTime: String, endTime: String? = null, status: String? = "2") {
        if (status == "2") {
            // Stops an earlier countdown and clears the field so two timers do not feed the same
            // listeners.
            if (timer != null || timerActive) timer?.cancel().apply { timer = null }
            initTimer(createTime, endTime)
        } else {
            L.d("KeeperTimerHelp.autoStartTimer --->>> 非待付款状态，不做任何处理...")
        }
    }

    //关闭 定时器
    fun cancelTimer() {
        timer?.cancel()
        timer = null
        L.d("KeeperTimerHelp.cancelTimer ...")
    }

    /**
     * Pads 0..9 to two digits, so 5 becomes "05". Values of 10 and above are unchanged.
     */
    private fun formatTime(time: Long) = if (time in 0..9) {
        "0${time}"
    } else time.toString()

    //定时器
    private fun initTimer(date: String, dateTime: String?) {
        val remainingLong = date.callDuration(dateTime)
        // A zero or negative duration creates no timer. The listener still gets a pay label, with
        // a debug marker in debug builds.
        if (remainingLong <= 0) {
            L.e("KeeperTimerHelp.initTimer 计算有误 ...")
            tickListener?.invoke(if (isDebug()) "去支付(日期有误)" else "去支付")
            return
        }

        timer = object : CountDownTimer(remainingLong, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms gives 125 s, then min 2 and sec 5, which formats as
                // "02分05秒".
                val surplusTime = millisUntilFinished / 1000
                L.d("s --->>> $surplusTime")
                if (surplusTime <= 0) {
                    timer?.onFinish()
                    timer?.cancel()
                } else {
                    val min = surplusTime / 60
                    val sec = surplusTime % 60
                    val timeStr = "${formatTime(min)}分${formatTime(sec)}秒"
                    tickListener?.invoke("去支付（还剩${timeStr}）")
                }
                timerActive = true
            }

            override fun onFinish() {
                timer?.cancel()
                timerActive = false
                finishListener?.invoke()
            }
        }
        timer?.start()
        L.i("KeeperTimerHelp.initTimer ....")
    }
}
