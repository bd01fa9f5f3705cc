/*
 * Shows TrainCollectItemBean rows with an optional selection checkbox that checkMode shows or
 * hides. Tapping the box layout flips that item's isSelected flag and redraws the row. It then
 * reports through onCheckedChange whether every row is now selected. The bulk methods scan or
 * change the isSelected flags across data and then refresh the rows.
 */
package unnamed

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainCollectItemBean
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.setSelected

class TrainCollectAdapter : RVRadioCheckAdapter<TrainCollectItemBean>(R.layout.item_train_collect) {
    init {
        addChildClickViewIds(R.id.itemTCBoxLayout)
        // Only taps on itemTCBoxLayout are handled, and those taps arrive here because the id is
        // registered just above.
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            if (view.id == R.id.itemTCBoxLayout) {
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
                onCheckedChange?.invoke(isAllSelected())
            }
        }
    }

    /**
     * Fired only after a tap toggles an item. setAllChecked and removeSelected do not call it.
     */
    var onCheckedChange: ((Boolean) -> Unit)? = null

    /**
     * 是否需要选择模式
     */
    private var checkMode: Boolean = false

    /**
     * 添加数据，可以是默认不选中或者默认全选
     */
    fun addSelectedData(newData: MutableList<TrainCollectItemBean>, selected: Boolean) {
        // When selected is false, the incoming flags are kept as they are and not cleared.
        if (selected) {
            for (i in newData.indices) {
                newData[i].isSelected = true
            }
        }
        super.addData(newData)
    }


    override fun bindView(holder: BaseViewHolder, item: TrainCollectItemBean, position: Int) {
        holder.setSelected(R.id.itemTCBox, item.isSelected)
            .setGone(R.id.itemTCBoxLayout, !checkMode)
            .setText(R.id.itemTCTitleTxt, item.title)
            .setImageData(R.id.itemTCPic, item.coverUrl)
            .setText(R.id.itemTCDurationTxt, item.duration)
            .setText(R.id.itemTCTagTxt, item.topicName)
    }

    /**
     * 删除已选中的内容
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeSelected() {
        // Removing through the iterator allows deletion while iterating without a concurrent
        // modification error.
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().isSelected)
                iterator.remove()
        }
        // A full refresh is used because the removals shift the positions of the remaining rows.
        notifyDataSetChanged()
    }

    /**
     * 获取已选项目id的数组
     */
    fun getSelectedIds(): Array<String> {
        val list: MutableList<String> = ArrayList()
        for (t in data) {
            if (t.isSelected) {
                list.add(t.id)
            }
        }
        return list.toStringArray()
    }

    /**
     * True if any item is selected, and false for an empty list.
     */
    fun hasSelected(): Boolean {
        var result = false
        for (t in data) {
            if (t.isSelected) {
                result = true
            }
        }
        return result
    }

    /**
     * An empty list counts as all selected, so the result is true.
     */
    fun isAllSelected(): Boolean {
        var result = true
        for (t in data) {
            if (!t.isSelected) {
                result = false
            }
        }
        return result
    }

    fun setAllChecked(checked: Boolean, notifyChanged: Boolean = true) {
        for (t in data) {
            t.setTrue(checked)
        }
        if (notifyChanged)
            // Passing notifyChanged as false lets the caller delay the redraw.
            notifyItemRangeChanged(0, itemCount)
    }


    fun setCheckMode(value: Boolean) {
        this.checkMode = value
        // Rebinds every row so that setGone applies the new mode.
        notifyItemRangeChanged(0, itemCount)
    }
}
