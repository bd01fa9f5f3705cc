/*
 * Loads the province.json asset on a worker thread, turns it into a three-level province, city and
 * area picker model, and hands it to the result callback on the main thread. getData creates the
 * main-looper handler and starts the thread. start reads and parses the asset, builds the two
 * nested name lists and posts them as a Triple with what 10. The handler reaches this object only
 * through a soft reference, and clear drops pending messages and the handler, so a later post is
 * skipped.
 */
package com.syvedex.fs_lib.util.sys

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.syvedex.fs_lib.content.ProvinceBean
import com.syvedex.fs_lib.extend.getDefaultGson
import org.json.JSONArray
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import kotlin.concurrent.thread

class AreaHelp(private var context: Context) {
    private var handler: AreaHander? = null
    /**
     * Set this before the message is delivered, because it is read at delivery time and a null
     * callback drops the data.
     */
    var result: ((List<ProvinceBean>, List<List<String?>>, List<List<List<String>>>) -> Unit)? = null
    class AreaHander(areaHelp: AreaHelp) : Handler(Looper.getMainLooper()) {
        private val soft by lazy { SoftReference(areaHelp) }
        fun clear() {
            soft.clear()
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10 -> {
                    val map = msg.obj as Triple<MutableList<ProvinceBean>, MutableList<MutableList<String?>>, MutableList<MutableList<MutableList<String>>>>
                    soft.get()?.result?.invoke(map.first, map.second, map.third)
                }
                else -> {}
            }
        }
    }

    private fun getAssetsStr(): String {
        val result = StringBuilder()
        try {
            val manager = context.assets
            // Lines are appended without separators, and on an IOException the text read so far,
            // possibly empty, is returned.
            BufferedReader(InputStreamReader(manager.open("province.json"))).use { br ->
                var line: String? = null
                while (br.readLine().also { line = it } != null) {
                    result.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.toString()
    }

    private fun parseData(result: String): List<ProvinceBean> {//Gson 解析
        val detail: MutableList<ProvinceBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val size = data.length()
            for (i in 0 until size) {
                val provinceBean = getDefaultGson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java)
                detail.add(provinceBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun start() {
        val provinceBeanList = parseData(getAssetsStr())
        val option2Items: MutableList<List<String?>> = ArrayList()
        val option3Items: MutableList<List<List<String>>> = ArrayList()
        for (i in provinceBeanList.indices) {
            val cityList: MutableList<String?> = ArrayList()
            val cityAreaList: MutableList<List<String>> = ArrayList()
            // Index i of both outer lists matches province i, and inner index c matches city c. A
            // null city list yields empty lists, a null city name is kept as null, and a null area
            // list becomes empty.
            for (c in 0 until (provinceBeanList[i].city?.size?:0)) {
                cityList.add(provinceBeanList[i].city?.get(c)?.name)
                val areaList: MutableList<String> = ArrayList()
                areaList.addAll(provinceBeanList[i].city?.get(c)?.area ?: ArrayList())
                cityAreaList.add(areaList)
            }
            option2Items.add(cityList)
            option3Items.add(cityAreaList)
        }
        //3级联动效果
        val message = Message.obtain(handler, 10, Triple(provinceBeanList, option2Items, option3Items))
        handler?.sendMessage(message)
    }

    fun clear() {
        handler?.removeMessages(10)
        handler?.removeCallbacksAndMessages(null)
        handler?.clear()
        handler = null
        L.i("AreaHelp clear...")
    }
    
    fun getData() {
        handler = AreaHander(this)
        thread {
            start()
        }
    }
}
