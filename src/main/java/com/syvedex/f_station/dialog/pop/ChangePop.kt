/*
 * Drop-down popup that lists sites in a SiteSelectAdapter, preselects selectedSites and reports
 * the choice as events tagged with the opener's position. Confirming with at least one selected
 * site posts a PopChange event with the position and sites, then dismisses; every dismissal also
 * posts PopChangeClose with the position.
 */
package com.syvedex.f_station.dialog.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.SiteItemBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.MSMSelectedEB
import unnamed.SiteSelectAdapter

/** 切换微站弹窗 */
@SuppressLint("ViewConstructor")
class ChangePop(
    context: Context,
    private val position: Int,
    private val list: List<SiteItemBean>,
    private val selectedSites: List<SiteItemBean>? = null,
    private val selectable: Boolean = true,
) : PartShadowPopupView(context) {

    private var adapter: SiteSelectAdapter? = null

    override fun dismiss() {
        this.sendEvent("PopChangeClose",position)
        super.dismiss()
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.popChangeBtn)?.click {
            // Only the first part of the adapter's selection state is read; a null adapter or an
            // empty selection shows a toast and keeps the popup open.
            val sites = adapter?.getSelectionState()?.first
            if (sites.isNullOrEmpty()) {
                showToast("请选择微站！")
                return@click
            }
            sendEvent("PopChange",MSMSelectedEB(position,sites))
            this@ChangePop.dismiss()
        }
        val a1 = SiteSelectAdapter(selectable)
        adapter = a1
        this.findViewById<RecyclerView>(R.id.popChangeRV)?.apply {
            addItemDecoration(RecyclerViewDivider.getDefaultDivider2(context))
            layoutManager = LinearLayoutManager(context)
            adapter = a1
        }
        // Copies of both lists are passed, so the adapter does not hold the caller's lists.
        adapter?.setItemsWithSelection(list.toMutableList(), selectedSites?.toMutableList())
    }

    override fun getImplLayoutId(): Int = R.layout.pop_change

}
