/*
 * Binds news items into a row layout that holds two alternative sub-layouts: a text-only one when
 * an item has no thumbnail, and an image one otherwise. The title is highlighted with keyword when
 * keyword is set. Tapping a row opens NewsDetailActivity with that item's id.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.view.index.NewsDetailActivity
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.setImageData

class NewsAdapter() : RVBaseAdapter<NewsItemBean2>(R.layout.item_index_news) {
    init {
        // The listener is registered once in init and looks the item up by the clicked position,
        // so it follows the adapter's current data.
        setOnItemClickListener { _, _, position ->
            val bean = getItem(position)
            NewsDetailActivity.launch(
                context,
                bean.id
            )
        }
    }

    /**
     * Changing this does not rebind rows by itself, so a new value only shows in rows bound
     * afterwards.
     */
    var keyword: String = ""

    override fun bindView(holder: BaseViewHolder, item: NewsItemBean2, position: Int) {
        // Each branch sets the visibility of all three views because a recycled holder may still
        // be showing the other variant.
        if (null == item.thumbnail) {
            holder.setGone(R.id.item_in_pic, true)
                .setGone(R.id.item_in_layout,true)
                .setGone(R.id.item_in_layout2,false)
                .setText(R.id.item_in_zyTxt2, item.summary)
                .setText(R.id.item_in_timeTxt2, "发布日期：" + item.created)
            if (keyword.isNull()) {
                holder.setText(R.id.item_in_titleTxt2, item.title)
            } else {
                holder.setHighlightText(R.id.item_in_titleTxt2, item.title, keyword)
            }
            // Returning here keeps the image branch below from running for an item with no
            // thumbnail.
            return
        }
        holder.setGone(R.id.item_in_pic, false)
            .setGone(R.id.item_in_layout,false)
            .setGone(R.id.item_in_layout2,true)
            .setText(R.id.item_in_zyTxt, item.summary)
            .setText(R.id.item_in_timeTxt, "发布日期：" + item.created)
            .setImageData(
                R.id.item_in_pic,
                item.getImageUrl(),
                placeholder = R.drawable.ic_news_empty
            )
        if (keyword.isNull()) {
            holder.setText(R.id.item_in_titleTxt, item.title)
        } else {
            holder.setHighlightText(R.id.item_in_titleTxt, item.title,keyword)
        }
    }


}
