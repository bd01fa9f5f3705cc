/*
 * Builds Retrofit service clients and wraps individual endpoints as unexecuted Call objects, which
 * callers must still execute or enqueue. Each wrapper builds a fresh ApiService through
 * getHttpClient. Request maps come from getMap, which adds the selected site id to the base map
 * when the session allows it.
 */
package unnamed

import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.bean.UploadFileBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.fs_lib.common.vm.BaseModel
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.client.HttpClientFactory
import com.syvedex.fs_lib.http.client.HttpClientManager
import com.syvedex.fs_lib.http.converter.getCfm
import okhttp3.Interceptor
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Converter

open class UserModel : BaseModel() {

    /**
     * Skips the put when the value counts as null or enabled is false, so any entry already under
     * that key is kept; otherwise it overwrites.
     */
    fun HashMap<String, Any>.autoPut(key: String, value: String?, enabled: Boolean = true) {
        if (!value.isNull() && enabled) {
            this[key] = value!!
        }
    }

    /**
     * Interceptors default to a single HeaderInterceptor, so passing an empty list means no
     * interceptor list entries at all.
     */
    fun getHttpClient(
        rootURL: String = ServerConfig.baseUrl,
        converters: List<Converter.Factory>? = null,
        interceptors: List<Interceptor> = listOf<Interceptor>(HeaderInterceptor()),
        originBinder: Boolean = false,
        printLog: Boolean = isDebug(),
    ): ApiService {
        return HttpClientManager.getInstance()
            .setHttpClientImpl(HttpClientFactory.getInstance().getHttpClient())
            .apply {
                // Converters are applied only when the list is non-null and non-empty, each routed
                // through getCfm().putAndGetCF.
                if (converters?.isNotEmpty() == true) {
                    setConverterFactorys(converters.map { getCfm().putAndGetCF(it) }.toMutableList())
                }
            }
            .setInterceptorList(interceptors.toMutableList())
            .createRetrofitApi(
                rootURL,
                ApiService::class.java,
                false,
                originBinder,
                printLog
            )
    }

    /**
     * Subclasses override this to return false and keep microId out of every map that getMap
     * builds.
     */
    open fun shouldAttachMicroId(): Boolean = true

    override fun getMap(): HashMap<String, Any> = super.getMap().apply {
        if (shouldAttachMicroId() && UserPreferences.isSessionValid()) {
            val microId = SiteManager.getInstance().getSelectedSiteIds()
            // A selection of "-1" leaves microId out, so the request falls back to the base map
            // alone.
            if (microId != "-1") {
                put("microId", microId)
            }
        }
    }

    fun getUserInfo(): Call<CommonBean<UserInfoBean>> = getHttpClient().getAuthInfo()

    fun getKeyValueList(code: String): Call<CommonBean<List<KeyValueBean>>> =
        getHttpClient().getDictByCode(code)

    fun getStatusText(): Call<CommonBean<String>> = getHttpClient().logout()

    fun checkPhoneCode(code: String, phone: String = UserPreferences.getPhone()): Call<CommonBean<String>> =
        getHttpClient().checkVerifyCode(phone, code)

    fun unbindRegistration(registrationId: String): Call<CommonBean<Any>> =
        getHttpClient().registerPush(registrationId)

    /**
     * For example, phone "139..." with type 2 adds tel and type=2; with type -1 only tel is added.
     */
    fun sendPhoneVerify(phone: String, type: Int): Call<CommonBean<NullBean>> =
        getHttpClient().sendMessage(getMap().apply {
            put("tel", phone)
            if (type != -1) {
                put("type", type)
            }
        }.toRequestBody())

    /**
     * Unlike getHttpClient, this sets no converters or interceptor list and passes true where
     * getHttpClient passes originBinder.
     */
    fun getFileHttpClient(
        rootURL: String = ServerConfig.baseUrl,
    ): UploadService = HttpClientManager.getInstance()
        .setHttpClientImpl(HttpClientFactory.getInstance().getHttpClient())
        .createRetrofitApi(
            rootURL, UploadService::class.java,
            false, true, isDebug()
        )

    /**
     * Goes through createApi() rather than either client above, with the third argument fixed at
     * "1".
     */
    fun uploadFile(part: MultipartBody.Part, biz: String): Call<CommonBean<UploadFileBean>> =
        createApi().uploadFile(part, biz, "1")

}
