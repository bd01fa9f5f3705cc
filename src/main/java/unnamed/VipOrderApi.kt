/*
 * Builds Retrofit calls for VIP payment: an order status lookup by order number, a price lookup by
 * id, and order creation from a request-body map built from getMap.
 */
package unnamed

import com.syvedex.f_station.bean.ClassPayPriceBean
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

/**
 * 会员订单相关操作
 */
class VipOrderApi : UserModel() {

    override fun shouldAttachMicroId() = false

    /**
     * vip支付订单查询
     */
    fun queryPayOrder(orderNo: String): Call<CommonBean<String>> {
        return getHttpClient().getPayStatusByOutTradeNo(orderNo)
    }

    /**
     * 获取支付价格
     */
    fun getPayPrice(id: String): Call<CommonBean<ClassPayPriceBean>> {
        return getHttpClient().getPayPrice(id)
    }

    /**
     * 创建会员支付订单
     */
    fun createVipOrder(
        goodsId: String,
        orderType: String,
        payWay: String,
        subTopicCfgId: String,
        subTopicType: String
    ): Call<CommonBean<VipPayOrderBean>> {
        return getHttpClient().createPayRecord(getMap().apply {
            put("orderType", orderType)
            // subTopicCfgId is sent under the key subTopicId.
            put("subTopicId", subTopicCfgId)
            put("payWay", payWay)
            put("subTopicType", subTopicType)

            // goodsId is included only when orderType is "1" or subTopicType is "4"; for example,
            // orderType "2" with subTopicType "3" leaves it out.
            if (orderType == "1" || subTopicType == "4") put("goodsId", goodsId)
        }.toRequestBody())
    }

}
