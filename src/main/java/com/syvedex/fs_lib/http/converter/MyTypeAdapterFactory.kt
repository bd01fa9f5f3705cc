/*
 * Gson TypeAdapterFactory that handles exactly one class and passes each JSON tree to overridable
 * hooks. Gson calls create for every type, and only a token whose raw type equals clazz gets the
 * wrapping adapter. That adapter hands the real conversion to the adapter Gson would otherwise
 * use.
 */
package com.syvedex.fs_lib.http.converter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.syvedex.fs_lib.extend.print

open class MyTypeAdapterFactory<C>(private var clazz: Class<C>) : TypeAdapterFactory {

    private fun createAdapter(gs: Gson?, toke: TypeToken<C>?): TypeAdapter<C> {
        // getDelegateAdapter skips this factory, so the returned adapter does not wrap itself
        // again.
        val adapter = gs?.getDelegateAdapter(this, toke)
        return object : TypeAdapter<C>() {
            override fun read(reader: JsonReader?): C? {
                // The whole value is parsed into a tree first, so onRead sees the same tree that
                // is then converted.
                val parse = Streams.parse(reader)
                onRead(parse)
                return adapter?.fromJsonTree(parse)
            }

            override fun write(writer: JsonWriter?, value: C) {
                val el = adapter?.toJsonTree(value)
                onWrite(value, el)
                Streams.write(el, writer)
            }
        }
    }

    @Suppress("Unchecked_cast")
    override fun <T> create(gs: Gson?, toke: TypeToken<T>?): TypeAdapter<T>? {
        try {
            try {
                var result: TypeAdapter<T>? = null
                // The raw type must equal clazz exactly. Subclasses and other types get null,
                // which lets Gson try its next factory.
                if (toke?.rawType == this.clazz) {
                    result = createAdapter(gs, toke as TypeToken<C>?) as? TypeAdapter<T>
                }
                return result
            } catch (ex: Exception) {
                ex.print()
                return null
            }
        } catch (ex: Throwable) {
        }
        return null
    }

    open fun onRead(tree: JsonElement) {

    }

    open fun onWrite(o: C, element: JsonElement?) {

    }

}
