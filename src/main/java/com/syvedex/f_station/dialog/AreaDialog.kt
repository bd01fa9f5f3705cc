/*
 * Province, city and district picker that loads area data through AreaHelp at construction and
 * shows it in a three-level options picker. Loaded data fills three parallel lists indexed the
 * same way: provinces[i], cities[i][j] and areas[i][j][k]. A confirmed choice is stored and passed
 * to callback as province name, city and district. clear, also run when an observed lifecycle
 * owner is destroyed, releases the helper, the lists, the context reference and the callback,
 * after which show returns early because the context is gone.
 */
package com.syvedex.f_station.dialog

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.syvedex.f_station.R
import com.syvedex.fs_lib.content.ProvinceBean
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.AreaHelp
import com.syvedex.fs_lib.util.sys.L
import java.lang.ref.SoftReference

/** 省市区选择器 */
class AreaDialog(context: Context) : DefaultLifecycleObserver {

    var callback: ((String, String, String) -> Unit)? = null
    /**
     * Held softly and created lazily so the dialog does not pin the context; once cleared, show
     * stops at its null check.
     */
    private val contextRef = lazy { SoftReference(context) }
    private var provinces: MutableList<ProvinceBean>? = ArrayList()
    private var cities: MutableList<MutableList<String>>? = ArrayList()
    private var areas: MutableList<MutableList<MutableList<String>>>? = ArrayList()
    private var selectedProvince = ""
    private var selectedCity = ""
    private var selectedArea = ""
    private var areaHelp: AreaHelp? = AreaHelp(context).also {
        // Registers result before getData so the lists are filled whenever AreaHelp delivers data;
        // until then provinces stays empty and show only toasts.
        it.result = { o1Items, o2Items, o3Items ->
            provinces?.addAll(o1Items)
            @Suppress("UNCHECKED_CAST")
            cities?.addAll(o2Items as List<MutableList<String>>)
            @Suppress("UNCHECKED_CAST")
            areas?.addAll(o3Items as List<MutableList<MutableList<String>>>)
        }
        it.getData()
    }

    fun show(hintText: String? = "城市选择") {
        val context = getContext()
        if (context == null) {
            L.e("AreaDialog Context is Null!")
            return
        }
        if (provinces?.isEmpty() == true) {
            showToast("数据处理中，请稍后...")
            return
        }
        val pickerView = OptionsPickerBuilder(context) { options1, options2, options3, _ ->
            val pv = provinces!![options1].pickerViewText
            // The picker's indices map straight into the parallel lists, e.g. options 2, 0, 3 read
            // provinces[2], cities[2][0] and areas[2][0][3].
            val ct = cities!![options1][options2] ?: ""
            val ar = areas!![options1][options2][options3]
            selectedProvince = pv
            selectedCity = ct
            selectedArea = ar
            callback?.invoke(pv, ct, ar)
        }
            .setTitleText(hintText)
            .setDividerColor(getColorById(R.color.black))
            .setTextColorCenter(getColorById(R.color.black))
            .setCancelColor(getColorById(R.color.bebebe))
            .setSubmitColor(getColorById(R.color.baseColor))
            .setContentTextSize(18)
            .setLayoutRes(R.layout.layout_pickerview_option, null)
            .build<Any>()
        // The typed lists are cast to the picker's Any element type, so the three nested lists
        // must keep the same shape.
        @Suppress("UNCHECKED_CAST")
        pickerView.setPicker(
            provinces as List<Any>,
            cities as List<MutableList<Any>>,
            areas as List<MutableList<MutableList<Any>>>
        )
        pickerView.show()
    }

    fun clear() {
        areaHelp?.clear()
        areaHelp = null
        provinces?.clear()
        cities?.clear()
        areas?.clear()
        provinces = null
        cities = null
        areas = null
        getContextRef().clear()
        callback = null
        L.i("AreaDialog clear...")
    }

    fun getContext(): Context? {
        return getContextRef().get()
    }

    fun getContextRef(): SoftReference<Context> {
        return contextRef.value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clear()
    }

}
