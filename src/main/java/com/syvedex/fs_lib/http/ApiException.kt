/*
 * Turns any Throwable raised during a network call into an ApiException that carries a numeric
 * code and a message shown to the user. Callers either build one directly from a message and an
 * optional code, or pass a caught Throwable to formatException. That method picks a code by the
 * throwable's type, sets msg from a string resource and logs most cases through L. An ApiException
 * that is passed in comes back unchanged, so formatting it again keeps its code and message.
 */
package com.syvedex.fs_lib.http

import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.util.sys.L
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 业务异常
 */
class ApiException : Exception {

    /**
     * Builds from a message; ApiException("x") gives errorCode 500. The message also goes to
     * super, so message and msg agree until msg is reassigned.
     */
    constructor(msg: String?, errorCode: Int = _500_SERVICE) : super(msg) {
        this.msg = msg
        this.errorCode = errorCode
    }

    /**
     * Wraps a cause and starts msg as the cause's message; every companion branch that uses this
     * constructor then overwrites msg with a resource string.
     */
    private constructor(errorCode: Int, e: Throwable) : super(e) {
        this.msg = e.message
        this.errorCode = errorCode
    }


    /**
     * Property initializers run before either constructor body, so these defaults are always
     * replaced by the values the constructor assigns.
     */
    var msg: String? = getStringById(R.string.netWorkError1)
    var errorCode: Int = 200

    companion object {

        /**
         * Default code for the public constructor when the caller gives none.
         */
        const val _500_SERVICE = 500 //服务器内部错误

        /**
         * Local codes 1000 to 1006 lie above the HTTP status range, so they cannot clash with
         * codes copied from HttpException.code().
         */
        const val NULL_POINTER_ERROR = 1000
        const val TIMEOUT_ERROR = 1001
        const val CAST_ERROR = 1002
        const val PARSE_ERROR = 1003 //解析错误
        const val ILLEGAL_STATE_ERROR = 1004
        const val SSL_ERROR = 1005 //证书出错
        const val UNKNOW_ERROR = 1006


        private fun getJsonParseException(e: Throwable): ApiException =
            ApiException(PARSE_ERROR, e).apply {
                msg = getStringById(R.string.netWorkError1)
            }

        private fun getTimeOutException(e: Throwable): ApiException =
            ApiException(TIMEOUT_ERROR, e).apply { msg = getStringById(R.string.netWorkError1) }


        /**
         * The when checks branches top to bottom and the first type match wins. For example, an
         * HTTP 404 response yields errorCode 404 with the generic message.
         */
        fun formatException(e: Throwable): ApiException = when (e) {
            is HttpException -> ApiException(e.code(), e).apply {
                msg = getStringById(R.string.netWorkError1)
            }
            is SocketTimeoutException -> getTimeOutException(e).also {
                L.e("http", R.string.netWorkTimeOut)
            }
            is ConnectException -> getTimeOutException(e).also {
                L.e("http", R.string.netWorkTimeOut)
            }
            is ConnectTimeoutException -> getTimeOutException(e).also {
                L.e("http", R.string.netWorkTimeOut)
            }

            is UnknownHostException -> getTimeOutException(e).also {
                L.e("http", R.string.netWorkTimeOut)
            }

            is NullPointerException -> ApiException(NULL_POINTER_ERROR, e).apply {
                msg = getStringById(R.string.netWorkError1)
            }

            //证书出错
            is SSLHandshakeException -> ApiException(SSL_ERROR, e).apply {
                msg = getStringById(R.string.netWorkSSL)
                L.e("http", R.string.netWorkSSL)
            }
            //解析json异常
            is JsonParseException -> getJsonParseException(e).also {
                L.e("http", R.string.netWorkJsonParse)
            }
            is JSONException -> getJsonParseException(e).also {
                L.e("http", R.string.netWorkJsonParse)
            }
            is JsonSerializer<*> -> getJsonParseException(e).also {
                L.e("http", R.string.netWorkJsonParse)
            }
            is NotSerializableException -> getJsonParseException(e).also {
                L.e("http", R.string.netWorkJsonParse)
            }
            is ParseException -> getJsonParseException(e).also {
                L.e("http", R.string.netWorkJsonParse)
            }

            //类型转换错误
            is ClassCastException -> ApiException(CAST_ERROR, e).apply {
                msg = getStringById(R.string.netWorkError1)
                L.e("http", R.string.netWorkClassCast)
            }
            is IllegalStateException -> ApiException(ILLEGAL_STATE_ERROR, e).apply {
                msg = getStringById(R.string.netWorkError1)
                L.e("http", R.string.netWorkIllegalState)
            }

            is ApiException -> e
            else -> ApiException(UNKNOW_ERROR, e).apply {
                msg = getStringById(R.string.netWorkError1)
                L.e("http", R.string.netWorkUnkown)
            }
        }


    }
}
