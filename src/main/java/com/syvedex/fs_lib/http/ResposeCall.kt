/*
 * Turns Retrofit callback results into the outcome of a suspended coroutine. onResponse sends each
 * HTTP response either to onResponseSuccess or onResponseError, and onFailure handles calls that
 * got no response. Every path resumes the continuation once, either with the CommonBean or with an
 * ApiException. Subclasses can override the open handlers to change how HTTP statuses and business
 * codes become errors.
 */
package com.syvedex.fs_lib.http

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.Content
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.util.sys.L
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class ResposeCall<T> {

    private val ERROR_MSG = "查询无效、空数据、业务逻辑错误或接口异常 --->>> "

    /**
     * Handles calls that produced no response; ApiException.formatException builds the thrown
     * error, and the stack trace prints only in debug builds.
     */
    open fun onFailure(continuation: Continuation<CommonBean<T>>, call: Call<CommonBean<T>>, t: Throwable) {
        if (isDebug())
            t.printStackTrace()
        L.e("http", "onFailure 接口异常 ---> ${call.request().url()}")
        continuation.resumeWithException(ApiException.formatException(t))
    }

    fun onResponse(
        continuation: Continuation<CommonBean<T>>,
        call: Call<CommonBean<T>>,
        response: Response<CommonBean<T>>
    ) {
        L.i("http", "response.code() --->>> ${response.code()}")
        val bean = response.body()
        // A body that is a raw ResponseBody skips the business-code check and is resumed unchanged
        // when the HTTP status is successful.
        if (bean is ResponseBody) {
            if (response.isSuccessful) continuation.resume(bean)
            else {
                showHttpErroLog(call)
                continuation.resumeWithException(ApiException(getStringById(R.string.netWorkError1)))
            }
        } else {
            if (response.isSuccessful) {
                onResponseSuccess(continuation, call, response, bean)
            } else {
                onResponseError(continuation, call, response)
            }
        }
    }

    open fun onResponseError(
        continuation: Continuation<CommonBean<T>>,
        call: Call<CommonBean<T>>,
        response: Response<CommonBean<T>>
    ) {
        //response code 非 200（如 404、401 等）的错误在此统一处理
        val s = response.errorBody()?.string()
        L.e("http", "errorBean ---> $s")
        // Only 401 maps to the login-timeout message with code 401 attached; every other status
        // uses the generic network error text.
        if (response.code() == 401) {
            continuation.resumeWithException(ApiException(getStringById(R.string.loginTimeOut), 401))
            L.e(
                "http",
                "response code is 401，手动拦截 再跳转到登录页面重新登录"
            )
        } else {
            continuation.resumeWithException(ApiException(getStringById(R.string.netWorkError1)))
        }
    }

    /**
     * Resumes with the bean only when its code equals Content.REQUEST_SUCCESS_CODE; a null bean or
     * any other code fails with the bean's msg and code.
     */
    open fun onResponseSuccess(
        continuation: Continuation<CommonBean<T>>,
        call: Call<CommonBean<T>>,
        response: Response<CommonBean<T>>,
        bean: CommonBean<T>?
    ) {
        //业务逻辑需要一些错误处理，例如code错误等异常可以在此处处理
        if (bean?.code == Content.REQUEST_SUCCESS_CODE)
            continuation.resume(bean)
        else {
            showHttpErroLog(call)
            L.e("http", bean.toString())
            if (bean?.code == 401 || bean?.code == 8888) {
                continuation.resumeWithException(ApiException(bean.msg, bean.code))
            } else {
                // A null bean or null code falls back to UNKNOW_ERROR, so a null bean yields
                // ApiException(null, UNKNOW_ERROR).
                continuation.resumeWithException(ApiException(bean?.msg, bean?.code ?: ApiException.UNKNOW_ERROR))
            }
        }
    }

    /**
     * The method's own T lets it log calls of any CommonBean type; bodyName only changes the log
     * text.
     */
    fun <T>showHttpErroLog(call: Call<CommonBean<T>>, bodyName: String = "ResponseBody") {
        L.e(
            "http",
            "onResponse(${bodyName}) $ERROR_MSG ${call.request().url()}"
        )
    }
}
