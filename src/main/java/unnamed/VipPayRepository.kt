/*
 * Wraps calls on the UserModel HTTP client for package prices, order creation and status lookup by
 * order number.
 */
package unnamed

import com.syvedex.fs_lib.extend.toRequestBody

class VipPayRepository() : UserModel() {

    fun queryOrder(orderNo: String) = getHttpClient().getPayStatusByOutTradeNo(orderNo)

    fun getVipPrices() = getHttpClient().getPackageList()

    fun createOrder(goodsId: String, payWay: String) =
        getHttpClient().createPayRecord(
            getMap().apply {
                // goodsId and payWay are added to the map from getMap() before it becomes the
                // request body.
                put("goodsId", goodsId)
                put("payWay", payWay)
            }.toRequestBody()
        )
}
