/*
 * Supplies a fixed access token to the library's token callback. The three values are given at
 * construction and can be changed later through the var properties. Each call to fetchAccessToken
 * copies them into a new AccessTokenInfo, and the request argument is never read.
 */
package unnamed

import com.meltera.doraemonlibrary.callback.FetchAccessTokenCallBack
import com.meltera.doraemonlibrary.dto.AccessTokenInfo
import com.meltera.doraemonlibrary.dto.AccessTokenInfoResult
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest
import com.syvedex.fs_lib.extend.print

/**
 * 获取accessToken的回调类
 */
class AccessTokenCallback(
    var accessToken: String?,
    var refreshToken: String?,
    var expiresIn: Long?
) : FetchAccessTokenCallBack {

    /**
     * Always returns a new result: success is true with the info attached, unless copying throws,
     * in which case success is false and the exception message is returned instead.
     */
    override fun fetchAccessToken(request: FetchAccessTokenRequest?): AccessTokenInfoResult {
        val result = AccessTokenInfoResult()
        try {
            val info = AccessTokenInfo().apply {
                this.access_token = accessToken
                this.refresh_token = refreshToken
                this.expires_in = expiresIn
            }
            result.apply {
                success = true
                message = "获取accessToken成功"
                accessTokenInfo = info
            }
        } catch (e: Exception) {
            e.print()
            result.apply {
                success = false
                message = e.message
            }
        }
        return result
    }
}
