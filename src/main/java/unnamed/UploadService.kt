/*
 * Retrofit endpoints for a multipart file upload, which returns an unexecuted Call, and a
 * suspending file download from a full URL.
 */
package unnamed

import com.syvedex.f_station.bean.UploadFileBean
import com.syvedex.fs_lib.http.CommonBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UploadService {
    /**
     * 上传文件
     * @param file 被上传的文件
     */
    @Multipart
    @POST("api/base/uploadFile")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Query("biz") biz: String,
        @Query("saveFlag") saveFlag: String
    ): Call<CommonBean<UploadFileBean>>

    /**
     * 下载文件
     *
     * @param fileUrl String
     * @return ResponseBody
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
