/*
 * Shows the detail of one VIP order. initView reads the order id from the "vipOrderNo" extra and
 * asks the view model for it, and the view model's OrderInfoAction then reaches showOrderInfo
 * through callAction, which fills every field. start builds that extra, so the list screen and
 * this screen must agree on the key. Orders of type "1" show a day count and hide the content
 * section, while other types show a date range and the topic text.
 */
package com.syvedex.f_station.view.vip

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityVipOrderInfoBinding
import com.syvedex.f_station.viewmodel.vip.VipOrderInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show
import unnamed.VipAction

class VipOrderInfoActivity : FSVBActivity<ActivityVipOrderInfoBinding, VipOrderInfoViewModel>() {
    private fun showOrderInfo(info: VipOrderInfoBean?) {
        // Both "10" and "11" read as in effect; a null info or any other status shows the
        // abnormal-status text.
        vb.voiStatusTxt.text = when(info?.memberStatus){
            "10" -> "生效中"
            "11" -> "生效中"
            "12" -> "已到期"
            else -> "状态异常"
        }
        // A true comparison proves info is not null, which is why this branch reads info without
        // safe calls.
        if (info?.orderType == "1"){
            vb.voiPic.setImageResource(R.drawable.ic_vip_logo)
            vb.voiNameTxt.text = "%s（%s天）".format(info.packageName,info.duration)
            vb.voiDayTxt.text = "%s天".format(info.duration)
            vb.voiContentLayout.hidden()
        }else{
            vb.voiPic.setImageResource(R.drawable.ic_vip_pxcz)
            vb.voiNameTxt.text = info?.packageName
            // Every "-" in the start and end times becomes "/"; a null time is formatted as the
            // text "null".
            vb.voiDayTxt.text = "截止:%s-%s".format(info?.takeTime?.replace("-", "/"),
                    info?.loseTime?.replace("-", "/"))
            vb.voiContentLayout.show()
            vb.voiPayContentTxt.text = "%s\n%s".format(info?.topicName,info?.subTopicName)
        }
        vb.voiPriceTxt.text = "￥%s".format(info?.amount)
        vb.voiPrice2Txt.text = info?.payAmount
        vb.voiOrderNoTxt.text = info?.orderNo
        // Any payWay other than "wx", null included, is shown as Alipay.
        vb.voiTypeTxt.text = if (info?.payWay == "wx") "微信" else "支付宝"
        vb.voiPayNoTxt.text = info?.payOrderNo
        vb.voiOrderTimeTxt.text = info?.createTime
        vb.voiPayTimeTxt.text = info?.payTime
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is VipAction.OrderInfoAction -> showOrderInfo(action.bean)
        }
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("开通记录详情")
        // The id may be null if the extra is missing; it is passed on to getInfo as is.
        val orderId = intent.getStringExtra("vipOrderNo")
        vm?.getInfo(orderId)
    }
    companion object {
        /**
         * The map key must match the "vipOrderNo" extra that initView reads.
         */
        fun  start(context: Context, orderId: String){
            val map = getMap()
            map["vipOrderNo"] = orderId
            context.jumpActivity(VipOrderInfoActivity::class.java, map)
        }
    }
    override fun getVMClass(): Class<VipOrderInfoViewModel> {
        return VipOrderInfoViewModel::class.java
    }
}
