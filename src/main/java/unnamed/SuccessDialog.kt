/*
 * Shows a non-cancelable success dialog whose texts and auto-close depend on the type integer
 * given to newInstance. init picks the texts for that type, and some types start a countdown that
 * relabels the button each second and closes the dialog after six seconds. Both the button and the
 * countdown end in dismissWithCallback, which dismisses and then notifies the listener.
 * onDestroyView cancels any running countdown.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.DialogSuccessBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show

class SuccessDialog : BaseVBDialog<DialogSuccessBinding>() {
    companion object {

        fun newInstance(type: Int): SuccessDialog {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only by startCountdown; stays null for types without a countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun init(view: View, savedInstanceState: Bundle?) {

        // A missing type reads as -1 and missing arguments as null. Neither matches a branch, so
        // the layout texts stay as they are and only the button handler is set.
        when (arguments?.getInt("type", -1)) {
            0 -> {
                startCountdown()
                vb?.dialogApplyTitleTxt?.setText(R.string.str_submit_success2)
                vb?.dialogApplyContentTxt?.hidden()
            }
            // Type 1 only adds the countdown and keeps the layout's default texts.
            1 -> {
                startCountdown()
            }
            // Types 2, 3 and 6 start no countdown, so the dialog stays open until the button is
            // pressed.
            2, 3 -> {
                vb?.dialogApplyTitleTxt?.setText(R.string.str_submit_success)
                vb?.dialogApplyContentTxt?.setText(R.string.str_submit_txt1_2)
                vb?.dialogApplyContent2Txt?.show()
                vb?.dialogApplyContent2Txt?.text = Html.fromHtml("客服热线：<font color='#C41335'>400-0000-000</font>")
                vb?.dialogApplyBtn?.setText(com.syvedex.fs_lib.R.string.back)
            }
            4 -> {
                startCountdown()
                vb?.dialogApplyTitleTxt?.setText(R.string.str_submit_success)
                vb?.dialogApplyContentTxt?.setText(R.string.str_submit_txt1_23)
                vb?.dialogApplyContent2Txt?.apply {
                    show()
                    setText(R.string.str_tel)
                    setTextColor(getColorById(com.syvedex.fs_lib.R.color.C41335))
                }
            }
            5 -> {
                startCountdown()
                vb?.dialogApplyTitleTxt?.setText(R.string.str_submit_success)
                vb?.dialogApplyContentTxt?.hidden()
            }
            6 -> {
                vb?.dialogApplyTitleTxt?.setText(R.string.str_submit_success)
                vb?.dialogApplyContentTxt?.setText(R.string.str_submit_txt1)
                vb?.dialogApplyContent2Txt?.show()
                vb?.dialogApplyContent2Txt?.text = Html.fromHtml("客服热线：<font color='#C41335'>400-0000-000</font>")
                vb?.dialogApplyBtn?.setText(com.syvedex.fs_lib.R.string.back)
            }
        }

        vb?.dialogApplyBtn?.click {
            dismissWithCallback()
        }
    }

    override fun onStart() {
        super.onStart()
        // Blocks back-press and outside-touch dismissal, so closing goes through the button or the
        // countdown.
        dialog?.setCancelable(false)
        // Width is 70% of getWidthOrHeight(true); for example, 1080 gives 756, with toInt
        // truncating any fraction.
        val width = (getWidthOrHeight(true) * 0.7f).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 5999 ms left shows 5s.
                vb?.dialogApplyBtn?.text = String.format("我知道了(%ds)", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                dismissWithCallback()
            }
        }
        countDownTimer?.start()
    }

    private fun dismissWithCallback() {
        dismiss()
        // Dismiss comes first, and the listener then receives two nulls as its arguments.
        dialogChildClickListener?.invoke(null, null)
    }

    override fun onDestroyView() {
        // 取消倒计时
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
