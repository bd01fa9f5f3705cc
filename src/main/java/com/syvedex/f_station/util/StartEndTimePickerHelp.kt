/*
 * startDate is the only state shared by the two dialogs: the start dialog's confirm stores it and
 * opens the end dialog, which reads it back. A valid end date is then reported together with that
 * start. Registered as a lifecycle observer, the helper's onDestroy dismisses whichever pickers
 * were created and clears the context reference.
 */
package com.syvedex.f_station.util

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.view.TimePickerView
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.showDateDialog
import com.syvedex.fs_lib.extend.showToast
import java.lang.ref.WeakReference
import java.util.Date

/**
 * 起止时间选择：先选开始时间，确定后再选结束时间；开始时间弹窗的「重置」清空起止时间。
 * 结果通过 onDateSelected(start, end) 回调，两者都为 null 表示已重置。
 */
class StartEndTimePickerHelp(context: Context) : DefaultLifecycleObserver {

    /**
     * Held weakly so the helper does not keep the page alive. Once the reference is cleared or
     * collected, get() returns null and both show methods do nothing.
     */
    private val contextRef = WeakReference(context)

    private var startDate: Date? = null

    private var startPicker: TimePickerView? = null
    private var endPicker: TimePickerView? = null

    var onDateSelected: ((start: Date?, end: Date?) -> Unit)? = null

    fun showStartPickerDialog() {
        startPicker = contextRef.get()?.showDateDialog(
            title = "开始时间",
            cancleStr = "重置",
            cancelColor = R.color.C41335,
            cancelBlock = {
                startDate = null
                onDateSelected?.invoke(null, null)
            }
        ) {
            startDate = it
            showEndPickerDialog()
        }
    }

    private fun showEndPickerDialog() {
        // Without a stored start there is nothing to check the end date against, so the end dialog
        // is not shown.
        val start = startDate ?: return
        endPicker = contextRef.get()?.showDateDialog(title = "结束时间") {
            // An end date before the start date is refused and the filter stays as it was.
            if (it.before(start)) {
                showToast("结束时间必须大于开始时间")
            } else {
                onDateSelected?.invoke(start, it)
            }
        }
    }

    /**
     * Dismissing both pickers keeps no dialog open after the page is destroyed. Clearing the
     * reference then turns any later show call into a no-op.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        startPicker?.dismiss()
        endPicker?.dismiss()
        contextRef.clear()
    }
}
