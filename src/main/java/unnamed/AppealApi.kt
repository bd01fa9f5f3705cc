/*
 * Wraps form submissions as Retrofit calls. Each method fills a map from getMap() with fixed keys,
 * converts it with toRequestBody, and passes it to one endpoint of getHttpClient(). The returned
 * Call is not sent until the caller executes or enqueues it. Only the nullable appeal text goes
 * through autoPut, and every other value is stored with put.
 */
package unnamed

import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

class AppealApi : UserModel() {

    fun submitAppeal(
        appeal: String?,
        area: String,
        name: String,
        tel: String
    ): Call<CommonBean<String>> {
        return getHttpClient().submitCooperate(getMap().apply {
            autoPut("appeal", appeal)
            put("area", area)
            put("name", name)
            put("tel", tel)
        }.toRequestBody())
    }

    fun submitComplaint(
        name: String,
        phone: String
    ): Call<CommonBean<Any>> {
        // The phone argument is sent under the key "tel", the same key the other forms use.
        return getHttpClient().submitKeeper(getMap().apply {
            put("name", name)
            put("tel", phone)
        }.toRequestBody())
    }

    fun submitFeedback(
        age: String,
        flag: String,
        name: String,
        tel: String
    ): Call<CommonBean<String>> {
        return getHttpClient().submitRecruit(getMap().apply {
            put("age", age)
            put("flag", flag)
            put("name", name)
            put("tel", tel)
        }.toRequestBody())
    }

    fun submitAppealByName(
        appeal: String?,
        name: String,
        tel: String
    ): Call<CommonBean<String>> {
        // Unlike submitAppeal, this request carries no "area" entry.
        return getHttpClient().submitTrain(getMap().apply {
            autoPut("appeal", appeal)
            put("name", name)
            put("tel", tel)
        }.toRequestBody())
    }

    fun submitCompanyAppeal(
        type: String,
        companyName: String,
        subType: String,
        peopleCount: String,
        name: String,
        phone: String,
        other: String
    ): Call<CommonBean<Any>> {
        return getHttpClient().submitTrainOffline(getMap().apply {
            put("type", type)
            put("companyName", companyName)
            put("subType", subType)
            // Some keys differ from the parameter names: peopleCount is sent as "count", name as
            // "contact" and other as "appeal".
            put("count", peopleCount)
            put("contact", name)
            put("tel", phone)
            put("appeal", other)
        }.toRequestBody())
    }
}
