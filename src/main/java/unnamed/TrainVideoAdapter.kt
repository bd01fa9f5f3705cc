package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.showToast

class TrainVideoAdapter : RVBaseAdapter<TrainVideoItemBean>(R.layout.item_th2) {
    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // An expired video (expireFlag "1") only shows a toast and never opens the detail
            // screen.
            if(item.expireFlag == "1") {
                showToast("该视频已过期！")
            }else {
                // Passes the watched duration along with the video id.
                TrainDetailActivity.launch(context, item.id, item.lastDuration)
            }
        }
    }

    override fun bindView(holder: BaseViewHolder, item: TrainVideoItemBean, position: Int) {
        holder.setText(R.id.item_th2_titleTxt, item.title)
            .setText(R.id.item_th2_tagTxt, item.name)
            .setText(R.id.item_th2_allTimeTxt, item.totalDuration.formatVideoDuration())
            .setText(R.id.item_th2_timeTxt, "已观看${item.lastDuration.formatVideoDuration()}")
            .setImageData(R.id.item_th2_pic, item.coverUrl)
        // The paid check runs first, so a video matching both checks shows the SVIP tag.
        if(isPaidVideo(item)) {
            holder.setText(R.id.item_th2_vipTag, R.string.str_svip)
            holder.setGone(R.id.item_th2_vipTag, false)
        }else if(isTrialVideo(item)) {
            holder.setText(R.id.item_th2_vipTag, R.string.str_vip)
            holder.setGone(R.id.item_th2_vipTag, false)
        }else {
            // Hidden explicitly because recycled holders may still show a tag from an earlier
            // item.
            holder.setGone(R.id.item_th2_vipTag, true)
        }
    }
}
