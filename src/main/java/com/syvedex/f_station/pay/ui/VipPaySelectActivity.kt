/*
 * Shows the VIP purchase or renewal screen, with the user's details, a horizontal list of price
 * options and a list of payment types. Tapping the pay button checks that a payment type is chosen
 * and the agreement box is ticked, then asks the view model for an order. The order comes back
 * through callAction, which saves orderNo and starts Alipay or WeChat payment. The order status is
 * then checked, and success calls service.pay. orderNo and wxPayPending are shared between these
 * callbacks and onResume.
 */
package com.syvedex.f_station.pay.ui

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.f_station.bean.VipPayPriceBean
import com.syvedex.f_station.databinding.ActivityVipPaySelectBinding
import com.syvedex.f_station.pay.vm.VipPaySelectViewModel
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.extend.setTextLine
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.pic.ImageLoad
import unnamed.PayUtil
import unnamed.service
import unnamed.UserPreferences
import unnamed.VipPayAction
import unnamed.VipPayWechatPayEB
import unnamed.formatPriceYuan
import unnamed.setLimitText

class VipPaySelectActivity: SelectPayTypeActivity<ActivityVipPaySelectBinding, VipPaySelectViewModel>() {

    /**
     * Read from the "isXf" extra and false when the extra is absent; it picks the title and button
     * strings and is passed to autoSet for the expiry line.
     */
    private var isXfMode = false

    private var priceAdapter: PriceAdapter? = null

    override fun onAgreementDeclined() {
        vb.vpsBox.isChecked = true
        submitOrder()
    }

    /**
     * Holds the order number from the latest VipPayOrderAction; each new order overwrites it, so
     * both status-check paths query the most recent order.
     */
    private var orderNo = ""

    override fun getVMClass(): Class<VipPaySelectViewModel>
        = VipPaySelectViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        isXfMode = intent.getBooleanExtra("isXf", false)
        vb.vpsTxt1.setText(if (isXfMode) R.string.str_vip_m12 else R.string.str_vip_m1)
        vb.vpsBtn.setText(if (isXfMode) R.string.str_vip_m4_2 else R.string.str_vip_m4)
        vb.vpsVipYearTxt.autoSet(isXfMode)
        vb.vpsVipYearTxt.text = String.format("VIP会员至：%s", UserPreferences.getVipExpireTime())
        ImageLoad.loadUserImage(
            vb.vpsPic,
            UserPreferences.getUserIcon(),
            R.drawable.ic_logo,
            R.drawable.ic_logo
        )
        vb.vpsNameTxt.setLimitText(UserPreferences.getFullName())
        vb.vpsPhoneTxt.text = String.format("(%s)", UserPreferences.getPhone(true))
        initPriceList()
        setupPayTypeList(vb.vpsRv2)
        vb.vpsBoxLayout.setOnClickListener {
            vb.vpsBox.isChecked = !vb.vpsBox.isChecked
        }
        vb.vpsClosePic.click {
            back()
        }
        vb.vpsXyTxt.click {
            openServiceAgreement()
        }
        // The payment type is checked before the agreement box, so an unchosen type only shows a
        // toast and never opens the agreement dialog.
        vb.vpsBtn.click {
                if (getSelectedPayType() == null) {
                    showToast("请选择支付方式")
                    return@click
                }
                if (vb.vpsBox.isChecked){
                    submitOrder()
                }else{
                    showAgreementDialog()
                }
        }
        initEvent<VipPayWechatPayEB>("wechatPay_ForResult") {
            // This arrives before onResume; a successful payment stays pending so onResume checks
            // the order, a failed one needs no check.
            if (baseResp?.errCode != 0) wxPayPending = false
            PayUtil.handleWechatResult(this@VipPaySelectActivity, baseResp)
        }
        // Prices load asynchronously and arrive as VipPayPriceTypeAction in callAction, which
        // fills the adapter created in initPriceList.
        vm?.getPayPrice()
    }

    private fun initPriceList(){
        priceAdapter = PriceAdapter()
        vb.vpsRv1.apply {
            layoutManager = LinearLayoutManager(this@VipPaySelectActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = priceAdapter
        }
    }

    // 微信支付是否处于等待回调状态
    private var wxPayPending = false

    override fun onResume() {
        super.onResume()
        // 仅当微信支付发起后才在 onResume 查单
        if (wxPayPending) {
            // The order is queried before the flag is cleared, so only the first resume after a
            // WeChat launch checks the order and later resumes do not.
            refreshOrder()
            wxPayPending = false
        }
        // 刷新全局支付状态
        service.refreshPayState(this)
    }


    private fun refreshOrder(){
        vm?.checkOrderStatus(orderNo)
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is VipPayAction.VipPayPriceTypeAction -> {
                // setPriceList preselects the first option, so a default price is chosen without a
                // tap.
                priceAdapter?.setPriceList(action.list)
            }
            is VipPayAction.VipPayOrderAction -> {
                // Saved before payment starts, because the Alipay callback and the WeChat check in
                // onResume both query by orderNo.
                orderNo = action.bean.orderNo
                // Any type other than "zfb" goes to WeChat; submitOrder only sends "zfb" or "wx".
                if (action.type == "zfb") {
                    payOrderByAlipay(action.bean)
                } else {
                    payByWechat(action.bean)
                }
            }
            is VipPayAction.VipPayOrderStatusAction -> {
                if (action.success) {
                    service.pay(this)
                } else {
                    showToast(R.string.str_vip_error1)
                }
            }
            else -> {}
        }
    }

    private fun payOrderByAlipay(bean: VipPayOrderBean) {
        // Alipay reports back through this callback, so it checks the order directly and needs no
        // pending flag.
        PayUtil.payByAlipay(this, bean.zfbPayInfo) {
            vm?.checkOrderStatus(orderNo)
        }
    }

    private fun payByWechat(bean: VipPayOrderBean) {
        PayUtil.payByWechat(this, bean.wxPayInfo)
        wxPayPending = true
    }

    private fun submitOrder() {
        val type = getSelectedPayType()?.type
        // A null type, when no payment type is selected, also falls here, so no order is requested
        // and only a debug toast appears.
        if (type != "zfb" && type != "wx") {
            debugToast("debug can not pay，release not show！")
        } else {
            // The selected price id is null if the list has not loaded yet.
            vm?.getVipPayOrder(priceAdapter?.selectedData?.id, type)
        }
    }

    private class PriceAdapter
        : RVRadioCheckAdapter<VipPayPriceBean>(R.layout.item_vps_price) {

        // A curPrice of zero or less counts as no discount. For example, orgPrice 30 with curPrice
        // 20 shows 20 plus a struck-through 30, while curPrice 0 shows 30 and hides the old price.
        // The monthly-price text is shown only when the duration is at least 365 days.
        override fun bindView(holder: BaseViewHolder, item: VipPayPriceBean, position: Int) {
            holder.setText(R.id.item_vpsp_typeTxt, item.name)
                .setText(R.id.item_vpsp_dayTxt, "(${item.duration}天)")
                .setText(
                    R.id.item_vpsp_priceTxt,
                    if (item.curPrice <= 0) item.orgPrice.formatPriceYuan(false) else item.curPrice.formatPriceYuan(false)
                )
                .setText(R.id.item_vpsp_oldPriceTxt, item.orgPrice.formatPriceYuan())
                .setVisible(R.id.item_vpsp_oldPriceTxt, item.curPrice > 0)
                .setSelected(R.id.item_vpsp_rootLayout, item.isSelected)
                .setTextLine(R.id.item_vpsp_oldPriceTxt)
                .setVisible(R.id.item_vpsp_mouthPriceTxt, item.duration >= 365)
                .setText(R.id.item_vpsp_mouthPriceTxt, item.mouthPriceForYear)
        }

        init {
            setOnItemClickListener { _, _, position ->
                callItemClick(position)
            }
        }

        // The selection flag is set on the bean before the list is copied into the adapter; a null
        // list passes null to setNewInstance.
        fun setPriceList(list: List<VipPayPriceBean>?) {
            list?.firstOrNull()?.isSelected = true
            this.setNewInstance(list?.toMutableList())
        }

    }


    companion object {

        /**
         * Passes isXf as an extra and plays the entrance animation on the calling activity.
         */
        fun start(activity: Activity, isXf: Boolean){
            activity.jumpActivity(VipPaySelectActivity::class.java, getMap().apply {
                put("isXf", isXf)
            })
            activity.overridePendingTransition(R.anim.in_activity, 0)
        }

    }

}
