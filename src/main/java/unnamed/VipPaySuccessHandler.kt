/*
 * Handles a successful VIP or course payment. It reads the order type and course type from the
 * extras map and marks the user as VIP when either indicates a VIP purchase. It then sends a
 * ClassPaySuccessEB event and finishes the activity.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.util.sys.L

/**
 * vip和课程支付成功
 */
class VipPaySuccessHandler: PayHandler(){

    override fun pay(activity: AppCompatActivity, e: ArrayMap<String, Any?>?) {
        /**
         *  orderType  String    订单类型；1：VIP
         *  subTopicType  String    课程种类；4：vip合并课程
         */
        val orderType = e?.get("orderType") as? String
        // as? yields null for a missing or non-String value, such as an Int 1, so such a value
        // never matches "1" or "4".
        val subTopicType = e?.get("subTopicType") as? String
        val classPaySuccessEvent = ClassPaySuccessEB(orderType, subTopicType)

        //开通VIP或合并开通VIP时刷新VIP状态
        if(orderType == "1" || subTopicType == "4"){
            L.i("用开通VIP或合并开通VIP与SVIP，不管用户是否为VIP，都刷新VIP状态...")
            UserPreferences.markVip()
        }

        sendEvent("trainDetailClassPaySuccess",classPaySuccessEvent)

        // Finishes only after the event is sent, so listeners receive it before the activity
        // closes.
        activity.finish()
    }
}
