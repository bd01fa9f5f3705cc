/*
 * Binds LeagueItemBean rows into the item_al layout: three text fields, a view group filled from
 * urlList, and a review-status label. The label depends on hideStatus and reviewStatus. When item
 * clicks are enabled, a tap forwards the item to its own sth2 callback.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.LeagueItemBean
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.setSelected

class LeagueItemAdapter(
    var hideStatus: Boolean = false,
    withItemClick: Boolean = true,
) :
    RVBaseAdapter<LeagueItemBean>(R.layout.item_al) {

    init {
        // Without this listener, row taps do nothing through this adapter.
        if (withItemClick) {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).apply {
                    // The safe call skips items whose sth2 is null; the callback gets the item and
                    // its position.
                    sth2?.invoke(this, position)
                }
            }
        }
    }

    override fun bindView(
        baseViewHolder: BaseViewHolder,
        item: LeagueItemBean,
        position: Int
    ) {
        baseViewHolder
            .setText(
                R.id.item_al_jnlbTxt,
                item.skillCategory,
            )
            .setText(
                R.id.item_al_qtjnTxt,
                item.other.valueOrDefault()
            )
            .setText(
                R.id.item_al_nxzmTxt,
                item.life,
            )
            .setLeagueViewDatas(R.id.item_al_3p, item.urlList)
        // Hiding skips the reviewStatus check entirely.
        if (hideStatus) {
            baseViewHolder.setGone(R.id.item_al_stateTxt, true)
        } else {
            // review status: "2" approved, "1" rejected
            when (item.reviewStatus) {
                "2" -> {
                    // Each branch sets visibility, selection and text explicitly, so a recycled
                    // row never keeps a previous item's state.
                    baseViewHolder.setGone(R.id.item_al_stateTxt, false)
                        .setSelected(R.id.item_al_stateTxt, true)
                        .setText(R.id.item_al_stateTxt, R.string.str_league_yes)
                }
                "1" -> {
                    baseViewHolder.setGone(R.id.item_al_stateTxt, false)
                        .setSelected(R.id.item_al_stateTxt, false)
                        .setText(R.id.item_al_stateTxt, R.string.str_league_no)
                }
                else -> {
                    // Any value other than "1" or "2" hides the label.
                    baseViewHolder.setGone(R.id.item_al_stateTxt, true)
                }
            }
        }
    }

}
