/*
 * Keeps one shared registry of Retrofit converter factories keyed by string, seeded with a Gson
 * factory under the default key. Callers get the singleton through getInstance, then reuse a
 * registered factory or register a new one.
 */
package com.syvedex.fs_lib.http.converter

import com.syvedex.fs_lib.util.sys.L
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import androidx.collection.ArrayMap

/**
 * 各位请注意，默认提供的仅仅只是 GsonConverterFactory
 */
class ConverterFactoryManager {
    private var map = ArrayMap<String, Converter.Factory>()

    var anyValue = ""

    init {
        map.put(DEFAULT_CF_KEY, GsonConverterFactory.create())
    }

    /**
     * If a factory is already stored under key, it is returned and cf is discarded. Otherwise cf
     * is stored and returned. Because key defaults to the class's simple name, a second instance
     * of the same class gets the first instance back.
     */
    fun putAndGetCF(cf: Converter.Factory, key: String = cf.javaClass.simpleName): Converter.Factory {
        var re = cf
        val get = map[key]
        if (get != null) {
            L.i(TAG, "自定义 Converter.Factory --->>> \"$key\"已存在，直接使用")
            re = get
        } else {
            map[key] = cf
            L.e(TAG, "自定义 Converter.Factory --->>> \"$key\"不存在，需要创建新的")
        }
        return re
    }

    fun getDefaultConverterFactory(): Converter.Factory {
        val containsKey = map.containsKey(DEFAULT_CF_KEY)
        // Puts a Gson factory back if the default key is missing, so the !! below holds.
        if (containsKey.not()) {
            map[DEFAULT_CF_KEY] = GsonConverterFactory.create()
        }
        return map[DEFAULT_CF_KEY]!!
    }


    companion object {
        private const val TAG = "Converter.Factory"

        /**
         * 默认 CF Key
         */
        private const val DEFAULT_CF_KEY = "DefaultConverter"

        fun getInstance(): ConverterFactoryManager {
            return Builder.factory
        }
    }

    object Builder {
        val factory = ConverterFactoryManager()
    }

}
