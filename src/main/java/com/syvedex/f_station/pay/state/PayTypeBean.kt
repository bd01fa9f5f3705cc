/*
 * Describes one payment option by type code, title, icon and a show flag, and exposes its
 * isSelected flag through IRVRadioCheck's isTrue and setTrue so code working through that
 * interface can read and set it.
 */
package com.syvedex.f_station.pay.state

import android.os.Parcelable
import com.syvedex.fs_lib.common.IRVRadioCheck
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayTypeBean(
    var type: String = TYPE_ALIPAY, var title: String = "", var icon: Int = 0,
    var show: Boolean = true, var isSelected: Boolean = false
) : Serializable, Parcelable, IRVRadioCheck {

    /**
     * Allowed values for the type field; TYPE_ALIPAY is the default.
     */
    companion object {
        const val TYPE_ALIPAY = "zfb"
        const val TYPE_WECHAT = "wx"
        const val TYPE_YINLIAN = "yl"
        const val TYPE_BANK = "yhhk"

    }

    /**
     * 是否选中
     */
    override fun isTrue(): Boolean {
        return isSelected
    }

    /**
     * 设置当前选中
     */
    override fun setTrue(isSelected: Boolean) {
        this@PayTypeBean.isSelected = isSelected
    }
}
