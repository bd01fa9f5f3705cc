/*
 * Load-more footer for a BaseQuickAdapter list. It inflates layout_load_more and gives the library
 * the child view for each state (loading, complete, failed, no more data) by its id. It can also
 * tint the root background.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.getColorById

/**
 * backgroundColor is a color resource id. The default -1 keeps the background set in the layout.
 */
class LoadMoreView(@ColorRes var backgroundColor: Int = -1) : BaseLoadMoreView() {

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.loadMoreDownLayout)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.loadMoreNoDataLayout)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.loadMoreErrorLayout)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.loadMoreLoadingLayout)

    /**
     * Inflated without attaching to the parent, because the adapter adds the view itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_load_more, parent, false).apply {
            // The check runs only at inflation, so a later change to backgroundColor affects only
            // views inflated afterwards.
            if (backgroundColor != -1) {
                setBackgroundColor(getColorById(backgroundColor))
            }
        }
}
