/*
 * Builds an XPopup anchored at the receiver view that shows a TrainHistoryChangePop over a mutable
 * copy of the list, with the optional selected item; dismissBlock runs when the popup is
 * dismissed.
 */
package unnamed

import android.view.View
import com.lxj.xpopup.XPopup
import com.syvedex.f_station.bean.TrainSearchPopItemBean
import com.syvedex.f_station.dialog.pop.TrainHistoryChangePop
import com.syvedex.fs_lib.content.PopCallback

/**
 * 在当前View处显示列车历史切换的popup
 */
fun View.showTrainHistoryChangePop(
    list: List<TrainSearchPopItemBean>,
    selected: TrainSearchPopItemBean? = null,
    show: Boolean = true,
    dismissBlock: (() -> Unit)? = null
): TrainHistoryChangePop {
    val pop = XPopup.Builder(context).apply {
        atView(this@showTrainHistoryChangePop)
        setPopupCallback(PopCallback(onDismiss = {
            dismissBlock?.invoke()
        }))
    }.asCustom(TrainHistoryChangePop(context, list.toMutableList(), selected))
    // With show set to false the popup is only created, and the caller can show it later through
    // the returned instance.
    if (show) pop.show()
    return pop
}
