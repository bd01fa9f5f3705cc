/*
 * Process-wide singleton that forwards each payment lifecycle call to a swappable PayHandler,
 * which starts as VipSuccessHandler. It also holds a shared parameter map. Callers assign payState
 * before driving a flow. putPayParams fills the map with keeper order data, and getStringParam
 * returns those values as strings.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity
import com.syvedex.fs_lib.extend.isNull

/**
 *描述：支付管理，实现不同逻辑的状态管理和判断
 */
class PayManager private constructor(){

    companion object{
        fun getInstance() = SingletonHolder.getInstance()
    }

    /**
     * The JVM initializes the holder object once, on first access, so the single instance is
     * created lazily.
     */
    private object SingletonHolder{
        private val instance = PayManager()
        fun getInstance() = instance
    }

    val paramsMap:ArrayMap<String,Any> by lazy { ArrayMap() }

    var payState: PayHandler = VipSuccessHandler()

     /**
      * Gives an empty string when the key is absent or its value is not a String.
      */
     fun getStringParam(key:String)=
        (paramsMap[key] as? String) ?: ""

    fun finish(activity: AppCompatActivity, e: ArrayMap<String, Any?>? = null) = payState.finish(activity,e)

    fun onBeforePay(activity: AppCompatActivity,e: ArrayMap<String, Any?>? = null) =payState.onBeforePay(activity,e)

    fun onAfterPay(activity: AppCompatActivity, e: ArrayMap<String, Any?>? = null) = payState.onAfterPay(activity,e)

    fun pay(activity: AppCompatActivity, e: ArrayMap<String, Any?>? = null) =payState.pay(activity,e)

    fun onPayFailed(activity: AppCompatActivity, e: ArrayMap<String, Any?>? = null) =payState.onPayFailed(activity,e)

    fun setRetryEnabled(enabled: Boolean) =payState.onVisibilityChanged(enabled)

    fun getPayTypes() =payState.getPayTypes()

    fun refreshPayState(activity: AppCompatActivity)=payState.onBack(activity)

    /**
     * 投放管家支付需要添加的参数
     */
    fun putPayParams(orderNo:String,orderPrice:String,
                     userId: String ? = "",orderCreateTime:String ?= "",orderNowTime:String ?= ""){
        paramsMap.put("keeperPayOrderNo",orderNo)   //订单号
        paramsMap.put("keeperPayOrderPrice",orderPrice)   //订单金额
        // Optional fields are skipped when isNull holds for them, so a value stored under that key
        // by an earlier call stays in the map.
        if (!userId.isNull())paramsMap.put("keeperId",userId!!)                 //管家ID
        if (!orderCreateTime.isNull())paramsMap.put("keeperOrderCreateTime",orderCreateTime!!)                 //创建时间
        if (!orderNowTime.isNull())paramsMap.put("keeperOrderNowTime",orderNowTime!!)          //当前时间
    }


}
