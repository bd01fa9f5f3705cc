/*
 * Binds course videos in a grid-card or list-row layout and routes item taps. Expired videos only
 * raise a toast; when the host set sth, it receives the item, which becomes currentId; otherwise
 * TrainDetailActivity is launched with the id and lastDuration. currentId is also set by
 * updateList and read by currentPosition. After a VIP or SVIP purchase, or for one video by id,
 * playSign is set to "1" on matching items and their rows are refreshed. For grid cards,
 * onViewAttachedToWindow pads each item according to its column.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L

/**
 * Course videos in one of two layouts: R.layout.item_ths (default), the two-column grid card with
 * lock and play icons, or R.layout.item_th2, the list row with total and watched time.
 */
class TrainVideoAdapter(private val layoutId: Int = R.layout.item_ths) : RVBaseAdapter<TrainVideoItemBean>(layoutId) {

    /** Id of the video the host is playing; updateList sets it. */
    private var currentId = ""

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // Expiry is checked first, so an expired video never reaches sth or the detail page.
            if(item.expireFlag == "1") {
                showToast("该视频已过期！")
            }else if (sth != null) {
                // A host that plays in place (the detail page) takes the click itself.
                currentId = item.id
                sth?.invoke(item)
            }else {
                TrainDetailActivity.launch(context, item.id, item.lastDuration)
            }
        }
    }

    override fun bindView(holder: BaseViewHolder, item: TrainVideoItemBean, position: Int) {
        // Any layout id other than item_th2 takes the grid binding.
        if (layoutId == R.layout.item_th2) bindListRow(holder, item) else bindGridCard(holder, item)
    }

    private fun bindListRow(holder: BaseViewHolder, item: TrainVideoItemBean) {
        holder.setText(R.id.item_th2_titleTxt, item.title)
            .setText(R.id.item_th2_tagTxt, item.name)
            .setText(R.id.item_th2_allTimeTxt, item.totalDuration.formatVideoDuration())
            .setText(R.id.item_th2_timeTxt, "已观看${item.lastDuration.formatVideoDuration()}")
            .setImageData(R.id.item_th2_pic, item.coverUrl)
        // isPaid is checked before isFree, so an item answering true to both shows the SVIP label.
        if(item.isPaid()) {
            holder.setText(R.id.item_th2_vipTag, R.string.str_svip)
            holder.setGone(R.id.item_th2_vipTag, false)
        }else if(item.isFree()) {
            holder.setText(R.id.item_th2_vipTag, R.string.str_vip)
            holder.setGone(R.id.item_th2_vipTag, false)
        }else {
            holder.setGone(R.id.item_th2_vipTag, true)
        }
    }

    private fun bindGridCard(holder: BaseViewHolder, item: TrainVideoItemBean) {
        holder.setText(R.id.item_ths_titleTxt, item.title)
            .setText(R.id.item_ths_contentTxt, item.subTopicName)
            .setImageData(R.id.item_ths_pic, item.coverUrl)
        if (item.isPaid()){
            holder.setGone(R.id.item_ths_vipTag, false)
                .setText(R.id.item_ths_vipTag, R.string.str_svip)
        }else if (item.isFree()){
            holder.setGone(R.id.item_ths_vipTag, false)
                .setText(R.id.item_ths_vipTag, R.string.str_vip)
        }else{
            holder.setGone(R.id.item_ths_vipTag, true)
        }
        // Exactly one of the play and lock icons shows, picked by isUnLock.
        holder.setGone(R.id.item_ths_playPic, !item.isUnLock)
            .setGone(R.id.item_ths_lockPic, item.isUnLock)
    }

    /** Shows the play list of the video trainId, which becomes the current one. */
    fun updateList(list: List<TrainVideoItemBean>?, trainId: String) {
        currentId = trainId
        // toMutableList copies the list, so later adapter changes leave the caller's list
        // untouched.
        setNewInstance(list?.toMutableList())
    }

    /** Position of the current video, -1 when it is not in the list. */
    fun currentPosition(): Int = data.indexOfFirst { it.id == currentId }

    fun updateVideoStateById(trainId: String) {
        // Scans every item; items with a null id are skipped and, with duplicate ids, the last
        // match wins.
        var position = -1
        data.forEachIndexed { index, bean ->
            bean.id?.let {
                if (it == trainId) position = index
            }
        }
        if(position == -1){
            L.e("非VIP用户改变 视频 播放按钮 和 锁 视图状态，but position == -1")
        }else{
            // Only an isFree item is changed; a paid item at that position keeps its playSign.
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
        // Every item is refreshed, since any of them may have changed.
        notifyItemRangeChanged(0, getDefItemCount())
        L.i("用户开通SVIP成功，改变所有SVIP视频类型播放按钮 和 锁视图状态")
    }

    fun onVipOpened() {
        data.forEachIndexed { index, bean ->
            if (bean.isFree()) bean.playSign = "1"
        }
        notifyItemRangeChanged(0, getDefItemCount())
        L.i("用户开通VIP成功，改变所有VIP视频类型播放按钮 和 锁视图状态")
    }

    /**
     * 最后一个view可能存在加载更多的情况，对于间隔效果来说不友好
     */
    private val gap = 3f.dip2px()
    private val bottomPadding = getDimenById(com.syvedex.fs_lib.R.dimen.default_padding_10).toInt()
    private val edgePadding = getDimenById(R.dimen.default_padding).toInt()
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Only grid cards (item_ths) get the two-column padding; list rows keep their own.
        if (layoutId == R.layout.item_ths) try {
            val position = holder.layoutPosition
            // With load-more enabled, the last position is treated as the load-more view and left
            // unpadded.
            if (loadMoreModule.isEnableLoadMore && position == itemCount - 1){
                L.i("加载更多不做任何处理。。。")
            } else{
                // A missing view or a failed cast lands in the catch and is only logged.
                val view = holder.getView<View>(R.id.item_ths_rootView) as LinearLayout
                // Even positions form the left column: position 0 gets edge padding left and top
                // and the small gap on the right, while position 3, being odd, mirrors this in the
                // right column.
                if (position % 2 == 0) {
                    view.setPadding(edgePadding, edgePadding, gap, bottomPadding)
                } else {
                    view.setPadding(gap, edgePadding, edgePadding , bottomPadding)
                }
            }
        }catch (e: Exception){
            L.e("TrainHomeAdapter.onViewAttachedToWindow error ...")
        }
        // super runs for every layout, after any padding change.
        super.onViewAttachedToWindow(holder)
    }
}
