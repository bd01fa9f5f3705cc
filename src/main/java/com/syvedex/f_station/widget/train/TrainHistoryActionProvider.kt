package com.syvedex.f_station.widget.train

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutThapBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.toolBarHeight
import androidx.core.view.ActionProvider

class TrainHistoryActionProvider(context: Context) : ActionProvider(context) {
    var clickListener: (() -> Unit)? = null
    /**
     * Throws if read while binding is null; onCreateActionView() reads it only after inflating binding.
     */
    private val thapRoot: LinearLayout get() = binding?.root!!
    private var binding: LayoutThapBinding? = null

    override fun onCreateActionView(): View {
        val h = toolBarHeight
        binding = LayoutThapBinding.inflate(LayoutInflater.from(context), null, false)
        val contentView: View
        if (binding == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_thap, null, false)
            contentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                h
            )
            bindClickListener(contentView)
        } else {
            contentView = thapRoot
            contentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                h
            )
            bindClickListener(contentView)
        }
        return contentView
    }

    fun bindClickListener(root: View): View {
        // clickListener is read at click time, so it may be assigned before or after onCreateActionView() runs.
        binding?.thapRootLayout?.click {
            this@TrainHistoryActionProvider.clickListener?.invoke()
        }
        return root
    }

    fun setTitle(t: String?){
        // Has no effect until onCreateActionView() has inflated binding.
        binding?.thapNameTxt?.text = t
    }
}
