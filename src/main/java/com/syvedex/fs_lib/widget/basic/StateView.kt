/*
 * A LinearLayout that inflates layout_state and shows a status placeholder: an image, a main text,
 * an optional second text and an optional refresh button. The init block reads StateView
 * attributes and falls back to a network-error picture and text. initAll then looks up the child
 * views and applies every value. The property setters run in init before those views are found, so
 * their ?. calls do nothing then, which is why initAll applies each value again. After
 * construction, setting a property updates its view at once.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.show

public class StateView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var refreshBtn: SuperTextView? = null

    /**
     * -1 means no topPadding attribute was given; initAll then replaces it with 120dp.
     */
    private var topPadding: Int = -1
    var stateShowRefreshBtn: Boolean = false
        set(value) {
            field = value
            if (value) {
                refreshBtn?.visibility = VISIBLE
            } else {
                refreshBtn?.visibility = GONE
            }
        }

    private var stateContentTxt: TextView? = null
    private var stateContentTxt2: TextView? = null
    private var statePic: ImageView? = null
    /**
     * Called after the whole StateView has been hidden, with the clicked button as its argument.
     */
    var refreshBtnClick: ((view: View) -> Unit)? = null

    var statePicRes: Int = 0
        set(value) {
            field = value
            statePic?.setImageResource(value)
        }
    var stateContent: String = "" //默认文字、不设置情况下
        set(value) {
            field = value
            stateContentTxt?.text = value
        }
    var stateContentColor = getColorById(R.color.b6b6c4)
        set(value) {
            field = value
            stateContentTxt?.setTextColor(value)
        }
    /**
     * The second color reaches the view only here and in initAll; setting stateContent2 later
     * keeps the current color.
     */
    var stateContentColor2 = getColorById(R.color.b6b6c4)
        set(value) {
            field = value
            stateContentTxt2?.setTextColor(value)
        }
    /**
     * When value.isNull() holds, the second text view is hidden; otherwise it gets the text and is
     * shown.
     */
    var stateContent2: String? = null
        set(value) {
            field = value
            if (value.isNull()) {
                stateContentTxt2?.let { it.hidden() }
            } else {
                stateContentTxt2?.let {
                    it.text = value
                    it.show()
                }
            }
        }

    init {
        // Inflation must come before the findViewById calls in initAll; a null context throws
        // here.
        View.inflate(context!!, R.layout.layout_state, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StateView)
        topPadding = typeArray.getDimension(R.styleable.StateView_topPadding, -1F).toInt()
        statePicRes = typeArray.getResourceId(R.styleable.StateView_statePic, R.drawable.ic_network_error)
        stateContent = getStringById(
            typeArray.getResourceId(R.styleable.StateView_stateContent, R.string.netWorkError1)
        )
        stateContentColor = typeArray.getColor(R.styleable.StateView_stateContentColor, getColorById(R.color.b6b6c4))
        // -1 marks a missing stateContent2 attribute, which leaves the second text null and
        // hidden.
        val stateContentId2 = typeArray.getResourceId(R.styleable.StateView_stateContent2, -1)
        stateContent2 = if (stateContentId2 == -1) null else getStringById(stateContentId2)
        stateContentColor2 = typeArray.getColor(R.styleable.StateView_stateContentColor2, getColorById(R.color.b6b6c4))
        stateShowRefreshBtn = typeArray.getBoolean(R.styleable.StateView_showRefresh, false)
        // The typed array is recycled only after its last read.
        typeArray.recycle()
        initAll()
    }

    private fun initAll() {
        if (topPadding == -1) {
            topPadding = 120F.dip2px()
        }
        statePic = findViewById(R.id.state_pic)
        stateContentTxt = findViewById(R.id.state_contentTxt)
        stateContentTxt2 = findViewById(R.id.state_conten2Txt)
        refreshBtn = findViewById(R.id.state_refreshBtn)
        refreshBtn?.click {
            // The view hides itself before the callback runs, so the callback sees it already
            // gone.
            this@StateView.visibility = GONE
            refreshBtnClick?.invoke(this)
        }

        // The top padding comes from the attribute or the 120dp default; the bottom padding is
        // always default_padding_20.
        changePadding(topPadding, getDimenById(R.dimen.default_padding_20).toInt()) //默认设置padding20
        statePic?.setImageResource(this.statePicRes)
        stateContentTxt?.text = this.stateContent
        stateContentTxt?.setTextColor(this.stateContentColor)
        if (stateContent2.isNull()) {
            stateContentTxt2?.let { it.hidden() }
        } else {
            stateContentTxt2?.let {
                this.show()
                it.text = this.stateContent2
                it.setTextColor(this.stateContentColor2)
            }
        }
        // This repeats the stateShowRefreshBtn setter's work, because the button was still null
        // when init assigned the property.
        refreshBtn?.visibility = if (stateShowRefreshBtn) VISIBLE else GONE
    }

    /**
     * 切换布局位置
     */
    fun changePadding(top: Int = 0, bottom: Int = 0) {
        (findViewById<LinearLayout>(R.id.stateRootLayout)).setPadding(0, top, 0, bottom)
    }
}
