/*
 * Builds network calls for submitting station applications, reading order lists and details,
 * confirming or cancelling orders, signing agreements and paying orders. Each method returns an
 * unexecuted Retrofit Call of CommonBean, and the caller must execute or enqueue it. Request
 * bodies start from the inherited getMap() and are converted with toRequestBody before they are
 * passed to the inherited HTTP client.
 */
package unnamed

import com.syvedex.f_station.bean.KeeperOrderBean
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.KeeperPSignBean
import com.syvedex.f_station.bean.KeeperStationBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean

import retrofit2.Call

class KeeperModel : UserModel() {
    /**
     * Copies the form fields into the map under fixed keys and then serializes the map. label is
     * added through autoPut under microId, so how a null label is handled depends on autoPut.
     */
    fun submitStationApply(
        type: String,
        name: String,
        provinceName: String,
        cityName: String,
        areaName: String,
        address: String,
        contactsName: String,
        label: String?
    ): Call<CommonBean<String>> =
        getHttpClient().createButlerRecord(getMap().also {
            it["type"] = type
            it["name"] = name
            it["provinceName"] = provinceName
            it["cityName"] = cityName
            it["areaName"] = areaName
            it["address"] = address
            it["contactsName"] = contactsName
            // The contact phone is not a parameter. It is read from UserPreferences when the call
            // is built, so it reflects the stored phone at that moment.
            it["contactsPhone"] = UserPreferences.getPhone()
            it.autoPut("microId", label)
        }.toRequestBody())


    fun getVipOrderInfo(id: String): Call<CommonBean<VipOrderInfoBean>> =
        getHttpClient().getRecordInfo(id)

    fun getKeeperPSign(orderNo: String): Call<CommonBean<KeeperPSignBean>> =
        getHttpClient().createAgreement(orderNo)

    fun getKeeperStations(): Call<CommonBean<List<KeeperStationBean>>> = getHttpClient().getMicroTags()
    fun confirmOrder(id: String): Call<CommonBean<Any>> = getHttpClient().cancelRecord(id)
    fun cancelOrder(id: String): Call<CommonBean<Any>> = getHttpClient().deleteButlerRecord(id)
    fun getKeeperOrderInfo(id: String): Call<CommonBean<KeeperOrderInfoBean>> = getHttpClient().getButlerInfo(id)
    fun getKeeperOrders(pageNo: Int): Call<CommonBean<List<KeeperOrderBean>>> = getHttpClient().getRecordList(pageNo)
    fun downloadAgreement(agreementId: String, path: String): Call<CommonBean<String>> =
        getHttpClient().signAgreement(agreementId, path)

    fun getPayConfig(): Call<CommonBean<Any>> = getHttpClient().cancelRecords()
    /**
     * Sends the order number under orderNo and the payment type under payWay, in a body built from
     * the same getMap() base.
     */
    fun payVipOrder(id: String, type: String): Call<CommonBean<VipPayOrderBean>> =
        getHttpClient().createButlerPayRecord(getMap().also {
            it["orderNo"] = id
            it["payWay"] = type
        }.toRequestBody())

    fun getPayUrl(id: String): Call<CommonBean<String>> = getHttpClient().getButlerPayStatus(id)
}
