/*
 * Banner adapter that shows each IndexPageParamBean as one image loaded from its fileUrl.
 * onCreateHolder builds a new full-size, center-cropped ImageView for every page, and onBindView
 * loads the picture into that holder's view. replaceData swaps in a whole new list at once.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView

import com.youth.banner.adapter.BannerAdapter
import com.syvedex.f_station.bean.IndexPageParamBean
import com.syvedex.fs_lib.util.pic.ImageLoad

import unnamed.BannerAdapter2.ViewHolder

/**
 *@Description : banner adapter
 */
@SuppressLint("NotifyDataSetChanged")
class BannerImageAdapter(
    var placeholderRes: Int,
) :
    BannerAdapter<IndexPageParamBean, BannerAdapter2.ViewHolder>(null){

    override fun onBindView(
        holder: ViewHolder,
        data: IndexPageParamBean,
        position: Int,
        size: Int,
    ) {
        // placeholderRes is read on each bind, so a new value applies only to images bound after
        // it changes.
        ImageLoad.loadImage(
            holder.view,
            data.fileUrl,
            placeholderRes
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         return ViewHolder(ImageView(parent.context).apply {
             layoutParams = ViewGroup.LayoutParams(
                 ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.MATCH_PARENT
             )
             scaleType = ImageView.ScaleType.CENTER_CROP
         })
    }

    fun replaceData(list: List<IndexPageParamBean>) {
        // Clearing first leaves exactly the given items. notifyDataSetChanged then redraws every
        // page, which is the lint check suppressed on the class.
        mDatas.clear()
        mDatas.addAll(list)
        notifyDataSetChanged()
    }


}
