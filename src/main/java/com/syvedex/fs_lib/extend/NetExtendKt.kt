/*
 * JSON and HTTP helpers built on one lazily created shared Gson. Strings are parsed into beans and
 * objects serialized back. Strings, maps and files are wrapped into OkHttp request bodies, and
 * Retrofit responses become strings by buffering the whole body and reading a copy. Small
 * factories and conditional helpers sit alongside.
 */
package com.syvedex.fs_lib.extend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.syvedex.fs_lib.BuildConfig
import com.syvedex.fs_lib.http.HttpLoader
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Response

val getDefaultGson: Gson by lazy { Gson() }

/**
 * The anonymous TypeToken keeps the full reified type, so a generic target such as a list keeps
 * its element type. Parse errors are thrown to the caller.
 */
inline fun <reified LOL> jsonToBean(json: String): LOL {
    return getDefaultGson.fromJson(json, object : TypeToken<LOL>() {}.type)
}

/**
 * Any exception from parsing is passed to print and the result becomes null.
 */
inline fun <reified T_T> jsonToBean(json: String, clazz: Class<T_T?>): T_T? {
    return try {
        getDefaultGson.fromJson(json, clazz)
    } catch (e: Exception) {
        e.print()
        null
    }
}

fun Any?.toJson(): String {
    return getDefaultGson.toJson(this)
}

@Throws(IOException::class)
fun <R : ResponseBody?> Response<R>.toJson(): String {
    // A missing body or source yields "{}".
    return this.body()?.source()?.toJson() ?: "{}"
}

fun Map<String, Any>.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("application/json"), toJson())

fun String.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("application/json"), this)

@Throws(IOException::class)
fun BufferedSource.toJson(): String = apply {
    // Pulls the entire body into the buffer, then reads a clone so the source's own buffer is left
    // unconsumed. An empty body gives an empty string, not "{}".
    request(Long.MAX_VALUE)
}.buffer()?.clone()?.readString(Charset.forName("UTF-8")) ?: "{}"

fun File.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("multipart/form-data"), this)

@Suppress("FunctionName")
fun getHttpLoader(role: Int = 1, isShowDialog: Boolean = true) =
    HttpLoader(role, isShowDialog)

/**
 * 以默认写法创建一个不显示对话框的HttpLoader
 */
fun noDialogHttpLoader(role: Int = 1) = getHttpLoader(role, false)

/**
 * 是否处于调试模式
 */
inline fun isDebug(): Boolean = BuildConfig.IS_DEBUG

/**
 * 如果key为true，执行block1，否则执行elseBlock
 */
inline fun ifElse(noinline block1: (() -> Unit)?, key: Boolean, crossinline elseBlock: () -> Unit) {
    if (key) {
        // With key true and a null block1, nothing runs.
        block1?.invoke()
    } else {
        elseBlock()
    }
}

/**
 * True for both a Kotlin null and Gson's JsonNull.
 */
fun JsonElement?.isNull() = this == null || this is JsonNull
