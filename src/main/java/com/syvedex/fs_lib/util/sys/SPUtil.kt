/*
 * Reads and writes one private preferences file, choosing the typed getter or putter from the
 * runtime type of the default or the value. Any type other than Boolean, Int, Long and Float is
 * stored as its toString text.
 */
package com.syvedex.fs_lib.util.sys

import android.content.Context
import android.content.SharedPreferences
import com.syvedex.fs_lib.extend.appContext

/**
 * SharedPreferences存取：SPUtil[key, default] 读，put 写，值的类型由默认值/写入值决定
 */
object SPUtil {
    private const val FILE_NAME = "fs_sp"

    /**
     * This is a getter, so the preferences object is looked up on each access rather than kept in
     * a field.
     */
    private val sp: SharedPreferences
        get() = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The default also fixes the type that is read. For example, get("n", 0) calls getInt, which
     * throws ClassCastException if "n" was stored as a Long.
     */
    operator fun get(key: String, default: Any): Any = with(sp) {
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> getString(key, default.toString()) ?: default
        }
    }

    fun put(key: String, value: Any) {
        // apply makes the change visible to reads at once but writes it to disk later.
        sp.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
