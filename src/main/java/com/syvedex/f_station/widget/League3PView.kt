/*
 * Shows up to three images in a row, filled from an array of image data strings. The constructor
 * inflates the layout and keeps references to the three ImageViews. setDatas is the only public
 * entry point: it sets each image's visibility from the array length and then loads one string
 * into each visible slot.
 */
package com.syvedex.f_station.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.show

class League3PView : LinearLayout {

    /**
     * Assigned in the constructor by id lookup in the inflated layout.
     */
    private var firstImage: ImageView? = null
    private var secondImage: ImageView? = null
    private var thirdImage: ImageView? = null

    @SuppressLint("CutPasteId")
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_league_3p, this)
        firstImage = findViewById(R.id.league3p1)
        secondImage = findViewById(R.id.league3p2)
        thirdImage = findViewById(R.id.league3p3)
    }

    private fun set1P(data: String) {
        firstImage?.setImageData(data)
    }

    private fun set2P(data: String) {
        secondImage?.setImageData(data)
    }

    private fun set3P(data: String) {
        thirdImage?.setImageData(data)
    }

    /**
     * The array size decides how many slots are shown. A size of 1 fills slot one, 2 fills slots
     * one and two, and 3 fills all three in order. A null array or any other size, such as empty
     * or four entries, hides all three and loads nothing.
     */
    fun setDatas(data: Array<String>?) {
        when (data?.size) {
            1 -> {
                firstImage?.show()
                secondImage?.hidden()
                thirdImage?.hidden()
                set1P(data.first())
            }
            2 -> {
                firstImage?.show()
                secondImage?.show()
                thirdImage?.hidden()

                set1P(data.first())
                // With two entries, last() is the second element.
                set2P(data.last())
            }
            3 -> {
                firstImage?.show()
                secondImage?.show()
                thirdImage?.show()

                set1P(data.first())
                set2P(data[1])
                set3P(data.last())
            }
            else -> {
                firstImage?.hidden()
                secondImage?.hidden()
                thirdImage?.hidden()
            }
        }
    }

}
