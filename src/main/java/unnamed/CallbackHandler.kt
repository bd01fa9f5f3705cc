/*
 * Finishes a suspended coroutine from a Retrofit callback: a body whose code is 0 resumes it with
 * that bean, and anything else resumes it with an ApiException carrying the server message.
 */
package unnamed

import com.syvedex.fs_lib.http.ApiException
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.ResposeCall
import com.syvedex.fs_lib.util.sys.L
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Response

/**
 * 直接处理callback里面的逻辑
 */
class CallbackHandler<T> : ResposeCall<T>() {
    override fun onResponseSuccess(
        continuation: Continuation<CommonBean<T>>,
        call: Call<CommonBean<T>>,
        response: Response<CommonBean<T>>,
        bean: CommonBean<T>?
    ) {
        // A null body counts as a failure too, and the exception message is then null.
        if (bean == null || bean.code != 0) {
            L.e("http", bean.toString())
            showHttpErroLog(call)
            continuation.resumeWithException(ApiException(bean?.msg))
        } else {
            continuation.resume(bean)
        }
    }

    override fun onResponseError(
        continuation: Continuation<CommonBean<T>>,
        call: Call<CommonBean<T>>,
        response: Response<CommonBean<T>>
    ) {
        showHttpErroLog(call)
        // Both failure paths log the call before resuming the coroutine with the exception.
        continuation.resumeWithException(ApiException(response.body()?.msg))
    }
}
