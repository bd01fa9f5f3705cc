/*
 * Base activity for payment-type screens. setupPayTypeList connects a RecyclerView to a
 * PayTypeAdapter filled from getPayTypes, and getSelectedPayType reads the adapter's current
 * selection. It returns null before setup or when nothing is selected. showAgreementDialog shows a
 * confirm dialog: its content text opens the agreement page and its confirm button calls
 * onAgreementDeclined. finish adds an exit animation for every subclass.
 */
package com.syvedex.f_station.pay.ui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.pay.state.PayTypeBean
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.PayTypeAdapter
import unnamed.service

/**
 * 支付方式选择 Activity 基类
 *
 * 提供支付方式列表的统一管理。子类只需：
 * 1. 在 initView 中调用 [setupPayTypeList] 初始化列表
 * 2. 通过 [getSelectedPayType] 获取用户选择的支付方式
 * 3. 按需重写 [getPayTypes] 切换数据来源
 */
abstract class SelectPayTypeActivity<VB : ViewBinding, VM : FSViewModel<*, *>> :
    FSVBActivity<VB, VM>() {

    /**
     * Each setupPayTypeList call replaces this with a new adapter, and getSelectedPayType reads
     * the most recent one.
     */
    var payTypeAdapter: PayTypeAdapter? = null

    /**
     * 获取当前展示的支付方式列表。
     *
     * 默认实现从共享支付服务（当前 PayHandler）取，
     * 子类重写此方法可自定义返回逻辑。
     */
    open fun getPayTypes(): List<PayTypeBean> = service.getPayTypes()

    /** 获取用户当前选中的支付方式，未选中返回 null */
    fun getSelectedPayType(): PayTypeBean? = payTypeAdapter?.selectedData

    /**
     * 创建支付方式列表分隔线。
     * 子类可重写以自定义颜色/尺寸。
     */
    open fun createDivider(): RecyclerViewDivider =
        RecyclerViewDivider.getDefaultDivider(this, R.color.efefef, R.dimen.default_padding_20)

    /**
     * 初始化支付方式列表。
     * 在子类 initView 中调用，完成 adapter 绑定和数据填充。
     *
     * @param rv 目标 RecyclerView，由子类持有引用
     */
    fun setupPayTypeList(rv: RecyclerView) {
        payTypeAdapter = PayTypeAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        // Each call adds another decoration to the list, so this method should run once per
        // RecyclerView.
        rv.addItemDecoration(createDivider())
        rv.adapter = payTypeAdapter
        // The list is read once here, so later changes from getPayTypes show up only if setup runs
        // again.
        payTypeAdapter?.setVisibleItems(getPayTypes())
    }

    // ── 服务条款/协议弹窗 ──────────────────────────────────────────────

    /**
     * 显示会员服务协议对话框（付款前阅读协议）。
     *
     * 使用 [showTipDialogByAny]，内容含"服务协议"链接（点击跳转 WebActivity）和
     * "同意并支付"按钮。
     *
     * 协议 URL 可通过重写 [openServiceAgreement] 自定义。
     */
    fun showAgreementDialog() {
        // The width is 70% of the first ddisplay value; for example, 1080 gives 756.
        showTipDialogByAny(
            R.layout.dialog_confirm,
            width = (this.ddisplay[0] * 0.7).toInt()
        ) { view, dial ->
            (view.findViewById<TextView>(R.id.dialogConfirmTitleTxt))?.apply {
                setTextColor(getColorById(R.color.black))
                text = "请先阅读并同意"
            }
            (view.findViewById<TextView>(R.id.dialogConfirmContentTxt))?.apply {
                text = "《会员服务协议》"
                setTextColor(getColorById(R.color.baseColor))
                show()
                click { openServiceAgreement() }
            }
            view.findViewById<TextView>(R.id.dialogConfirmDownBtn)?.apply {
                text = "同意并支付"
                click {
                    // The callback runs before dismiss, so any payment a subclass starts here
                    // begins while the dialog is still open.
                    onAgreementDeclined()
                    dial?.dismiss()
                }
            }
            // Cancel only closes the dialog and calls no callback.
            view.findViewById<TextView>(R.id.dialogConfirmCancelBtn)?.click {
                dial?.dismiss()
            }
        }
    }

    /** 打开服务协议页面（H5），子类可重写替换 URL */
    open fun openServiceAgreement() {
        // This opens WebActivity with a fixed title and a fixed H5 address.
        WebActivity.launch(this, "会员服务协议", "https://cdn.docs-host.example/help-station/fs_vip_service.html")
    }

    /** 用户点击"同意并支付"后的回调，子类可重写发起支付 */
    open fun onAgreementDeclined() = Unit

    // ── 默认动画过渡（子类可重写） ──────────────────────────────────────

    override fun getBarState() = false

    override fun finish() {
        super.finish()
        // Set after super.finish so that out_activity plays as this page leaves.
        overridePendingTransition(0, R.anim.out_activity)
    }
}
