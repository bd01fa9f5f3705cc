/*
 * Runs a countdown for one order item, writing each tick's text into a button of the bound row and
 * sending an auto-cancel event when it ends. The timer is built once and reused across starts. The
 * row holder can be set or cleared while the timer runs, and each tick writes to whichever holder
 * is set at that moment.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.util.sys.L

class KeeperOrderViewHolder {
    private var holder: BaseViewHolder? = null
    // 倒计时
    private var countdown: KeeperTimerHelper? = null

    // 开始倒计时
    fun startCountdown (status: String, createTime: String, id: String?): Unit {
        // Only the first call builds the timer; later calls restart the same instance with new
        // arguments.
        if (this.countdown == null) {
            val countdown = KeeperTimerHelper().apply {
                // The holder is read on every tick, so after clearHolder the update is skipped.
                tickListener = {
                    // 动态更新按钮上显示的文字
                    getHolder()?.setText(R.id.itemKOBtn2, it)
                }

                finishListener = {
                    // 取消订单
                    this.sendEvent("keeperPersonAutoCancelOrder",  true)
                    L.i("KeeperOrderViewHolder --->>> 倒计时结束，调用接口取消订单...")
                }
            }
            this.countdown = countdown
        }
        this.countdown?.autoStartTimer(createTime, id, status)
    }

    // 停止倒计时
    fun stopCountdown () {
        this.countdown?.cancelTimer()
    }


     fun getHolder() : BaseViewHolder? {
        return this.holder
    }
    fun clearHolder() {
        setHolder(null)
    }
    fun setHolder (holder: BaseViewHolder?) {
        if (this.holder == holder) {
            L.d("holder 相同，不做处理...")
            return
        }
        this.holder = holder
    }
}
