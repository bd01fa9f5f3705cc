/*
 * Runs the course-membership purchase screen. It reads a ClassPayNeedParamsBean from the intent,
 * asks the view model for prices and draws one of three layouts depending on playStatus. A
 * checkbox adds the VIP package, and toggling it recomputes the amount to pay and the amount
 * saved. The pay button needs a pay type and the agreement checkbox (otherwise it shows the
 * agreement dialog) before it requests an order. Results arrive in callAction, and the orderType
 * and subTopicType chosen in requestOrder are reused when a successful status is passed to
 * service.pay.
 */
package com.syvedex.f_station.pay.ui

import unnamed.formatPriceYuan
import unnamed.setLimitText
import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import androidx.collection.ArrayMap
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.ClassPayNeedParamsBean
import com.syvedex.f_station.bean.ClassPayPriceBean
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.f_station.databinding.ActivityClassPaySelectBinding
import com.syvedex.f_station.pay.vm.ClassPaySelectVM
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.pic.ImageLoad
import unnamed.ClassPayAction
import unnamed.PayUtil
import unnamed.service
import unnamed.UserPreferences
import unnamed.VipPaySuccessHandler

/**
 * 【课程会员选择】
 */
class ClassPaySelectActivity : SelectPayTypeActivity<ActivityClassPaySelectBinding, ClassPaySelectVM>() {
  /**
   * Set only after WeChat payment is launched, and cleared by onResume after one status check when
   * the user returns.
   */
  private var pendingRefresh = false
  private var classPayParams: ClassPayNeedParamsBean? = null
  /**
   * Both amounts are in the same units as the ClassPayPriceBean fields and are shown through
   * formatPriceYuan.
   */
  private var payPrice = 0L
  private var savedPrice = 0L
  /**
   * Filled from the latest order action; until one arrives, checkOrderStatus sends an empty
   * string.
   */
  private var orderNo = ""
  private var priceBean = ClassPayPriceBean()
  private var orderType = ""
  private var subTopicType = ""
  override fun getVMClass(): Class<ClassPaySelectVM> = ClassPaySelectVM::class.java
  /**
   * Ticks the agreement box for the user and then goes straight to payment.
   */
  override fun onAgreementDeclined() {
    vb.cpsBox.setChecked(true)
    startPay()
  }

  override fun openServiceAgreement() {
    WebActivity.launch(
      this, "战训课程会员协议", "https://cdn.app.example/help-station/fs_svip_service.html"
    )
  }

  private fun checkOrderStatus() {
    vm?.checkOrderStatus(orderNo)
  }

  private fun setupListeners() {
    vb.cpsBoxLayout.setOnClickListener {
      vb.cpsBox.setChecked(!vb.cpsBox.isChecked)
    }
    // Example with orgPrice 300, curPrice 200, vipPrice 98. For status "1", checked pays 98 and
    // saves 100, while unchecked pays 100 and saves 0. For any other status, checked pays 98 + 200
    // = 298 and saves 100, while unchecked pays 300 and saves 0.
    vb.cpsPayBox.setOnCheckedChangeListener { _, isChecked ->
      if (classPayParams?.playStatus == "1") {
        val memberSaving = priceBean.orgPrice - priceBean.curPrice

        if (isChecked) {
          setPayPrice(priceBean.vipPrice)
          setSavedPrice(memberSaving)
        } else {
          setPayPrice(memberSaving)
          setSavedPrice(0L)
        }
      } else {
        if (isChecked) {
          setPayPrice(priceBean.vipPrice + priceBean.curPrice)
          setSavedPrice(priceBean.orgPrice - priceBean.curPrice)
        } else {
          setPayPrice(priceBean.orgPrice)
          setSavedPrice(0L)
        }
      }
    }
  }

  private fun loadUserInfo() {
    ImageLoad.loadUserImage(
      vb.cpsPic,
      UserPreferences.getUserIcon(),
      R.drawable.ic_logo,
      R.drawable.ic_logo
    )
    vb.cpsNameTxt.setLimitText(UserPreferences.getFullName())
    vb.cpsPhoneTxt.text = String.format("(%s)", UserPreferences.getPhone(true))
  }

  private fun requestOrder() {
    // Status "1" with the box checked sets only orderType, so subTopicType keeps whatever value an
    // earlier call left. An unknown status changes neither field.
    when (classPayParams?.playStatus) {
      "1" -> {
        if (vb.cpsPayBox.isChecked) {
          orderType = "1"
        } else {
          orderType = "2"
          subTopicType = "3"
        }
      }

      "2" -> {
        orderType = "2"
        subTopicType = "2"
      }

      "3" -> {
        subTopicType = if (vb.cpsPayBox.isChecked) {
          "4"
        } else {
          "1"
        }
        orderType = "2"
      }
    }
    // The "zfb" fallback is only used when no type is selected, which the pay button already
    // blocks.
    val data = getSelectedPayType()
    vm?.getClassPayOrder(
      priceBean.vipPackageId,
      orderType,
      data?.type ?: "zfb", priceBean.subTopicId, subTopicType
    )
  }

  private fun setPayPrice(price: Long) {
    payPrice = price
    vb.cpsAllPriceTxt.text = payPrice.formatPriceYuan(false)
  }

  private fun setSavedPrice(price: Long) {
    savedPrice = price
    vb.cpsAllSPriceTxt.text = String.format(
      "已优惠：%s",
      savedPrice.formatPriceYuan()
    )
  }

  private fun bindPriceData(bean: ClassPayPriceBean) {
    priceBean = bean
    vb.cpsTitleTxt.setText(bean.topicName)
    vb.cpsContentTxt.setText(bean.topicDesc)
    vb.cpsPayTitleTxt.setText(bean.name)
    vb.cpsPayTimeTxt.text = String.format(
      "(截止：%s-%s)",
      bean.startDate.replace("-", "/"),
      bean.endDate.replace("-", "/")
    )
    // Each branch sets the initial pay and saved amounts to match the checkbox starting unchecked.
    // An unknown status leaves the layout as it was.
    when (classPayParams?.playStatus) {
      "1" -> {
        vb.cpsNoVipGroup.show()
        vb.cpsVipGroup.hidden()
        vb.cpsVipedHintTxt.show()
        val memberSaving = bean.orgPrice - bean.curPrice
        vb.cpsPayPriceTxt.text = memberSaving.formatPriceYuan(false)
        vb.cpsPayBcjTxt.setText(R.string.str_cps_bcj)
        vb.cpsPayS1.text =
          Html.fromHtml("开通中消VIP会员可省<font color='#C41335'>" + memberSaving.formatPriceYuan(false) + "</font>元")
        vb.cpsPaySPriceTxt.text = String.format(
          "%s/年",
          bean.vipPrice.formatPriceYuan()
        )
        setPayPrice(memberSaving)
        setSavedPrice(0L)
      }

      "2" -> {
        vb.cpsNoVipGroup.hidden()
        vb.cpsVipGroup.show()
        vb.cpsVipedHintTxt.hidden()
        vb.cpsPayVipPriceTxt.text = bean.curPrice.formatPriceYuan(false)
        vb.cpsVipOldPriceTxt.text =
          String.format("非会员价%s", bean.orgPrice.formatPriceYuan())
        // Assigning the flags replaces any existing paint flags with just strike-through and
        // anti-aliasing.
        vb.cpsVipOldPriceTxt.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        vb.cpsPayBcjTxt.setText("会员的价格")
        setPayPrice(bean.curPrice)
        setSavedPrice(0L)
      }

      "3" -> {
        vb.cpsNoVipGroup.show()
        vb.cpsVipGroup.hidden()
        vb.cpsVipedHintTxt.hidden()
        vb.cpsPayPriceTxt.text = bean.orgPrice.formatPriceYuan(false)
        vb.cpsPayBcjTxt.text =
          String.format("会员￥%s", bean.curPrice.formatPriceYuan(false))
        val memberSaving = bean.orgPrice - bean.curPrice
        vb.cpsPayS1.text =
          Html.fromHtml("开通会员可省<font color='#C41335'>" + memberSaving.formatPriceYuan(false) + "</font>元")
        vb.cpsPaySPriceTxt.text = String.format(
          "%s/年",
          bean.vipPrice.formatPriceYuan()
        )
        setPayPrice(bean.orgPrice)
        setSavedPrice(0L)
      }
    }
  }

  private fun payByAlipayOrder(bean: VipPayOrderBean) {
    val util = PayUtil
    // The order status is checked from Alipay's completion callback, so this path does not use
    // pendingRefresh.
    util.payByAlipay(this, bean.zfbPayInfo) { this.checkOrderStatus() }
  }

  private fun startPay() {
    val data = getSelectedPayType()
    // Only the "zfb" and "wx" pay types create an order; any other type only shows a debug toast.
    if (data?.type == "zfb" || data?.type == "wx") {
      requestOrder()
    } else {
      debugToast("debug can not pay，release not show！")
    }
  }

  private fun payByWechatOrder(bean: VipPayOrderBean) {
    val util = PayUtil
    util.payByWechat(this, bean.wxPayInfo)
    pendingRefresh = true
  }

  override fun callAction(action: IAction?) {
    if (action is ClassPayAction.ClassPayPriceAction) {
      bindPriceData(action.bean)
    } else if (action is ClassPayAction.ClassPayOrderAction) {
      orderNo = action.bean.orderNo
      // Any type other than "zfb" is sent to WeChat.
      if (action.type == "zfb") {
        payByAlipayOrder(action.bean)
      } else {
        payByWechatOrder(action.bean)
      }
    } else if (action is ClassPayAction.ClassPayOrderStatusAction) {
      // On success, the orderType and subTopicType from the last requestOrder are passed on, so
      // they must still describe the order that was paid.
      if (action.success) {
        service.pay(this, ArrayMap<String, Any?>().apply {
          put("orderType", orderType)
          put("subTopicType",subTopicType)
        })
      } else {
        showToast(R.string.str_vip_error1)
      }
    }
  }

  override fun initView(bundle: Bundle?) {
    vb.cpsLayout2.setSelected(true)
    vb.cpsXyTxt.click{
      openServiceAgreement()
    }
    vb.cpsClosePic.click { finish() }
    vb.cpsPayBtn.click {
      if (getSelectedPayType() == null) {
        showToast("请选择支付方式")
      } else {
        if (vb.cpsBox.isChecked) {
          startPay()
        } else {
          showAgreementDialog()
        }
      }
    }
    setupPayTypeList(vb.cpsRv2)
    // Read before prices are requested, because bindPriceData, the checkbox listener and
    // requestOrder all branch on its playStatus.
    classPayParams = intent.getParcelableExtra("classPayBean")
    vm?.getPriceData(classPayParams?.trainId)
    loadUserInfo()
    setupListeners()
  }

  override fun onResume() {
    super.onResume()
    // The status is checked only once per WeChat launch, because the flag is cleared right after.
    if (pendingRefresh) {
      checkOrderStatus()
      pendingRefresh = false
    }
    // Called on every resume, whether or not a payment happened.
    service.refreshPayState(this)
  }

  companion object {
    fun start(activity: Activity, bean: ClassPayNeedParamsBean) {
      // Installs a fresh VipPaySuccessHandler as the service's pay state before the screen opens,
      // so it can be used by later service calls.
      service.payState = VipPaySuccessHandler()
      val hashMap = getMap()
      hashMap.put("classPayBean", bean)
      activity.jumpActivity(ClassPaySelectActivity::class.java, hashMap)
      activity.overridePendingTransition(R.anim.in_activity, 0)
    }
  }
}
