/*
 * Lets the user pick one of three options, numbered 0, 1 and 2, by tapping the matching layout. A
 * tap goes through the private type setter, which stores the value, calls itemClick and then
 * refreshes which name text is selected. The binding is kept in a second field, so detaching
 * clears binding and reattaching restores it.
 */
package com.syvedex.f_station.widget.keeper2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvedex.f_station.databinding.LayoutKeeperTaskTypeBinding
import com.syvedex.fs_lib.extend.click

class KeeperTaskTypeView : ConstraintLayout {
    private var binding: LayoutKeeperTaskTypeBinding? = null
    private var inflatedBinding: LayoutKeeperTaskTypeBinding? = null
    /**
     * The value starts at 0, so the first option is highlighted without any callback.
     */
    private var selectedType = 0
    private var itemClickListener: Function1<Int, Unit>? = null

    var type: Int
        get() = selectedType
        /**
         * The listener runs before updateSelection, so inside the callback the type getter already
         * returns the new value while the highlight still shows the old one.
         */
        private set(value) {
            selectedType = value
            itemClickListener?.invoke(value)
            updateSelection()
        }

    var itemClick: ((Int) -> Unit)?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutKeeperTaskTypeBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    /**
     * onFinishInflate runs after inflation from XML. Each click handler skips the setter when its
     * option is already selected, so itemClick fires only on a real change.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding?.kttAllLayout?.let {
            it.click {
                if (selectedType != 0) type = 0
            }
        }
        binding?.kttHouseLayout?.let {
            it.click {
                if(selectedType != 1) type = 1
            }
        }
        binding?.kttEqLayout?.let {
            it.click {
               if(selectedType != 2) type = 2
            }
        }
        updateSelection()
    }

    /**
     * Each name text is selected only when selectedType equals its own number.
     */
    fun updateSelection() {
        binding?.kttAllNameTxt?.isSelected = selectedType === 0
        binding?.kttHouseNameTxt?.isSelected = selectedType === 1
        binding?.kttEqNameTxt?.isSelected = selectedType === 2
    }
}
