/*
 * A compound view that shows a grid of selected photos and videos and lets the user add more from
 * the camera or the album. config builds a PhotoAdapter, attaches it to the inflated RecyclerView
 * and routes the adapter's add, delete, preview and video clicks back into this view. A picker
 * result comes back through PictureSelectDelegation into setPicData, which turns it into
 * PicInfoBean items, appends them to the adapter and reports all current items through result.
 * config must run before setData or any getter, since they all act on the adapter it creates.
 * Detaching drops the delegation and the binding, and reattaching restores the binding.
 */
package com.syvedex.fs_lib.photo

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.LocaPicBean
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.databinding.LayoutPhotoViewBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.showTipDialogByAny

/**
 *describe 图片选择列表
 */
class PhotoListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until config runs, so setData does nothing and the getters return null before
     * then.
     */
    private var photoAdapter: PhotoAdapter? = null

    /**
     * Holds the number the adapter passed to addPicClick, and showPhotoSelectDialog uses it as its
     * default count.
     */
    private var canSelectedCount: Int = 0
    private var longClick = false
    /**
     * Comes from config's rootUrl, with null stored as an empty string, or from
     * picInfoDialogRootUrl, and is passed to every preview dialog.
     */
    private var picRootUrl: String = ""

    var addClick: (() -> Unit)? = null//可以在canAddClick为true时，自定义添加图片事件

    var delete: ((List<PicInfoBean>) -> Unit)? = null//列表的删除

    /**
     * Only setPicData calls this, and it passes the adapter's full real data rather than only the
     * new items.
     */
    var result: ((List<PicInfoBean>?) -> Unit)? = null//返回选择后的数据
    var videoPlay: ((PicInfoBean) -> Unit)? = null//视频播放


    /**
     * The layout is inflated with attachToParent set to true, so it becomes this view's child at
     * construction.
     */
    private var vb: LayoutPhotoViewBinding? = LayoutPhotoViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Keeps the binding so that onAttachedToWindow can restore vb after onDetachedFromWindow has
     * set it to null.
     */
    private val inflatedVb: LayoutPhotoViewBinding? = vb


    /**
     * Created lazily by checkPhoto and discarded on detach.
     */
    internal var photoD: PictureSelectDelegation? = null

    private var canAddClick: Boolean = true//是否可以添加
    /**
     * When adding is disabled, this text is shown as a toast, and an empty text means the click is
     * ignored silently.
     */
    private var canNotAddMsg = ""

    /**
     * Passed to toPhoto as allMedia. hiddenVideo turns it off, and nothing here turns it back on.
     */
    internal var showVideo = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Creates the delegation only when none exists and wires its result to setPicData; both picker
     * actions call this first because a detach may have cleared it.
     */
    internal fun checkPhoto() {
        if (photoD == null) {
            photoD = PictureSelectDelegation(this).apply {
                photoSelectResult = ::setPicData
            }
        }
    }

    /**
     * 设置获取选择的图片数据
     */
    internal fun setPicData(list: List<LocaPicBean<LocalMedia>>?) {
        // A null or empty result leaves the adapter and the result callback untouched.
        if (list.isNullOrEmpty()) {
            showToast("暂时无法获取选择的数据，请稍后再试！")
            return
        }
        val picList = mutableListOf<PicInfoBean>()
        for (index in list.indices) {
            val resultData = list[index]
            // Type 2 copies the file directly, while type 3 converts its URI to a file, which
            // requires a non-null picUri or this throws. Both are stored as type 2, a null
            // conversion is skipped, and other types are dropped.
            when (resultData.picType) {
                2 -> {
                    picList.add(
                        PicInfoBean(
                            picFile = resultData.picFile,
                            picType = 2,
                            isVideo = resultData.isVideo
                        )
                    )
                }
                3 -> {
                    val file = resultData.picUri!!.toFileForQ(context = context)
                    if (file != null)
                        picList.add(
                            PicInfoBean(
                                picFile = file,
                                picType = 2,
                                isVideo = resultData.isVideo
                            )
                        )
                }
            }
        }
        // Appends the new items; if config never ran, they are lost but result is still invoked,
        // with null.
        photoAdapter?.addData(picList)
        result?.invoke(getSelectedRealData())
    }

    /**
     * 查看大图
     */
    internal fun showInfoDialog(list: List<PicInfoBean>, position: Int) {
        // The fragment manager is chosen by the context type, and a context matching neither
        // branch throws before any dialog is created.
        val fm = when (context) {
            is FragmentActivity -> {
                (context as FragmentActivity).supportFragmentManager
            }
            is Fragment -> {
                (context as Fragment).childFragmentManager
            }
            else -> {
                throw IllegalArgumentException("context is not FragmentActivity or Fragment")
            }
        }
        // Passes a copy of the list along with the long-press flag and root URL as they are at the
        // time of this call.
        val infoDialog = PicInfoDialog.newInstance(list.toMutableList(), position, longClick, picRootUrl)
        // The dialog's second callback argument is ignored.
        infoDialog.videoClick = { bean, _ ->  videoPlay(bean)  }
        infoDialog.show(fm, "PicInfoDialog")
    }

    private fun videoPlay(bean: PicInfoBean){
        videoPlay?.invoke(bean)
    }

    /**
     * 是否可以添加数据
     */
    fun canAddClick(add: Boolean, canNotAddMsg: String = "") {
        // The flag is read inside the adapter's add click, so a change takes effect on the next
        // click.
        canAddClick = add
        this.canNotAddMsg = canNotAddMsg
    }

    /**
     * 配置几个属性
     * maxCount 最大图片数量
     * ratio 图片比例0为自动缩放，其它为固定比例
     * spanCount 每行显示图片数量
     * verRatio 图片高度比例
     * space 边距
     * showDel 是否显示删除
     * delIcon 删除图标
     * showAdd 是否显示添加
     * addIcon 添加图标
     * showNum 添加时是否显示右下角提示
     * rootUrl 预览大图显示网络地址的话需要根路径
     */
    fun config(
        layoutManager: RecyclerView.LayoutManager,
        maxCount: Int = 9,
        ratio: Float = 0f,
        spanCount: Int = 3,
        verRatio: Float = 0f,
        space: Int = 5f.dip2px(),
        showDel: Boolean = true,
        delIcon: Int = R.drawable.ic_photo_del,
        showAdd: Boolean = true,
        addIcon: Int = R.drawable.ic_photo_add,
        showNum: Boolean = true,
        rootUrl: String? = null,
        showVideoIcon: Boolean = true,
        videoIcon: Int = R.drawable.ic_video_play

    ) {

        picRootUrl = rootUrl ?: ""
        photoAdapter = PhotoAdapter(
            maxCount,
            ratio,
            spanCount,
            verRatio,
            space,
            showDel,
            delIcon,
            showAdd,
            addIcon,
            showNum,
            rootUrl,showVideoIcon,videoIcon
        ).apply {

            // If adding is allowed, the count is stored, then the custom addClick runs if one is
            // set, otherwise the built-in dialog opens. If adding is not allowed, only a non-empty
            // message produces feedback.
            addPicClick = {
                if(canAddClick) {
                    canSelectedCount = it
                    if (addClick == null) showPhotoSelectDialog(it) else addClick?.invoke()
                } else if (canNotAddMsg.isNotEmpty()) {
                    showToast(canNotAddMsg)
                }
            }
            // Reports the adapter's real data as it is when the delete click fires.
            delPicClick = {
                delete?.invoke(this.getRealData())
            }
            infoPicClick = { dataList, pos ->
                showInfoDialog(dataList, pos)
            }
            videoPlayClick = { info ->
                videoPlay(info)
            }
        }
        // While the view is detached vb is null, so the new adapter is built but never reaches the
        // RecyclerView.
        vb?.photovViewRv?.adapter = photoAdapter
        vb?.photovViewRv?.layoutManager = layoutManager
    }

    /**
     * All three getters return null before config.
     */
    fun getSelectedRealData(): List<PicInfoBean>? = photoAdapter?.getRealData()

    fun getSelectedRealLocalData(): List<PicInfoBean>? = photoAdapter?.getRealLocal()

    fun getSelectedRealNetData(): List<PicInfoBean>? = photoAdapter?.getRealNetData()

    fun hiddenVideo(){
        showVideo = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vb = inflatedVb
    }

    /**
     * Until the view is attached again the binding is null, so config or setScrollingEnabled calls
     * no longer reach the RecyclerView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the delegation before dropping it; the next pick creates a new one through
        // checkPhoto.
        photoD?.clear()
        photoD = null
        vb = null
    }

    //预览大图是否支持长按
    fun picInfoDialogNeedLongClick(need: Boolean) {
        longClick = need
    }

    fun picInfoDialogRootUrl(picRootUrl: String) {
        this.picRootUrl = picRootUrl
    }

    //初始化数据,打开页面时数据要加入照片
    fun setData(list: List<PicInfoBean>?) {
        // Hands the adapter a copy, or null when the list is null, which is how startInit resets
        // it.
        photoAdapter?.setDataAndAddPic(list?.toMutableList())
    }

    //解决加入scrollview 滚动不流畅的问题
    fun setScrollingEnabled() {
        vb?.photovViewRv?.isNestedScrollingEnabled = false
    }

    /**
     * The same count limits both the photo and the video selection.
     */
    fun showPhotoSelectDialog(count: Int = canSelectedCount) {
        context?.apply {
            val cameraText = getStringById(R.string.to_carmera)
            val photoText = getStringById(R.string.to_photo)
            (this as? Activity)?.apply {
                closeKeyboard()
            }
            // The dialog is not cancelable, so only the cancel text or one of the two choices
            // closes it; it is built with showNow false and shown after the animation and size are
            // set.
            showTipDialogByAny(
                layoutId = R.layout.dialog_select_photo,
                gravity = Gravity.BOTTOM,
                cancelable = false,
                showNow = false
            ) { view, dialog ->
                view.findViewById<TextView>(R.id.dialog_sp_cameraTxt).apply {
                    text = cameraText
                    click {
                        checkPhoto()
                        // Opens the camera with cropping off and compression on.
                        photoD?.toCamera(crop = false, compress = true)
                        dialog?.dismiss()
                    }
                }
                view.findViewById<TextView>(R.id.dialog_sp_photoTxt).apply {
                    text = photoText
                    click {
                        checkPhoto()
                        photoD?.toPhoto(maxSelectNum = count , displayCamera = false, compress = true, allMedia = showVideo, maxVideoSelectNum = count)
                        dialog?.dismiss()
                    }
                }
                val cancelTxt = view.findViewById<View>(R.id.dialog_sp_cancelTxt)
                cancelTxt.click {
                    dialog?.dismiss()
                }
            }.setDialogAnim(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                .setDialogWH(-1, -2).show()
        }
    }

    /**
     * Initializes the adapter through setData with no items.
     */
    fun startInit() {
        setData(null)
    }

}
