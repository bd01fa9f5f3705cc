/*
 * Retrofit converter factory for String only. Request bodies are sent as text/plain, and response
 * bodies are read whole into a String. For any other type both methods return null, so Retrofit
 * asks the next registered factory.
 */
package com.syvedex.fs_lib.http.converter

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 返回 String 类型
 */
class StringConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The check is on the exact Type, so wrappers and generic types fall through to null.
        return if (type == String::class.java) {
            Converter<String, RequestBody> { value -> RequestBody.create(MEDIA_TYPE, value) }
        } else {
            null
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (type == String::class.java) {
            // string() reads the entire body into memory at once.
            Converter<ResponseBody, String?> { value -> value.string() }
        } else {
            null
        }
    }

    private val MEDIA_TYPE: MediaType? = MediaType.parse("text/plain")

    companion object {
        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }
    }
}
