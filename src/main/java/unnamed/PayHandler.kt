package unnamed

import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity
import com.syvedex.f_station.R
import com.syvedex.f_station.pay.state.PayTypeBean

/**
 * 支付处理基类
 *
 * 用于支持第三方支付（如微信、支付宝等）集成
 */
abstract class PayHandler {

    /**
     * 获取支持的支付方式列表
     *
     * @return 支付方式列表（包含支付名称、图标等信息）
     */
    open fun getPayTypes(): List<PayTypeBean> {
        // The default list preselects "zfb", so a method is already chosen before the user taps
        // one. Override this to change the choices.
        return arrayListOf<PayTypeBean>().apply {
            add(PayTypeBean("zfb", "支付宝支付", R.drawable.ic_ali_pay, isSelected = true))
            add(PayTypeBean("wx", "微信支付", R.drawable.ic_wechat_pay))
        }
    }

    /**
     * 执行支付操作
     *
     * @param context 调用方 Activity
     * @param param 支付所需的拓展参数
     */
    abstract fun pay(context: AppCompatActivity, param: ArrayMap<String, Any?>?)


    /**
     * 支付前回调
     *
     * @param activity 调用方 Activity
     * @param param 支付所需的拓展参数
     */
    open fun onBeforePay(activity: AppCompatActivity, param: ArrayMap<String, Any?>?){
    }

     /** 支付完成回调
     *
     * @param activity 调用方 Activity
     * @param param 支付所需的拓展参数
     */
    open fun onAfterPay(activity: AppCompatActivity, param: ArrayMap<String, Any?>?){
    }


    /**
     * 支付界面退出
     *
     * @param activity 调用方 Activity
     * @param param 支付所需的拓展参数
     */
    open fun finish(activity: AppCompatActivity, param: ArrayMap<String, Any?>?) {
        // By default this just closes the calling Activity. An override that does not call super
        // leaves it open.
        activity.finish()
    }


    /**
     *
     * 支付失败回调
     *
     * @param activity 调用方 Activity
     * @param param 支付所需的拓展参数
     */
    open fun onPayFailed(activity: AppCompatActivity, param: ArrayMap<String, Any?>?) {

    }

    /**
     *
     * 支付返回按钮事件
     *
     * @param activity 调用方 Activity
     */
    open fun onBack(activity: AppCompatActivity) {

    }

    /**
     *
     * 显隐监听器
     *
     * @param isShow 是否处于显示状态
     */
    open fun onVisibilityChanged(isShow: Boolean) {

    }
}
