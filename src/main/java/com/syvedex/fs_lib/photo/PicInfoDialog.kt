/*
 * Shows a full-screen pager of pictures and videos, anchored to the bottom of the screen, from
 * arguments built by newInstance. init reads those arguments and copies the items into picList.
 * initVP then builds one page view per item and passes the views to PicPageAdapter. It also wires
 * the adapter's callbacks: a tap dismisses the dialog, a long press opens a save sheet, and the
 * play button forwards to videoClick. Each page change updates picStartIndex and the "n / total"
 * counter, and saving goes through a permission request before reaching dialogChildClickListener.
 */
package com.syvedex.fs_lib.photo

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.databinding.DialogPicInfoBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.has
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.extend.pemissions
import com.syvedex.fs_lib.extend.setAalpha
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.photo.PhotoView

/**
 * Registers itself as the pager's page-change listener in initVP; only onPageSelected does any
 * work.
 */
class PicInfoDialog : BaseVBDialog<DialogPicInfoBinding>(), ViewPager.OnPageChangeListener {

    private var vpAdapter: PicPageAdapter? = null

    /**
     * Starts from the startIndex argument and is overwritten by onPageSelected, so after paging it
     * holds the current page.
     */
    private var picStartIndex = 0
    /**
     * Filled once in init and set to null in onDestroyView; initVP dereferences it with !!, so it
     * must run between those two points.
     */
    private var picList: MutableList<PicInfoBean>? = mutableListOf()
    /**
     * Item count for the counter text, taken after the list copy in init.
     */
    private var picSize = 0
    private var picRootUrl: String = ""
    /**
     * Read from the first element of ddisplay on the first long press, then reused for later
     * sheets.
     */
    private var longDialogWidth = 0
    //长按图片弹出保存选项
    private fun picLongClick(data: PicInfoBean, position: Int): Boolean {
        if (longDialogWidth <= 0) {
            longDialogWidth = requireContext().ddisplay[0]
        }
        // The sheet uses layout_pic_long; cancel only closes it, while save starts the permission
        // flow and then closes it.
        showTipDialogByAny(
            layoutId = R.layout.layout_pic_long,
            anim = com.bigkoo.pickerview.R.style.picker_view_slide_anim,
            width = longDialogWidth
        ) { view, dialog ->
            view.findViewById<View>(R.id.lpl_cancelTxt).click {
                dialog?.dismiss()
            }
            view.findViewById<View>(R.id.lpl_saveTxt).click {
                startDowload(data, position)
                dialog?.dismiss()
            }
        }
        // Returning true consumes the long press, so no tap is delivered after it.
        return true
    }

    private fun startDowload(data: PicInfoBean, position: Int) {
        // Requests READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above, and WRITE_EXTERNAL_STORAGE
        // below that; the callback flag tells whether it was granted.
        this.pemissions(*arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (it) {
                // On grant, the item goes to dialogChildClickListener with a null first argument;
                // this class writes no file itself.
                dialogChildClickListener?.invoke(null,data)
            } else {
                showToast("SD卡${getStringById(R.string.msg_permission_error)}")
            }
        }
    }

    //是否需要点击时长按保存
    private var needLongClick = false
    //是否无缓存
    private var noCache = false
    //视频播放以方法形式传出
    var videoClick: ((PicInfoBean,Int)->Unit)? = null

    private fun videoPlay(data: PicInfoBean,position: Int) {
        videoClick?.let {
            it.invoke(data,position)
        }
    }

    private fun initVP() {
        // Holds one view per item in picList order, so the adapter can look up a page's view by
        // position; video items get the inflated video layout, others a PhotoView.
        val pvList: MutableList<View> = ArrayList()
        picList!!.forEach {
            val photoView =
                if(it.isVideo){
                    LayoutInflater.from(requireContext()).inflate(R.layout.layout_info_video, null,false)
                    }
                else PhotoView(requireContext())
            pvList.add(photoView)
        }
        vpAdapter = PicPageAdapter(picList!!, pvList,needLongClick,picRootUrl,noCache)
        vpAdapter!!.itemClick = { data: PicInfoBean, position: Int ->
            dismiss()
        }
        vpAdapter!!.itemLongClick = { data: PicInfoBean, position: Int ->
            picLongClick(data,position)
        }
        vpAdapter!!.videoPlayClick = { data: PicInfoBean, position: Int ->
                videoPlay(data,position)
        }
        vb?.piViewPager?.apply {
            adapter = vpAdapter
            // Set after the adapter so the index maps to a page; changeIndex below draws the first
            // counter text because no selection event fires for the start page.
            currentItem = picStartIndex
            addOnPageChangeListener(this@PicInfoDialog)
        }
        changeIndex()
    }

    private fun changeIndex() {
        // Shows a 1-based position, e.g. index 2 of 5 items gives "3 / 5".
        vb?.piCountTxt?.text = String.format("%d / %d", picStartIndex + 1, picSize)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val list = arguments?.getParcelableArrayList<PicInfoBean>("picList")
        // A missing or empty list closes the dialog before any view is built.
        if(list.isNullOrEmpty()){
            showToast("图片数据为空！")
            dismiss()
            return
        }
        // Missing keys fall back to 0, false and an empty root URL.
        picStartIndex = arguments?.getInt("startIndex",0) ?: 0
        needLongClick = arguments?.getBoolean("needLongClick") ?: false
        picRootUrl = arguments?.getString("picRootUrl") ?: ""
        noCache = arguments?.getBoolean("noCache") ?: false
        // Copies the items into picList instead of keeping the Bundle's list.
        picList?.addAll(list)
        picSize = picList?.size ?: 0
        initVP()
    }

    override fun onDestroyView() {
        picList?.clear()
        picList = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window takes both values from ddisplay, the first as width and the second as height,
        // and the dialog cannot be closed by touching outside it.
        val dw = requireContext().ddisplay
        dialog?.window?.let {
            it.setLayout(
                dw[0],
                dw[1]
            )
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        picStartIndex = position
        changeIndex()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Serves the prebuilt views by position instead of creating them: instantiateItem adds a view
     * and wires its listeners, and destroyItem removes the same view, so picViews must match
     * picList one to one.
     */
    class PicPageAdapter(
        private val picList: MutableList<PicInfoBean>,
        private val picViews: MutableList<View>,
        private val needLongClick: Boolean,
        private val picRootUrl: String,
        private val noCache: Boolean
    ) :
        PagerAdapter() {

        var itemClick: ((data: PicInfoBean, position: Int) -> Unit)? = null
        var itemLongClick: ((data: PicInfoBean, position: Int) -> Boolean)? = null
        var videoPlayClick: ((data: PicInfoBean, position: Int) -> Unit)? = null

        override fun getCount(): Int {
            return picList!!.size
        }

        /**
         * Each page key is the view itself, because instantiateItem returns the view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(picViews[position])
        }

        override fun finishUpdate(container: ViewGroup) {
            // Any Exception from the base call is caught and logged; the stack trace is printed
            // only when isDebug() is true.
            try {
                super.finishUpdate(container);
            } catch (e : Exception) {
                L.e("Catch the NullPointerException in PagerAdapter.finishUpdate");
                if (isDebug()) {
                    e.printStackTrace();
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val data = picList!![position]
            val sc = data.let { s ->
                //视频
                if (s.isVideo) {
                    val videoView = picViews[position]
                    val picView = videoView.findViewById<ImageView>(R.id.ivPic)
                    // The background is dimmed with setAalpha(180); tapping it dismisses through
                    // itemClick, and the play icon forwards to videoPlayClick.
                    videoView.findViewById<View>(R.id.ivVideoBg).let {
                        it.setAalpha(180)
                        it.click {
                            itemClick?.invoke(data, position)
                        }
                    }
                    (videoView.findViewById<View>(R.id.ivVideoPlayPic)).let {
                        it.click {
                            videoPlayClick?.invoke(data, position)
                        }
                    }
                    // The preview goes into the ivPic ImageView inside the video layout.
                    setImageData(picView, data)
                    container.addView(videoView)
                    videoView
                } else {
                    val photoView = picViews[position] as PhotoView
                    // Listeners are set again on every instantiate, replacing those from an
                    // earlier visit to the same view.
                    photoView.enable()
                    photoView.disableRotate()
                    photoView.let {
                        it.click {
                            itemClick?.invoke(data, position)
                        }
                    }
                    // The long press is wired only when the item allows download and needLongClick
                    // was requested; with no itemLongClick set, it still returns true.
                    if (data.picCanDownload) {
                        if (needLongClick)
                            photoView.setOnLongClickListener {
                                if (itemLongClick != null) {
                                    itemLongClick!!.invoke(
                                        data,
                                        position
                                    )
                                } else true
                            }
                    }
                    container.addView(photoView)
                    setImageData(photoView, data)
                    photoView
                }
            }
            return sc
        }

        //图片加载处理
        private fun setImageData(
            photoView: ImageView,
            data: PicInfoBean
        ) {
            // Picks the image source by picType: 1 is a resource id, 2 a file, 3 a Uri, and any
            // other value a path.
            when (data.picType) {
                1 -> photoView.setImageResource(data.picRes)
                2 -> ImageLoad.loadImage(
                    photoView,
                    data.picFile
                )
                3 -> ImageLoad.loadImage(
                    photoView,
                    data.picUri
                )
                else -> {
                    // A path containing "http" is used as is; otherwise picRootUrl is prefixed,
                    // e.g. root "base/" and path "a.jpg" give "base/a.jpg". noCache selects
                    // loadImageNoCache.
                    val picUrl = if (data.picPath.has("http")) data.picPath else "$picRootUrl${data.picPath}"
                    if (noCache) ImageLoad.loadImageNoCache(photoView, picUrl)
                    else ImageLoad.loadImage(
                        photoView,
                        picUrl
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(
            picList: MutableList<PicInfoBean>,
            startIndex:Int,
            needLongClick: Boolean = false,
            picRootUrl: String? = null,
            noCache: Boolean = false
        ): PicInfoDialog {
            val args = Bundle()
            // Because of this cast, the caller's list must be an ArrayList at runtime, or a
            // ClassCastException is thrown here.
            args.putParcelableArrayList("picList",picList as ArrayList<PicInfoBean>)
            args.putInt("startIndex",startIndex)
            args.putBoolean("needLongClick",needLongClick)
            // A null root is stored as null and read back as "" in init.
            args.putString("picRootUrl",picRootUrl)
            args.putBoolean("noCache",noCache)
            val fragment = PicInfoDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
