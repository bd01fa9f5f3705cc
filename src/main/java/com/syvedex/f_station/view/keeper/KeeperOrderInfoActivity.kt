/*
 * Shows one keeper order's details and sets up the bottom buttons from keeperType and, once data
 * arrives, from the order's status. start packs keeperType and an optional order id into the
 * launch extras, and initView reads them, shapes the sections and asks the view model for data.
 * Results come back through callAction as PayOrderAction subtypes, which bind the child views and
 * rebuild the buttons. Click lambdas read the shared orderInfo when tapped, and the countdown runs
 * only while a type "1" order has status "2". Events from other screens either close the page or
 * trigger a reload.
 */
package com.syvedex.f_station.view.keeper

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.databinding.ActivityKeeperOrderInfoBinding
import com.syvedex.f_station.pay.ui.KeeperPaySelectActivity
import com.syvedex.f_station.viewmodel.keeper.KeeperOrderInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toColor
import com.syvedex.fs_lib.util.sys.L
import unnamed.DialogActionHandler
import unnamed.HomeDataProvider
import unnamed.ImageSaver
import unnamed.KeeperTimerHelper
import unnamed.OrderListChangeEvent
import unnamed.KeeperOrderEventHandler
import unnamed.PayOrderAction
import unnamed.service

class KeeperOrderInfoActivity : KeeperServiceActivity<ActivityKeeperOrderInfoBinding, KeeperOrderInfoViewModel>() {

    /**
     * Created on the first openPdf call and then reused; until then the safe call drops any
     * DownloadFileAction result.
     */
    private var pdfDialog: ImageSaver? = null
    /**
     * Set only by bindOrderInfo, so it stays null for keeperType 3. Button lambdas read it when
     * tapped, so after a reload they act on the newest bean.
     */
    private var orderInfo: KeeperOrderInfoBean? = null
    /**
     * Created lazily by startCountdown and reset to null by cancelCountdown, so at most one timer
     * exists at a time.
     */
    private var countdown: KeeperTimerHelper? = null

    /**
     * Same default as the intent lookup in initView. Branches exist for 0, 1, 2 and 3.
     */
    private var keeperType: Int = 1
    private var orderId: String = ""

    companion object {
        /**
         * If orderId is null or empty by isNull, the extra is left out and initView falls back to
         * an empty id.
         */
        fun start(context: Context, keeperType: Int, orderId: String?) {
            val map = getMap()
            map.put("keeperType", keeperType)
            if (!orderId.isNull()) {
                map.put("keeperOrderId", orderId!!)
            }
            context.jumpActivity(KeeperOrderInfoActivity::class.java, map)
        }
    }

    // ====== 生命周期 ======

    override fun initView(savedInstanceState: Bundle?) {
        keeperType = intent.getIntExtra("keeperType", 1)
        // Type 0 gets the confirm-order title; every other type gets the order-details title.
        setBarTitle(if (keeperType == 0) "确认订单" else "订单详情")

        // Runs before the data request, so the type-specific sections are already hidden or
        // relabelled when binding happens.
        setupViews()

        orderId = intent.getStringExtra("keeperOrderId") ?: ""
        if (keeperType == 3) {
            vm?.getKeeperVipInfoData(orderId)
        } else {
            vm?.getKeeperInfoData(orderId)
        }

        this.initEvent<Boolean>("keeperPersonConfirmDissmis") {
            L.i("销毁 安全管家-个人-确认订单页面...")
            finish()
        }
        // Reloads through the same loader that initView used for this keeperType.
        this.initEvent<Any>("keeperOrderInfoChange") {
            L.i("订单已经支付成功，重新请求数据...")
            if (keeperType == 3) {
                vm?.getKeeperVipInfoData(orderId)
            } else {
                vm?.getKeeperInfoData(orderId)
            }
        }

        // Posted instead of run inline; if the menu item can't be found, the safe calls make this
        // a no-op.
        bar?.post { updateMenuItem() }
    }

    override fun onDestroy() {
        // Stops the timer first, so its tick and finish listeners can no longer touch the button
        // bar or call autoCancel.
        cancelCountdown()
        super.onDestroy()
    }

    override fun getVMClass(): Class<KeeperOrderInfoViewModel> = KeeperOrderInfoViewModel::class.java

    // ====== 响应 ViewModel 动作 ======

    override fun callAction(action: IAction?) {
        // Actions not listed here are ignored.
        when (action) {
            is PayOrderAction.OrderInfoAction -> {
                bindOrderInfo(action.bean)
            }

            is PayOrderAction.VipOrderInfoAction -> {
                bindVipInfo(action.bean)
            }

            is PayOrderAction.DownloadFileAction -> {
                pdfDialog?.saveImagesToAlbum(action.list)
            }

            is PayOrderAction.DeleteAction -> {
                this.sendEvent("keeperOrderListChange", OrderListChangeEvent())
                showToast("删除成功")
                finish()
            }

            is PayOrderAction.CancelAction -> {
                this.sendEvent("keeperOrderListChange", OrderListChangeEvent())
                // The reload goes through bindOrderInfo again, which rebuilds the buttons for the
                // new status.
                vm?.getKeeperInfoData(orderId)
            }

            is PayOrderAction.AutoCancelAction -> {
                // Arrives after the countdown's finish listener calls autoCancel. On failure the
                // page closes instead of showing stale state.
                if (action.isSuccess) {
                    this.sendEvent("keeperOrderListChange", OrderListChangeEvent())
                    vm?.getKeeperInfoData(orderId)
                    L.i("KeeperOrderInfoActivity --->>> 待付款状态，倒计时结束，订单已取消，刷新订单列表...")
                } else {
                    showToast("当前订单状态异常，请稍后再试！")
                    finish()
                }
            }
        }
    }

    // ====== 初始化视图 ======

    private fun setupViews() {
        when (keeperType) {
            0 -> {
                vb.koiOrderView.hidden()
                vb.koiPayView.hidden()
                vb.koiBtnLayout.run {
                    this.show()
                    setBtn1("下载已签署合同")
                    setBtn2("确认付款")
                    setBtn2State(true)
                    // If no order has loaded yet, run on null skips the call and the tap does
                    // nothing.
                    btn1Click = { orderInfo?.run { openPdf(agreementVO?.pdfPicUrls) } }
                    btn2Click = {
                        service.payState = DialogActionHandler()
                        openPaySelect()
                    }
                }
            }

            1, 2 -> vb.koiDefaultView.applyTypeLabels(keeperType)
            3 -> {
                vb.koiDefaultView.hidden()
                vb.koiSignView.hidden()
                vb.koiBtnLayout.hidden()
            }
        }
    }

    private fun updateMenuItem() {
        // The menu item is hidden only for VIP orders (type 3).
        bar?.menu?.findItem(R.id.menu_keeper)?.isVisible = keeperType != 3
    }

    // ====== 根据订单状态更新底部按钮 ======

    private fun updateActionsByStatus() {
        // Status is matched as a string. For example, "2" with type "1" starts the countdown and
        // wires btn3 to payment. "2" with any other type wires btn2 to the bank-payment dialog
        // instead.
        when (orderInfo?.orderStatus) {
            "1" -> {
                // Every branch except "2" cancels the timer, so a countdown from an earlier status
                // stops when a reload changes the status.
                cancelCountdown()
                vb.koiBtnLayout.run {
                    this.show()
                    setBtn1("取消订单")
                    setBtn2(if (orderInfo?.type == "1") "签署合同" else "下载合同")
                    setBtn2State(true)
                    btn1Click = { showCancelDialog() }
                    btn2Click = {
                        if (orderInfo?.type == "1") {
                            jumpToSign()
                        } else {
                            // If the order has no agreement picture URLs, the help images from
                            // HomeDataProvider are downloaded instead.
                            openPdf(orderInfo?.agreementVO?.pdfPicUrls ?: HomeDataProvider.getHelpImageUrls())
                        }
                    }
                }
            }

            "2" -> {
                if (orderInfo?.type == "1") {
                    // Called on every reload that still reports status "2". The existing timer is
                    // reused and restarted from the fresh times.
                    startCountdown()
                    vb.koiBtnLayout.run {
                        this.show()
                        setBtn1("下载已签署合同")
                        btn1Click = { openPdf(orderInfo?.agreementVO?.pdfPicUrls) }
                        btn3Click = {
                            service.payState = KeeperOrderEventHandler()
                            openPaySelect()
                        }
                    }
                } else {
                    vb.koiBtnLayout.run {
                        this.show()
                        setBtn1("下载已签署合同")
                        setBtn2("付款方式")
                        setBtn2State(true)
                        btn1Click = { openPdf(orderInfo?.agreementVO?.pdfPicUrls) }
                        btn2Click = { showPayBankDialog(orderInfo?.payAmount) }
                    }
                }
            }

            "3" -> {
                cancelCountdown()
                vb.koiBtnLayout.run {
                    this.show()
                    setBtn1("下载已签署合同")
                    hideExtraButtons()
                    btn1Click = { openPdf(orderInfo?.agreementVO?.pdfPicUrls) }
                }
            }

            "4" -> {
                cancelCountdown()
                vb.koiBtnLayout.hidden()
            }

            "5" -> {
                cancelCountdown()
                vb.koiBtnLayout.run {
                    this.show()
                    setBtn1("删除订单")
                    hideExtraButtons()
                    btn1Click = { showDeleteDialog() }
                }
            }

            else -> {
                cancelCountdown()
                vb.koiBtnLayout.hidden()
            }
        }
    }

    // ====== 绑定数据 ======

    private fun bindOrderInfo(bean: KeeperOrderInfoBean?) {
        // Stored before the status switch, which reads it.
        orderInfo = bean
        vb.koiDefaultView.bindOrderInfo(bean, keeperType)
        vb.koiOpenView.setData(bean)
        vb.koiSignView.bindSignInfo(bean, keeperType)
        vb.koiOrderView.setOrderInfo(bean, keeperType)
        vb.koiPayView.bindPayInfo(bean, keeperType)

        // Type 0 keeps the buttons that setupViews configured.
        if (keeperType != 0) updateActionsByStatus()
    }

    private fun bindVipInfo(bean: VipOrderInfoBean?) {
        vb.koiOpenView.setVipInfoData(bean)
        vb.koiOrderView.setVipInfoData(bean)
        vb.koiPayView.setVipInfoData(bean)
    }

    // ====== 倒计时 ======

    private fun startCountdown() {
        if (countdown == null) {
            countdown = KeeperTimerHelper().apply {
                // Each tick passes its value straight to btn3's label.
                tickListener = { vb.koiBtnLayout.setBtn3(it) }
                finishListener = {
                    vm?.autoCancel()
                    L.i("KeeperOrderInfoActivity --->>> 待付款状态，倒计时结束，调用取消订单，服务器自动取消...")
                }
            }
        }
        // A missing createTime is passed as an empty string, while systemTime and status are
        // passed through even if null.
        countdown?.autoStartTimer(orderInfo?.createTime ?: "", orderInfo?.systemTime, orderInfo?.orderStatus)
    }

    private fun cancelCountdown() {
        // Nulled so the next startCountdown builds a new helper with fresh listeners.
        countdown?.cancelTimer()
        countdown = null
    }

    // ====== 弹窗 ======

    private fun showCancelDialog() = showConfirmDialog(false)

    private fun showDeleteDialog() = showConfirmDialog(true)

    private fun showConfirmDialog(isDelete: Boolean) {
        // The dialog width is 70% of ddisplay[0]; for example, 1080 gives 756.
        showTipDialogByAny(
            R.layout.dialog_confirm,
            width = (this.ddisplay[0] * 0.7).toInt(),
            logic = { view, dialog ->
                view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.run {
                    text = if (isDelete) "确认删除订单？" else "确认取消订单？"
                    typeface = Typeface.DEFAULT_BOLD
                }

                view.findViewById<TextView>(R.id.dialogConfirmContentTxt).run {
                    this.show()
                    text = if (isDelete) "订单一旦删除将无法恢复，建议谨慎操作" else "此操作将取消该订单，是否继续"
                    setTextColor(R.color.black.toColor())
                    setTextSize(12f)
                }

                view.findViewById<View>(R.id.dialogConfirmCancelBtn).click { dialog?.dismiss() }

                view.findViewById<TextView>(R.id.dialogConfirmDownBtn).run {
                    text = "确定"
                    click {
                        if (isDelete) {
                            // Uses the loaded bean's id, not the orderId from the intent. The
                            // result comes back as DeleteAction or CancelAction.
                            vm?.deleteOrder(orderInfo?.id)
                        } else {
                            vm?.cancelOrder(orderInfo?.id)
                        }
                        // The dialog closes right after the request is sent, without waiting for
                        // the result.
                        dialog?.dismiss()
                    }
                }
            }
        )
    }

    private fun showPayBankDialog(price: String?) {
        // Shows the amount with a yuan sign in front. Only the close icon dismisses it.
        showTipDialogByAny(
            R.layout.dialog_keeper_pay_bank,
            width = (this.ddisplay[0] * 0.7).toInt(),
            logic = { view, dialog ->
                view.findViewById<TextView>(R.id.dialogKPBPriceTxt).text = "￥%s".format(price)
                view.findViewById<View>(R.id.dialogKPBCloseIcon).click { dialog?.dismiss() }
            }
        )
    }

    // ====== 动作 ======

    private fun jumpToSign() {
        // A missing agreement id is sent as an empty string.
        KeeperPSignActivity.start(this, orderInfo?.agreementVO?.id ?: "", orderInfo?.agreementVO?.pdfPicUrls)
    }

    private fun openPdf(filepath: String?) {
        if (pdfDialog == null) pdfDialog = ImageSaver(this)
        // The download runs inside runOnActivity, and the files come back as DownloadFileAction to
        // be saved by this same helper.
        pdfDialog?.runOnActivity { vm?.downloadFiles(filepath) }
    }

    private fun openPaySelect() {
        // A missing payAmount is treated as data not yet loaded, so the pay screen is not opened.
        if (orderInfo?.payAmount.isNull()) {
            showToast("数据加载中，请稍后...")
        } else {
            // A missing orderNo or payAmount is passed as an empty string.
            KeeperPaySelectActivity.launchWithOrder(this, orderInfo?.orderNo ?: "", orderInfo?.payAmount ?: "", orderInfo?.id, orderInfo?.createTime)
        }
    }
}
