package unnamed

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.util.sys.L

class TrainVideoAdapter : RVBaseAdapter<TrainVideoItemBean>(R.layout.item_ths) {
    override fun bindView(holder: BaseViewHolder, item: TrainVideoItemBean, position: Int) {
        holder.setText(R.id.item_ths_titleTxt, item.title)
            .setText(R.id.item_ths_contentTxt, item.subTopicName)
            .setImageData(R.id.item_ths_pic, item.coverUrl)
        // Paid is checked before trial, so an item matching both shows the SVIP tag.
        if (item.isPaid()){
            holder.setGone(R.id.item_ths_vipTag, false)
                .setText(R.id.item_ths_vipTag, R.string.str_svip)
        }else if (item.isFree()){
            holder.setGone(R.id.item_ths_vipTag, false)
                .setText(R.id.item_ths_vipTag, R.string.str_vip)
        }else{
            holder.setGone(R.id.item_ths_vipTag, true)
        }
        // Exactly one of the play and lock icons is visible: play when unlocked, lock otherwise.
        holder.setGone(R.id.item_ths_playPic, !item.isUnLock)
            .setGone(R.id.item_ths_lockPic, item.isUnLock)
    }

    fun updateVideoStateById(trainId: String) {
        var position = -1
        // The loop does not stop at a match, so the last item with this id wins. Items with a null
        // id are skipped.
        data.forEachIndexed { index, bean ->
            bean.id?.let {
                if (it == trainId) position = index
            }
        }
        if(position == -1){
            L.e("非VIP用户改变 视频 播放按钮 和 锁 视图状态，but position == -1")
        }else{
            // Only trial videos are switched to playable here. A paid video keeps its lock.
            if(getItem(position).isFree()){
                getItem(position).playSign = "1"
                notifyItemChanged(position)
                L.i("非VIP用户改变 VIP视频类型 播放按钮 和 锁 视图状态")
            }
        }
    }

    fun onSvipOpened() {
        data.forEachIndexed { index, bean ->
            if (bean.isPaid()) bean.playSign = "1"
        }
        // Every bound row is rebound, because any number of rows may have changed.
        notifyItemRangeChanged(0, defItemCount)
        L.i("用户开通SVIP成功，改变所有SVIP视频类型播放按钮 和 锁视图状态")
    }

    fun onVipOpened() {
        data.forEachIndexed { index, bean ->
            if (bean.isFree()) bean.playSign = "1"
        }
        notifyItemRangeChanged(0, defItemCount)
        L.i("用户开通VIP成功，改变所有VIP视频类型播放按钮 和 锁视图状态")
    }

    /**
     * 最后一个view可能存在加载更多的情况，对于间隔效果来说不友好
     */
    private val gap = 3f.dip2px()
    private val bottomPadding = getDimenById(com.syvedex.fs_lib.R.dimen.default_padding_10).toInt()
    private val edgePadding = getDimenById(R.dimen.default_padding).toInt()
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        try {
            val position = holder.layoutPosition
            // With load more enabled, the last position holds the load-more view, not an item_ths
            // row, so it gets no padding.
            if (loadMoreModule.isEnableLoadMore && position == itemCount - 1){
                L.i("加载更多不做任何处理。。。")
            } else{
                val view = holder.getView<View>(R.id.item_ths_rootView) as LinearLayout
                // Two columns: even positions sit on the left with the wide edge outside and the
                // 3dp gap inside. For example, position 2 gets (edge, edge, gap, bottom), and
                // position 3 gets the mirror.
                if (position % 2 == 0) {
                    view.setPadding(edgePadding, edgePadding, gap, bottomPadding)
                } else {
                    view.setPadding(gap, edgePadding, edgePadding , bottomPadding)
                }
            }
        }catch (e: Exception){
            L.e("TrainHomeAdapter.onViewAttachedToWindow error ...")
        }
        super.onViewAttachedToWindow(holder)
    }
}
