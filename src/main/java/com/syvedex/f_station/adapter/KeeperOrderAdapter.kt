/*
 * Binds KeeperOrderBean rows into a list, showing date, package, residence and price, then picks a
 * status label and two action buttons from orderType, type and butlerStatus. Clicks open the
 * detail, signing or pay screens. They can also open confirm dialogs whose result goes to the
 * host's cancelCallback or deleteCallback, or pass agreement PDF URLs to downloadCallback. Rows
 * with orderType "3", type "1" and butlerStatus "2" run a countdown through a
 * KeeperOrderViewHolder kept per list index. setNewInstance creates these holders before binding,
 * and clearHolders stops and drops them when the list is replaced or on lifecycle onDestroy.
 */
package com.syvedex.f_station.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperOrderBean
import com.syvedex.f_station.pay.ui.KeeperPaySelectActivity
import com.syvedex.f_station.view.keeper.KeeperOrderActivity
import com.syvedex.f_station.view.keeper.KeeperOrderInfoActivity
import com.syvedex.f_station.view.keeper.KeeperPSignActivity
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toColor
import unnamed.HomeDataProvider
import unnamed.KeeperOrderEventHandler
import unnamed.KeeperOrderViewHolder
import androidx.collection.ArrayMap
import unnamed.service

/**
 * onDestroy is only delivered if the host adds this adapter as an observer of a lifecycle;
 * otherwise running countdowns are stopped only by clearHolders or setNewInstance.
 */
class KeeperOrderAdapter : RVBaseAdapter<KeeperOrderBean>(R.layout.item_keeper_order), DefaultLifecycleObserver {

    /**
     * Keyed by list index, and filled only in setNewInstance. A position with no entry makes the
     * countdown calls in bindContractActions no-ops through the safe calls.
     */
    private val holderMap: ArrayMap<Int, KeeperOrderViewHolder> by lazy { ArrayMap() }

    init {
        // The first argument to openOrderInfoActivity picks the detail mode. orderType "1" and "2"
        // use mode 3 with recordId. orderType "3" uses butlerRecordId with mode 1 when type is "1"
        // and mode 2 otherwise. For example, orderType "3" with type "2" calls
        // openOrderInfoActivity(2, butlerRecordId).
        setOnItemClickListener { _, _, position ->
            val data = getItem(position)
            when (data.orderType) {
                "1" -> openOrderInfoActivity(3, data.recordId)
                "2" -> openOrderInfoActivity(3, data.recordId)
                "3" -> {
                    if (data.type == "1") {
                        openOrderInfoActivity(1, data.butlerRecordId)
                    } else {
                        openOrderInfoActivity(2, data.butlerRecordId)
                    }
                }
                else -> showToast("订单异常！")
            }
        }
    }

    fun clearHolders() {
        if (holderMap.isEmpty()) return
        // Each holder gets stopCountdown and then clearHolder before the map is emptied, so no
        // holder is dropped while its countdown is still running.
        holderMap.forEach { (_, value) ->
            value.stopCountdown()
            value.clearHolder()
        }
        holderMap.clear()
    }

    /**
     * Both confirm helpers pass butlerRecordId rather than recordId, and they are only reached
     * from orderType "3" rows.
     */
    fun confirmDelete(data: KeeperOrderBean, position: Int) {
        showConfirmDialog(true, data.butlerRecordId, position)
    }
    fun confirmCancel(data: KeeperOrderBean, position: Int) {
        showConfirmDialog(false, data.butlerRecordId, position)
    }

    /**
     * Called with butlerRecordId and the row position once the user confirms a cancel. If it is
     * null, confirming only dismisses the dialog.
     */
    var cancelCallback: ((id: String, position: Int) -> Unit)? = null

    var deleteCallback: ((id: String, position: Int) -> Unit)? = null

    /**
     * Receives the agreement PDF URL string, which may be null; the adapter hands it on and does
     * not download anything itself.
     */
    private var downloadCallback: ((download: String?) -> Unit)? = null
    fun setDownloadCallback(callback: ((download: String?) -> Unit)?) {
        this.downloadCallback = callback
    }

    /**
     * The dialog is 70% of ddisplay[0] wide; for example, 1080 gives 756. Nothing is shown when
     * the context is not a FragmentActivity. A null price is formatted by %s as "null" after the ￥
     * sign.
     */
    fun showBankPayDialog(price: String?) {
        val screenWidth = context.ddisplay[0]
        val dialogWidth = (screenWidth * 0.7).toInt()
        (context as? FragmentActivity ?: return).showTipDialogByAny(
            R.layout.dialog_keeper_pay_bank,
            width = dialogWidth
        ) { view, dialog ->
            view.findViewById<TextView>(R.id.dialogKPBPriceTxt)
                .text = String.format("￥%s", price)

            view.findViewById<View>(R.id.dialogKPBCloseIcon)
                .click { dialog?.dismiss() }
        }
    }

    /**
     * isDelete picks both the wording and which of deleteCallback or cancelCallback receives id
     * and position when the user confirms.
     */
    fun showConfirmDialog(isDelete: Boolean, id: String, position: Int) {
        val screenWidth = context.ddisplay[0]
        val dialogWidth = (screenWidth * 0.7).toInt()
        (context as? FragmentActivity ?: return).showTipDialogByAny(
            R.layout.dialog_confirm,
            width = dialogWidth
        ) { view, dialog ->
            // 弹窗标题
            view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.apply {
                // The title lookup is null-safe, so a layout without that view is skipped, while
                // the content view below is required.
                text = if (isDelete) "确认删除订单？" else "确认取消订单？"
                typeface = Typeface.DEFAULT_BOLD
            }
            // 弹窗提示内容
            view.findViewById<TextView>(R.id.dialogConfirmContentTxt).apply {
                show()
                text =
                    if (isDelete) "订单一旦删除将无法恢复，建议谨慎操作"
                    else "此操作将取消该订单，是否继续"
                setTextColor(R.color.black.toColor())
                setTextSize(12f)
            }
            // 取消按钮
            view.findViewById<View>(R.id.dialogConfirmCancelBtn).click {
                dialog?.dismiss()
            }
            // 确定按钮
            view.findViewById<TextView>(R.id.dialogConfirmDownBtn).apply {
                this.text = "确定"
            }.click {
                // The callback runs before the dismiss, and the dialog is dismissed even when no
                // callback is set.
                if (isDelete) {
                    deleteCallback?.invoke(id, position)
                } else {
                    cancelCallback?.invoke(id, position)
                }
                dialog?.dismiss()
            }
        }
    }

    fun openOrderInfoActivity(orderType: Int, id: String?) {
        KeeperOrderInfoActivity.start(context, orderType, id)
    }

    /**
     * When agreementVO is missing, the signing screen gets an empty id and a null download.
     */
    fun openSignActivity(bean: KeeperOrderBean) {
        val id = bean.agreementVO?.id.orEmpty()
        val download = bean.agreementVO?.pdfPicUrls
        KeeperPSignActivity.start(context, id, download)
    }

    fun openPaySelectActivity(bean: KeeperOrderBean) {
        // Nothing happens unless the adapter's context is a KeeperOrderActivity. The pay handler is
        // set before the pay screen is launched.
        val activity = context as? KeeperOrderActivity ?: return
        // This replaces any handler left from an earlier launch, so the shared service holds only
        // the latest one.
        service.payState = KeeperOrderEventHandler()
        KeeperPaySelectActivity.launchWithOrder(
            activity,
            bean.orderNo,
            bean.payAmount,
            bean.butlerRecordId,
            bean.createTime
        )
    }

    /**
     * Does nothing when no download callback has been set.
     */
    private fun notifyDownload(url: String?) {
        downloadCallback?.invoke(url)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 销毁时清理
        clearHolders()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The holder stays in holderMap, so a later bind at this position restarts its countdown
        // through startCountdown.
        val position = holder.layoutPosition
        holderMap[position]?.stopCountdown()
    }

    override fun setNewInstance(list: MutableList<KeeperOrderBean>?) {
        // Holders must exist before super.setNewInstance triggers binding, or bindContractActions
        // finds none for the countdown. A null list leaves the map empty.
        clearHolders()
        list?.forEachIndexed { index, _ ->
            holderMap[index] = KeeperOrderViewHolder()
        }
        super.setNewInstance(list)
    }

    override fun bindView(holder: BaseViewHolder, item: KeeperOrderBean, position: Int) {
        holder.setText(R.id.itemKODateTxt, item.createTime)
            .setText(R.id.itemKOTitleTxt, item.packageName)
            .setText(R.id.itemKOTypeTxt, item.residenceName)
        // With no amount, both price fields show "-" and itemKOLab2 is hidden. Otherwise the first
        // field gets a ￥ prefix and the second shows the raw amount.
        if (item.payAmount.isNull()) {
            holder.setText(R.id.itemKOPriceTxt, "-")
                .setText(R.id.itemKOPrice2Txt, "-")
                .setGone(R.id.itemKOLab2, true)
        } else {
            holder.setText(R.id.itemKOPriceTxt, "￥${item.payAmount}")
                .setText(R.id.itemKOPrice2Txt, item.payAmount)
                .setGone(R.id.itemKOLab2, false)
        }
        bindActionButtons(holder, item, position)
    }

    /**
     * Rows are reused, so each branch sets btn1's text and click, btn2's visibility and the
     * itemKONTagView visibility, rather than relying on a previous bind.
     */
    private fun bindActionButtons(holder: BaseViewHolder, item: KeeperOrderBean, position: Int) {
        val btn1 = holder.getView<TextView>(R.id.itemKOBtn1)
        val btn2 = holder.getView<TextView>(R.id.itemKOBtn2)
        when (item.orderType) {
            "1" -> bindMemberActions(btn1, btn2, holder, item, position)

            "2" -> bindMemberActions(btn1, btn2, holder, item, position)

            "3" -> {
                if (item.type == "1") {
                    // 有倒计时
                    holder.setGone(R.id.itemKONTagView, item.butlerStatus != "2")
                    bindContractActions(btn1, btn2, holder, item, position)
                } else {
                    // 无倒计时
                    holder.setGone(R.id.itemKONTagView, true)
                    bindOrderActions(btn1, btn2, holder, item, position)
                }
            }

            else -> {
                // An unknown orderType still gets a working first button, which only shows an
                // error toast.
                btn1.text = "取消订单"
                btn1.click { showToast("订单异常！") }
                btn2.hidden()
                holder.setGone(R.id.itemKONTagView, true)
            }
        }
    }

    private fun bindMemberActions(
        btn1: TextView,
        btn2: TextView,
        holder: BaseViewHolder,
        item: KeeperOrderBean,
        position: Int
    ) {
        val status = item.memberStatus
        // Only memberStatus "12" gives the grey expired label. Any other value, including null,
        // gives the green active label.
        if (status == "12") {
            holder.setText(R.id.itemKOStateTxt, "已到期")
                .setTextColor(R.id.itemKOStateTxt, R.color._808080.toColor())
        } else {
            holder.setText(R.id.itemKOStateTxt, "生效中")
                .setTextColor(R.id.itemKOStateTxt, R.color._49ac4d.toColor())
        }
        btn1.text = "查看订单"
        btn1.click { openOrderInfoActivity(3, item.recordId) }
        btn2.hidden()

        holder.setGone(R.id.itemKONTagView, true)
    }

    private fun bindContractActions(
        btn1: TextView,
        btn2: TextView,
        holder: BaseViewHolder,
        item: KeeperOrderBean,
        position: Int
    ) {
        // butlerStatus "1" offers cancel and sign, and "2" offers the signed-contract download and
        // the pay selection screen with a countdown. "3" allows only a download, "4" shows detail
        // in mode 1, and "5" offers delete. Any other value shows the abnormal label with a detail
        // link.
        when (item.butlerStatus) {
            "1" -> {
                holder.setText(R.id.itemKOStateTxt, "待签署")
                    .setTextColor(R.id.itemKOStateTxt, R.color.C41335.toColor())
                btn1.text = "取消订单"
                btn1.click { confirmCancel(item, position) }
                btn2.text = "签署合同"
                btn2.show()
                btn2.click { openSignActivity(item) }
            }
            "2" -> {
                btn2.text = "付款方式"
                // The holder is bound to this row's views before startCountdown receives
                // butlerStatus, createTime and systemTime. Without a holder at this position,
                // neither call happens.
                val itemHolder = holderMap[position]
                itemHolder?.setHolder(holder)
                itemHolder?.startCountdown(item.butlerStatus, item.createTime, item.systemTime)
                holder.setText(R.id.itemKOStateTxt, "待付款")
                    .setTextColor(R.id.itemKOStateTxt, R.color.C41335.toColor())
                btn1.text = "下载已签署合同"
                btn1.click { notifyDownload(item.agreementVO?.pdfPicUrls) }
                btn2.show()
                btn2.click { openPaySelectActivity(item) }
            }
            "3" -> {
                holder.setText(R.id.itemKOStateTxt, "已完成")
                    .setTextColor(R.id.itemKOStateTxt, R.color._49ac4d.toColor())
                btn1.text = "下载已签署合同"
                btn1.click { notifyDownload(item.agreementVO?.pdfPicUrls) }
                btn2.hidden()
            }
            "4" -> {
                holder.setText(R.id.itemKOStateTxt, "已退款")
                    .setTextColor(R.id.itemKOStateTxt, R.color._808080.toColor())
                btn1.text = "查看订单"
                btn1.click { openOrderInfoActivity(1, item.butlerRecordId) }
                btn2.hidden()
            }
            "5" -> {
                holder.setText(R.id.itemKOStateTxt, "已取消")
                    .setTextColor(R.id.itemKOStateTxt, R.color._808080.toColor())
                btn1.text = "删除订单"
                btn1.click { confirmDelete(item, position) }
                btn2.hidden()
            }
            else -> {
                holder.setText(R.id.itemKOStateTxt, "状态异常")
                    .setTextColor(R.id.itemKOStateTxt, R.color._808080.toColor())
                btn1.text = "查看订单"
                btn1.click { openOrderInfoActivity(1, item.butlerRecordId) }
                btn2.hidden()
            }
        }
    }
    
    private fun bindOrderActions(
        btn1: TextView,
        btn2: TextView,
        holder: BaseViewHolder,
        item: KeeperOrderBean,
        position: Int
    ) {
        // Unlike bindContractActions, this has no "4" case, so those orders fall to the abnormal
        // branch. Payment opens the bank dialog instead of the pay screen, and no countdown runs.
        when (item.butlerStatus) {
            "1" -> {
                holder.setText(R.id.itemKOStateTxt, "待签署")
                    .setTextColor(R.id.itemKOStateTxt, R.color.C41335.toColor())
                btn1.text = "取消订单"
                btn1.click { confirmCancel(item, position) }
                btn2.text = "下载合同"
                btn2.show()
                btn2.click {
                    // With no agreement URL, the download button falls back to the URLs from
                    // HomeDataProvider.getHelpImageUrls.
                    val download = item.agreementVO?.pdfPicUrls
                        ?: HomeDataProvider.getHelpImageUrls()
                    notifyDownload(download)
                }
            }
            "2" -> {
                holder.setText(R.id.itemKOStateTxt, "待付款")
                    .setTextColor(R.id.itemKOStateTxt, R.color.C41335.toColor())
                btn1.text = "下载已签署合同"
                btn1.click { notifyDownload(item.agreementVO?.pdfPicUrls) }
                btn2.text = "付款方式"
                btn2.show()
                btn2.click { showBankPayDialog(item.payAmount) }
            }
            "3" -> {
                holder.setText(R.id.itemKOStateTxt, "已完成")
                    .setTextColor(R.id.itemKOStateTxt, R.color._49ac4d.toColor())
                btn1.text = "下载已签署合同"
                btn1.click { notifyDownload(item.agreementVO?.pdfPicUrls) }
                btn2.hidden()
            }
            "5" -> {
                holder.setText(R.id.itemKOStateTxt, "已取消")
                    .setTextColor(R.id.itemKOStateTxt, R.color._808080.toColor())
                btn1.text = "删除订单"
                btn1.click { confirmDelete(item, position) }
                btn2.hidden()
            }
            else -> {
                holder.setText(R.id.itemKOStateTxt, "状态异常")
                    .setTextColor(R.id.itemKOStateTxt, R.color._808080.toColor())
                btn1.text = "查看订单"
                // Detail mode 2 matches the row click for orderType "3" orders whose type is not
                // "1".
                btn1.click { openOrderInfoActivity(2, item.butlerRecordId) }
                btn2.hidden()
            }
        }
    }
}
