/*
 * Holds one VIP pricing option that can be passed by Parcelable or Serializable, exposes its
 * selection flag through IRVRadioCheck, and derives a monthly-equivalent price label.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.fs_lib.common.IRVRadioCheck
import com.syvedex.fs_lib.util.StringUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPayPriceBean(
    var isSelected: Boolean = false,
    var id: String = "",
    var name: String = "",
    var duration: Int = 0,
    var orgPrice: Long = 0L,
    var curPrice: Long = 0L
) :
    Parcelable,
    IRVRadioCheck,
    Serializable {
    val mouthPriceForYear: String
        get() {
            // Prices are in cents; fall back to the original price when no current price is set
            val price = if (curPrice <= 0L) orgPrice else curPrice
            // Spreads the yearly price over 12 months and converts cents to yuan, e.g. 36000 cents
            // gives 30.0 before StringUtil.doubleFro2 formats it.
            var mouthPrice = (price / 12.0 / 100.0)
            return "折合${StringUtil.doubleFro2(mouthPrice)}元/月"
        }

    /**
     * The IRVRadioCheck state reads and writes isSelected.
     */
    override fun isTrue() = isSelected
    override fun setTrue(isTrue: Boolean) {
        isSelected = isTrue
    }
}
