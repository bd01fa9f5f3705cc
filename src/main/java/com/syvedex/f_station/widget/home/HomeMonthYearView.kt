/*
 * Shows a two-tab switch between "MONTHLY" and "YEARLY", kept in type. Tapping the inactive tab
 * sets type and restyles the tabs. The selected tab is bold at 15sp with its line shown, and the
 * other is normal at 12sp with its line hidden. The change callback then receives the new type.
 * binding is cleared on detach and restored from inflatedBinding on attach, so restyling is
 * skipped while the view is detached, though type and change still update.
 */
package com.syvedex.f_station.widget.home

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syvedex.f_station.databinding.LayoutHomeMonthYearBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show

class HomeMonthYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Any value other than "MONTHLY" is styled as the year tab. Assigning it directly restyles
     * nothing until the next updateSelection.
     */
    var type = "MONTHLY"

    private var binding: LayoutHomeMonthYearBinding? = null

    private var inflatedBinding: LayoutHomeMonthYearBinding? = null

    var change:((String)->Unit)? = null

    init {
        // Passing true adds the layout's views as children of this LinearLayout.
        binding = LayoutHomeMonthYearBinding.inflate(LayoutInflater.from(context),this,true)
        inflatedBinding = binding
    }

    /**
     * 更新选择状态
     */
    private fun updateSelection() {
        if (type == "MONTHLY") {
            selectTab(binding?.homeMonthTxt,binding?.homeMonthLine)
            deselectTab(binding?.homeYearTxt,binding?.homeYearLine)
        } else {
            selectTab(binding?.homeYearTxt,binding?.homeYearLine)
            deselectTab(binding?.homeMonthTxt,binding?.homeMonthLine)
        }
    }

    private fun deselectTab(view:TextView?,line:View?) {
        view?.setBold(false)
        view?.isSelected = false
        view?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        line?.hidden()
    }

    private fun selectTab(view:TextView?,line:View?) {
        view?.setBold(true)
        view?.isSelected = true
        view?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        line?.show()
    }

    private fun TextView.setBold(bold: Boolean) {
        typeface =
            if (bold) { Typeface.defaultFromStyle(Typeface.BOLD) } else { Typeface.defaultFromStyle(Typeface.NORMAL) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the binding kept in inflatedBinding so selection updates work again after
        // reattaching.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        // Until the view is attached again, later selection updates do nothing because of the
        // safe calls.
        binding = null
        super.onDetachedFromWindow()
    }

    /**
     * Runs only for XML inflation, so a view built in code gets no initial styling and no tap
     * handlers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        updateSelection()

        binding?.apply {
            homeMonthLayout.click {
                // Tapping the active tab returns early, so change never fires for an unchanged
                // type.
                if (type == "MONTHLY") return@click
                type = "MONTHLY"
                updateSelection()
                change?.invoke(type)
            }
            homeYearLayout.click {
                if (type == "YEARLY") return@click
                type = "YEARLY"
                updateSelection()
                change?.invoke(type)
            }
        }

    }

}
