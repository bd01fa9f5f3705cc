/*
 * Lays out a list of named items as wrapped rows of rounded text chips, with an expand button
 * appended after them as the last child. setData rebuilds the children. onMeasure walks every item
 * except that last child and starts a new row when the running width exceeds the spec width. When
 * collapsed it stops after `row` rows and records `overflow`, which onLayout then uses to decide
 * whether to place the button. Tapping the button flips `expand`, rotates it and requests a new
 * layout, so the row limit is lifted or applied again.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.coorchice.library.SuperTextView
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.dip2pxF
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.getDimenById

open class ExpandableFlowLayout : ViewGroup {
    private lateinit var expandButton: View
    /**
     * These are read once, after the super constructor has applied the padding attributes, so
     * later setPadding calls don't change these sums.
     */
    private val paddingVertical = paddingTop + paddingBottom
    private val paddingHorizontal = paddingStart + paddingEnd
    private val spacing = 8F.dip2px()
    var row = 3
    var verticalPadding = spacing
    var horizontalPadding = spacing
    /**
     * Resource padding used on both horizontal sides of each item chip.
     */
    val dp = getDimenById(R.dimen.default_padding).toInt()
    /**
     * When false, items beyond the `row` limit are not shown.
     */
    var expand = false
    /**
     * Set by onMeasure when the items need more than `row` rows, and read by onLayout, so it is
     * only meaningful after a measure pass.
     */
    private var overflow = false

    /**
     * Receives the item's text and its index in the list passed to setData.
     */
    var itemClick: ((String, Int) -> Unit)? = null

    interface NamedItem {
        val name: String
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // attribute indices: 0 auto expand, 1 horizontal padding, 2 row limit, 3 vertical padding
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableFlowLayout).also {
            row = it.getInt(2, 3)
            expand = it.getBoolean(0, false)
            verticalPadding =
                it.getDimension(3, spacing.toFloat())
                    .toInt()
            horizontalPadding =
                it.getDimension(1, spacing.toFloat())
                    .toInt()
            it.recycle()
        }
        // The button is created once and reused, and each setData call with items adds it again as
        // the last child.
        expandButton = createExpandIcon()
        bindExpandButton()
    }

    private fun clearChildren() {
        removeAllViews()
    }

    /**
     * Subclasses may return another view, and its measured size is what measure and layout reserve
     * for the button.
     */
    open fun createExpandIcon(): View {
        return AppCompatImageView(context).apply {
            layoutParams =
                LayoutParams(30F.dip2px(), 30F.dip2px())
            setImageResource(R.drawable.ic_expand)
        }
    }

    /**
     * Builds a 30dp-high chip with wrap-content width, and a tap reports the captured text and
     * index.
     */
    open fun createItemView(text: String, index: Int): View {
        return SuperTextView(context).apply {
            layoutParams =
                MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    30F.dip2px()
                )
            val padding = dp
            setPadding(
                padding,
                0,
                padding,
                0
            )
            gravity = Gravity.CENTER
            solid = getColorById(R.color.white)
            setCorner(15F.dip2pxF())
            setTextColor(getColorById(R.color._91919C))
            textSize = 14F
            this.text = text
            setOnClickListener {
                dispatchItemClick(text, index, it)
            }
        }
    }

    private fun bindExpandButton() {
        // The rotation follows the initial expand state, so the icon is oriented correctly before
        // any tap.
        expandButton.rotation = if (expand) {
            180F
        } else {
            0F
        }
        expandButton.setOnClickListener {
            toggleExpand(it)
        }
    }

    /**
     * Places the items with the same row-breaking rule as onMeasure and skips the last child,
     * which is the button. On the final allowed row while collapsed, it also reserves the button's
     * width when overflow is set, so an item that would collide with the button moves to the next
     * row and is dropped.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        var childrenWidth = paddingHorizontal
        var childrenLeft = paddingStart
        var childrenTop = paddingTop
        // Current row number, starting at 1.
        var index = 1
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i) ?: continue
            val w = child.measuredWidth + horizontalPadding
            val h = child.measuredHeight + verticalPadding
            // Example: with width 300, no padding and items 100 wide plus 8 spacing, w is 108. The
            // items end at 108 and 216, and a third would reach 324 > 300, so it starts row 2.
            val isToolong =
                if (!expand && index == row) childrenWidth + w + (if (overflow) expandButton.measuredWidth else 0) > width else childrenWidth + w > width
            if (isToolong) {
                ++index
                if (!expand && index > row) {
                    // When collapsed and past the limit, this child gets an empty frame and the
                    // loop stops here.
                    child.layout(0, 0, 0, 0)
                    break
                }
                childrenWidth = paddingHorizontal
                childrenLeft = paddingStart
                childrenTop += h
            }
            child.layout(
                childrenLeft,
                childrenTop,
                childrenLeft + child.measuredWidth,
                childrenTop + child.measuredHeight
            )
            childrenLeft += w
            childrenWidth += w
            // When expanded and overflowing, and the button won't fit after the last item, the
            // cursor moves to a new row for the button; onMeasure adds the matching height.
            if (i == childCount - 2 && expand && index > row && childrenWidth + expandButton.measuredWidth > width) {
                childrenLeft = paddingStart
                childrenTop += h
            }
        }
        // childrenLeft and childrenTop now point just past the last placed item, which is where
        // the button goes.
        if (overflow) {
            expandButton.layout(
                childrenLeft,
                childrenTop,
                childrenLeft + expandButton.measuredWidth,
                childrenTop + expandButton.measuredHeight
            )
        } else {
            expandButton.layout(0, 0, 0, 0)
        }
    }

    /**
     * Measures each item against the parent spec and adds up the row heights; the measured width
     * is always the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        var width = paddingHorizontal
        var height = paddingVertical
        measureChild(expandButton, widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        var index = 1
        for (i in 0 until count - 1) {
            val child = getChildAt(i) ?: continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth + horizontalPadding
            val h = child.measuredHeight + verticalPadding
            // The first item opens the first row's height, and each later break adds the height of
            // the item that caused it.
            if (height == paddingVertical) {
                height += h
            }
            if (width + w > size) {
                ++index
                // When collapsed, counting stops once index reaches row + 1, which makes overflow
                // true.
                if (!expand && index > row) {
                    break
                }
                width = paddingHorizontal
                height += h
            }
            width += w
            if (i == count - 2 && expand && index > row && width + expandButton.measuredWidth > size) {
                height += expandButton.measuredHeight + verticalPadding
            }
        }
        // When expanded, all rows are counted, so overflow stays true and the button remains
        // visible for collapsing.
        overflow = index > row
        setMeasuredDimension(size, height)
    }

    fun setData(data: List<NamedItem>?) {
        clearChildren()
        // Null or empty data leaves no children at all, not even the expand button.
        if (data.isNullOrEmpty()) return
        data.forEachIndexed { index, namedItem ->
            addView(createItemView(namedItem.name, index))
        }
        addView(expandButton)
    }


    private fun dispatchItemClick(text: String, index: Int, view: View) {
        itemClick?.invoke(text, index)
    }

    /**
     * Toggling is followed by requestLayout so that onMeasure recomputes overflow and height under
     * the new limit.
     */
    private fun toggleExpand(view: View) {
        expand = !expand
        view.rotation = if (expand) {
            180F
        } else {
            0F
        }
        requestLayout()
    }
}
