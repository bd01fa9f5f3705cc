/*
 * Shows a grid of picture and video entries plus an optional add placeholder, an entry with
 * picType -1. init computes one square item size from the list width, the column count and the
 * margin, and bindView applies that size to every cell. Child clicks go to delete, add, view and
 * video callbacks. addData and setDataAndAddPic keep the placeholder at the end or at the start,
 * following addPicInLast, and remove it once maxPic real entries are reached. getRealData and its
 * variants return copies without the placeholder, so callers index real entries only.
 */
package com.syvedex.fs_lib.photo

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.has
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.dip2pxF
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.setAalpha
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import kotlin.math.roundToInt

/**
 * 图片列表适配器
 * 本地添加图片号默认为-1
 */
class PhotoAdapter(
    private var maxPic: Int = 9,             //最大图片数量
    private var recyclerWidth: Float = 0f,   //图片列表宽(相当于终点)
    private var picCount: Int = 3,           //图片数量
    private var picMargin: Float = 0f,       //图片间间距
    private var picRadius: Int = 5f.dip2px(), //圆角
    private var showDelPic: Boolean = true,  //删除图片层-是否显示
    private var delPicRes: Int = R.drawable.ic_photo_del, //删除图片层-图片
    private var showAddPic: Boolean = true,  //添加图片层-是否显示
    private var addPicRes: Int = R.drawable.ic_photo_add, //添加图片层-图片
    private var addPicInLast: Boolean = true,//添加图片在最后
    private var picRootUrl: String? = null,  //图片根路径
    private var showVideoPlayPic: Boolean = true,  //视频播放层-是否显示
    private var videoPlayPicRes: Int = R.drawable.ic_video_play, //视频播放层-图片
    ) : RVBaseAdapter<PicInfoBean>(R.layout.item_photo) {

    /**
     * 删除按钮监听
     * 参数为删除后的真实数据数量
     */
    var delPicClick: ((Int) -> Unit)? = null

    /**
     * 添加按钮监听
     * 参数为还可添加的图片数量
     */
    var addPicClick: ((Int) -> Unit)? = null

    /**
     * 图片点击监听
     * 参数为真实数据和所在位置
     */
    var infoPicClick: ((MutableList<PicInfoBean>, Int) -> Unit)? = null

    /**
     * 视频播放监听
     * 参数为视频数据
     */
    var videoPlayClick: ((PicInfoBean) -> Unit)? = null

    //--格局
    private var itemWH: Float = 0f      //图片宽高

    init {
        //参数赋值
        if (this.recyclerWidth <= 0f) this.recyclerWidth = (appContext.ddisplay[0] - getDimenById(R.dimen.default_padding)  * 2).toFloat()
        if (this.picMargin <= 0f) this.picMargin = 2f.dip2pxF()
        // Each cell has a margin on both sides, so the margins are taken out of the width before
        // dividing. For example, width 1000 with margin 6 and 3 columns gives (1000 - 36) / 3 ≈
        // 321.3, and 3 × (321.3 + 12) = 1000.
        this.itemWH = (this.recyclerWidth - this.picMargin * 2f * this.picCount) / this.picCount
        if (this.picRadius <= 0) this.picRadius = 5f.dip2px()
        //监听
        addChildClickViewIds(
            R.id.item_photo_del,
            R.id.item_photo_pic,
            R.id.item_photo_video,
        )
        // The same position indexes the adapter data, which may include the placeholder.
        setOnItemChildClickListener { _, view, position ->
            val bean = getItem(position)
            when (view.id) {
                R.id.item_photo_del -> {
                    //删除功能
                    removeAt(position)
                    // If the list was full, no placeholder remained, so one is inserted again once
                    // a slot is free. After removeAt, itemCount already counts one entry fewer.
                    if (showAddPic && !checkNo()) { addData(if (addPicInLast) itemCount else 0, getAddTypeBean()/*-1 加*/) }
                    // The callback receives the count of real entries, without the placeholder.
                    delPicClick?.invoke(getRealData().size)

                }
                R.id.item_photo_pic -> {
                    // itemCount still includes the placeholder, hence + 1. For example, maxPic 9
                    // with 4 real entries plus the placeholder gives 9 - 5 + 1 = 5 free slots.
                    if (isNull(bean)) {
                        //打开添加图片逻辑
                        addPicClick?.invoke(maxPic - itemCount + 1)
                    } else {
                        //--正确使用position，获取实际的bean数据中Realdata
                        val realPos = if (checkNo() && !addPicInLast) position - 1 else position
                        // realPos drops by one when the placeholder sits at index 0, so it indexes
                        // the placeholder-free list passed to infoPicClick.
                        if (bean.isVideo && showVideoPlayPic) {
                            videoPlayClick?.invoke(bean)
                        } else {
                            infoPicClick?.invoke(getRealData(), realPos)
                        }
                    }
                }
                // The play overlay only opens video entries. Any other click on it logs and shows
                // a toast.
                R.id.item_photo_video -> {
                    if (bean.isVideo && showVideoPlayPic) {
                        L.i("查看视频")
                        videoPlayClick?.invoke(bean)
                    } else {
                        L.e("PhotoAdapter")
                        showToast("暂不支持操作")
                    }
                }
            }
        }
    }

    /**
     * 判断是否存在添加按钮
     */
    private fun checkNo(): Boolean {
        // Returns true if any entry is a placeholder, wherever it sits.
        var isNo = false
        for (beanLocal in data) { if (isNull(beanLocal)) isNo = true }
        return isNo
    }

    /**
     * 获取已经保存的空图片 位置
     */
    private fun getAddPicInListPosition(): Int {
        var position = -1
        // Returns the index of the last placeholder found, or -1 when there is none.
        for ((index, bean) in data.withIndex()) { if (isNull(bean)) position = index }
        return position
    }

    /**
     * 获取添加图片位置
     */
    private fun getAddPicPosition(): Int {
        // This is the slot the placeholder is expected in, used when the scan finds no
        // placeholder.
        val position = if (addPicInLast) itemCount - 1 else 0
        L.i("addPicInLast ---> $addPicInLast <<<===>>> position ---> $position")
        return position
    }

    /**
     * 添加类型bean 类 类型号-1为生成的类型bean
     * addData 方法中判断类型号 -1 出现添加图片方法
     */
    private fun getAddTypeBean(): PicInfoBean { return PicInfoBean(picType = -1) }

    /**
     * 获取圆角背景背景
     */
    private fun getGradientDrawable(): GradientDrawable {
        // This is the black rounded background under the play icon, using the same radius as the
        // pictures.
        val drawable = GradientDrawable()
        drawable.setColor(getColorById(R.color.black))
        drawable.cornerRadius = picRadius.toFloat()
        return drawable
    }

    /**
     * 图片bean是添加按钮bean
     */
    private fun isNull(bean: PicInfoBean): Boolean = bean.picType == -1

    /**
     * 循环添加时候，如果到了最大图片数，则移除空图片icon
     */
    override fun addData(newData: Collection<PicInfoBean>) {
        if (showAddPic) {
            // New entries go before the placeholder when it is last, or after it at index 1 when
            // it is first, so the placeholder keeps its end.
            super.addData(if (addPicInLast) itemCount - 1 else 1, newData)
            val itemCount0 = itemCount - 1
            // Only the placeholder is removed here. For example, maxPic 9 with 7 real entries plus
            // the placeholder, after adding 2, gives itemCount0 = 9, so the placeholder goes and
            // the real entries are kept untrimmed.
            if (itemCount0 >= maxPic) {
                val addPicPosition = getAddPicInListPosition()
                if (addPicPosition != -1) {
                    removeAt(addPicPosition)
                } else {
                    removeAt(getAddPicPosition())
                }
            }
        }else{
            // Without the add button, entries are simply appended.
            super.addData(newData)
        }
    }

    /**
     * 赋值有默认添加按钮
     */
    fun setDataAndAddPic(data: MutableList<PicInfoBean>?) {
        if (showAddPic) {
            if (data.isNullOrEmpty()) {
                // An empty or null list becomes a single placeholder entry.
                super.setNewInstance(mutableListOf(getAddTypeBean()))
            } else {
                super.setNewInstance(data)
                if ((data.size) < maxPic) {
                    // This call is the single-item addData overload, not the collection override,
                    // so the maxPic check above does not run.
                    addData(if (addPicInLast) itemCount else 0, getAddTypeBean()/*-1 加*/)
                }
            }
        } else {
            // null is passed to setNewInstance as is.
            super.setNewInstance(data)
        }
    }

    /**
     * 获取真实数据
     */
    fun getRealData(): MutableList<PicInfoBean>{
        val realData = mutableListOf<PicInfoBean>()
        for (realBean in data) { if (!isNull(realBean)) { realData.add(realBean) } }
        return realData
    }

    fun getRealNetData(): MutableList<PicInfoBean>{
        val realData = mutableListOf<PicInfoBean>()
        // picType 0 entries are the ones bindView loads from picPath, either as a full URL or
        // under picRootUrl.
        for (realBean in data) { if (!isNull(realBean) && realBean.picType == 0) { realData.add(realBean) } }
        return realData
    }

    fun getRealLocal(): MutableList<PicInfoBean>{
        val realData = mutableListOf<PicInfoBean>()
        for (localBean in data) {
            // Types 2 and 3 are the ones bindView loads from picFile and picUri.
            val realCondition = (localBean.picType == 2 || localBean.picType == 3)
            if (!isNull(localBean) && realCondition) { realData.add(localBean) }
        }
        return realData
    }

    override fun bindView(holder: BaseViewHolder, item: PicInfoBean, position: Int) {
        val picPic = holder.getView<ImageView>(R.id.item_photo_pic)
        val picDel = holder.getView<ImageView>(R.id.item_photo_del)
        val picVideo = holder.getView<ImageView>(R.id.item_photo_video)
        val picVideoBg = holder.getView<View>(R.id.item_photo_videoBg)

        // Cells are recreated square at itemWH with the same margin on every side, matching the
        // width split done in init.
        picPic.layoutParams = FrameLayout.LayoutParams(itemWH.roundToInt(), itemWH.roundToInt()).apply {
            bottomMargin = picMargin.roundToInt()
            topMargin = picMargin.roundToInt()
            rightMargin = picMargin.roundToInt()
            leftMargin = picMargin.roundToInt()
        }
        // Sharing the picture's layout params makes the video background cover exactly the picture
        // area.
        picVideoBg.setLayoutParams(picPic.layoutParams)//视频背景和图片同层

        // The placeholder shows only the add image, and every overlay is hidden, since a recycled
        // holder may still show them.
        if (isNull(item)){
            ImageLoad.loadImage(picPic, addPicRes, picRadius)
            picDel.hidden()
            picVideo.hidden()
            picVideoBg.hidden()
        }else{
            when (item.picType) {
                // A path containing "http" is loaded as is; any other path is prefixed with
                // picRootUrl, or with nothing if that is null.
                0 -> {
                    //网络图片地址要配合根目录
                    if (item.picPath.has("http")) {
                        ImageLoad.loadImage(picPic, item.picPath, picRadius)
                    } else {
                        ImageLoad.loadImage(picPic, (picRootUrl ?: "") + item.picPath, picRadius)
                    }
                }
                // Types not listed here load no image into the cell.
                1 -> ImageLoad.loadImage(picPic, item.picRes, picRadius)
                2 -> ImageLoad.loadImage(picPic, item.picFile, picRadius)
                3 -> ImageLoad.loadImage(picPic, item.picUri, picRadius)
            }
            //--图片叉
            picDel.setImageResource(delPicRes)
            picDel.autoSet(showDelPic)
            //--视频播放层
            if (showVideoPlayPic && item.isVideo) {
                // Both the icon and its background are shown or hidden together for every bind, so
                // recycled holders never keep a stale overlay.
                picVideo.setImageResource(videoPlayPicRes)
                picVideo.show()
                picVideoBg.setBackground(getGradientDrawable())
                picVideoBg.setAalpha(180)
                picVideoBg.show()
            } else {
                picVideo.hidden()
                picVideoBg.hidden()
            }
        }
    }
}
