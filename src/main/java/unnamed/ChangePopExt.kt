/*
 * Builds an XPopup anchored to the receiver view that hosts a ChangePop over the site list. It
 * passes the optional dismiss block through a PopCallback and shows the pop unless show is false.
 * The pop is returned either way, so a caller can show it later.
 */
package unnamed

import com.syvedex.fs_lib.extend.show
import android.view.View
import com.lxj.xpopup.XPopup
import com.syvedex.f_station.bean.SiteItemBean
import com.syvedex.f_station.dialog.pop.ChangePop
import com.syvedex.fs_lib.content.PopCallback

fun View.showChangePop(
    position: Int, list: List<SiteItemBean>,
    selectedSites: List<SiteItemBean>? = null, selectable: Boolean = true,
    show: Boolean = true, dismissBlock: (() -> Unit)? = null
): ChangePop {
    val builder = XPopup.Builder(context)
    builder.atView(this)
    builder.setPopupCallback(PopCallback(onDismiss = { dismissBlock?.invoke() }))
    val pop = ChangePop(context, position, list, selectedSites, selectable)
    builder.asCustom(pop)
    if (show) pop.show()
    return pop
}
