/*
 * Shows the course search panel inside a NestedScrollView: a history tag list with a delete icon,
 * a hot tag list and an empty-state label. Taps on a history tag are reduced to the title and
 * passed to historyItemClick, and the delete icon calls delete. Both callbacks are read at tap
 * time. The binding follows attach state: it is cleared on detach and restored from
 * inflatedBinding on attach.
 */
package com.syvedex.f_station.widget.train

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.syvedex.f_station.bean.TrainHistorySearchBean
import com.syvedex.f_station.databinding.LayoutSearchTagBinding
import com.syvedex.f_station.widget.ExpandableFlowLayout
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click

/**
 * 课程搜索 -搜索界面
 */
@SuppressLint("ViewConstructor")
class TrainSearchTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var binding: LayoutSearchTagBinding? = LayoutSearchTagBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the original binding so it can be put back when the view is attached again.
     */
    private val inflatedBinding: LayoutSearchTagBinding? = binding
    var historyItemClick: ((title: String) -> Unit)? = null
    var delete: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    /**
     * Until the view is attached again, binding is null and every setter below does nothing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Handlers are wired once, here, on the binding present at inflation.
        binding?.stDelPic?.click {
            delete?.invoke()
        }
        // The position is dropped; only the title reaches historyItemClick.
        binding?.stHistoryTagView?.itemClick = { item, position ->
            historyItemClick?.invoke(item)
        }
    }

    fun setEmptyState(show: Boolean) {
        binding?.stEmptyTxt?.autoSet(show)
    }

    fun setHistoryData(list: List<TrainHistorySearchBean>?) {
        binding?.stHistoryTagView?.setData(list)
    }

    fun refreshHistory() {
        // Hands the history view null rather than a list, the same path setHistoryData takes for a
        // null list.
        binding?.stHistoryTagView?.setData(null)
    }

    fun setHotTagData(list: List<ExpandableFlowLayout.NamedItem>?) {
        binding?.stHotTagView?.setData(list)
    }

}
