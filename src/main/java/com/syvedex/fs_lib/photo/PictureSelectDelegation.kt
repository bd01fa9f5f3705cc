/*
 * Connects the PictureSelector media picker to the IPhotoDelegation contract. toCamera and toPhoto
 * configure the picker and attach the engines returned by getImageCompress, getImageCrop and
 * getImageLoad. They route every result through formatSelectResultData, which wraps each
 * LocalMedia in a LocaPicBean and passes the list to photoSelectResult, while a cancel calls
 * photoSelectCancel with null. Three open nested engines do the work: Luban compresses, UCrop
 * crops and Glide loads thumbnails. Subclasses can swap any engine by overriding its getter.
 */
package com.syvedex.fs_lib.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.LocaPicBean
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.other.LoadDialog
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @Describe     默认图片选择
 */
open class PictureSelectDelegation(context: Any) : IPhotoDelegation<LocaPicBean<LocalMedia>>(context) {

    /**
     * Sends one L.d call per fact about the item: name, formatted size, original, compress and
     * crop flags with their paths, original and crop dimensions, the three path variants and the
     * video flag. It ends with a separator line so consecutive items stay apart.
     */
    private fun showPicLog(media: LocalMedia) {

        L.d("文件名: ${media.fileName} <<<===>>> 原始大小: ${PictureFileUtils.formatAccurateUnitFileSize(media.size)}")
        L.d("是否开启原图: ${media.isOriginal} <<<===>>> 原图路径: ${media.originalPath}")
        L.d("是否压缩: ${media.isCompressed} <<<===>>> 压缩路径: ${media.compressPath}")
        L.d("是否裁剪: ${media.isCut} <<<===>>> 裁剪路径: ${media.cutPath}")
        L.d("原始宽高: ${media.width} x ${media.height} <<<===>>> 裁剪宽高: ${media.cropImageWidth} x ${media.cropImageHeight}")

        L.d("初始路径: ${media.path}")
        L.d("绝对路径: ${media.realPath}")
        L.d("沙盒路径: ${media.sandboxPath}")
        L.d("是否是视频: ${PictureMimeType.isHasVideo(media.mimeType)}")
        L.d("===================================================================")
    }

    /**
     * 格式化图片相应数据
     */
    open fun formatSelectResultData(list: ArrayList<LocalMedia>?) {

        // A null input list skips the loop, so photoSelectResult still receives an empty list.
        val resultPicData = arrayListOf<LocaPicBean<LocalMedia>>()

        list?.forEach {
            // A zero width or height is filled in by probing the file, and the LocalMedia is
            // changed in place so picData carries the corrected size. Only image or video mime
            // types are probed; any other type keeps its zeros.
            if(it.width == 0 || it.height == 0){
                if (PictureMimeType.isHasImage(it.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(context, it.path)
                    it.width = imageSize.width
                    it.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(context, it.path)
                    it.width = videoSize.width
                    it.height = videoSize.height
                }
            }

            showPicLog(it)

            val localPicData = LocaPicBean<LocalMedia>()

            // picType: 3 = content uri, 2 = file
            if (it.isCompressed) {
                // A content-scheme string becomes a Uri, and anything else becomes a File built
                // from the raw path string.
                if (PictureMimeType.isContent(it.compressPath)) {
                    localPicData.picType = 3
                    localPicData.picUri = Uri.parse(it.compressPath)
                } else {
                    localPicData.picType = 2
                    localPicData.picFile = File(it.compressPath)
                }
            } else if (it.isCut) {
                if (PictureMimeType.isContent(it.cutPath)) {
                    localPicData.picType = 3
                    localPicData.picUri = Uri.parse(it.cutPath)
                } else {
                    localPicData.picType = 2
                    localPicData.picFile = File(it.cutPath)
                }
            } else {
                if (PictureMimeType.isContent(it.path)) {
                    localPicData.picType = 3
                    localPicData.picUri = Uri.parse(it.path)
                } else {
                    localPicData.picType = 2
                    localPicData.picFile = File(it.path)
                }
            }

            localPicData.isVideo = PictureMimeType.isHasVideo(it.mimeType)
            // The original LocalMedia is kept so toPhoto can later hand it back to the picker as
            // preselected data.
            localPicData.picData = it
            resultPicData.add(localPicData)
        }

        // photoSelectResult is nullable; when it is unset, the built list is discarded.
        photoSelectResult?.invoke(resultPicData)
    }

    override fun getImageCompress(): Any {
        // The threshold comes from getCompressMinSize, and Luban uses it in
        // DefaultCompressEngine.ignoreBy.
        return DefaultCompressEngine(getCompressMinSize())
    }

    override fun getImageCrop(): Any {
        // getCropOption must supply non-null values at indices 0 and 1, or the !! throws
        // NullPointerException. For example, [16f, 9f] opens the crop box at 16:9.
        val dimensionRatio = getCropOption()
        return DefaultCropEngine(dimensionRatio[0]!!, dimensionRatio[1]!!)
    }

    /**
     * toPhoto casts this result to ImageEngine, so an override must return an ImageEngine or a
     * ClassCastException is thrown.
     */
    override fun getImageLoad(): Any {
        return DefaultImageEngine()
    }

    override fun toCamera(compress: Boolean, crop: Boolean) {
        // The camera is opened for images only, and the compress and crop flags are passed
        // together with both engines.
        val cameraModel = PictureSelector.create(context).openCamera(SelectMimeType.ofImage())

        cameraModel.setCompressAndCropConfig(compress, crop,
            getImageCrop(), getImageCompress()).forResult(object : OnResultCallbackListener<LocalMedia?> {

            // The cast changes only the static element type; the same list instance reaches
            // formatSelectResultData.
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                formatSelectResultData(result as java.util.ArrayList<LocalMedia>?)
            }

            override fun onCancel() {
                // Cancel reports null rather than an empty list, so listeners can tell a cancel
                // apart from an empty selection.
                photoSelectCancel?.invoke(null)
            }
        })
    }

    /**
     * Opens the gallery with the caller's limits and filters. Any earlier selection is
     * preselected, and the result takes the same path as toCamera.
     */
    override fun toPhoto(
        maxSelectNum: Int,
        maxFileSize: Int,
        compress: Boolean,
        crop: Boolean,
        isGif: Boolean,
        allMedia: Boolean,
        maxVideoSelectNum: Int,
        filterVideoMaxSecond: Int,
        withVideoAndImage: Boolean,
        displayCamera: Boolean,
        preview: Boolean,
        selectedList: List<LocaPicBean<LocalMedia>>?
    ) {
        //处理已选图片数据
        var selectData: ArrayList<LocalMedia>? = null

        // selectData stays null when selectedList is null or empty. Beans without picData are
        // skipped, so three beans with one missing picData preselect two items.
        selectedList?.forEach {
            if (selectData == null)
                selectData = arrayListOf()

            it.picData?.let { localMedia ->
                selectData?.add(localMedia)
            }
        }

        // The cast needs getImageLoad to return an ImageEngine.
        val imageLoad = getImageLoad() as ImageEngine

        // animation mode 2: slide in from bottom
        val gallery = PictureSelector.create(context)
            .openGallery(
                if (allMedia) {
                    // When allMedia is true, images and videos are both shown; otherwise only
                    // images are listed.
                    SelectMimeType.ofAll()
                } else {
                    SelectMimeType.ofImage()
                }
            ).setImageEngine(imageLoad)
            .setRecyclerAnimationMode(2)

        // The picker's loading indicator is built by passing the supplied context to LoadDialog.
        gallery.setUIStyle(context, 1).isDisplayCamera(displayCamera)
            .isGif(isGif)
            .setMaxSelectNum(maxSelectNum)
            .setSelectMaxFileSize(maxFileSize.toLong())
            .setMaxVideoSelectNum(maxVideoSelectNum)
            .setFilterVideoMaxSecond(filterVideoMaxSecond)
            .setSelectMaxFileSize(104857600L)
            .isWithSelectVideoImage(withVideoAndImage)
            .isMaxSelectEnabledMask(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .setCustomLoadingListener { LoadDialog(it) }
            .let {
                // Compression and crop are configured after the UI options, then the preselection
                // is set, and finally forResult starts the picker.
                it.setCompressAndCropConfig(compress, crop, getImageCrop(),
                    getImageCompress()).setSelectedData(selectData)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {

                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            formatSelectResultData(result as java.util.ArrayList<LocalMedia>?)
                        }

                        override fun onCancel() {
                            photoSelectCancel?.invoke(null)
                        }
                    })
            }
    }

    /**
     * 图片压缩
     */
    open class DefaultCompressEngine(private var minSize: Int = 100) : CompressFileEngine {

        /**
         * Compresses the whole batch with Luban. Each source is reported through call, either with
         * its compressed file's absolute path or with null on error, so results can be matched to
         * their source keys.
         */
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            val builder = Luban.with(context)
            builder.load(source)
            // Luban leaves images smaller than minSize kilobytes uncompressed; the default is 100.
            builder.ignoreBy(minSize)
            // The original extension is kept after the name built by
            // getCreateFileName("compress_"). For example, "IMG_01.png" keeps ".png", and a path
            // with no dot gets ".jpg".
            builder.setRenameListener { filePath ->
                val index = filePath.lastIndexOf(".")
                val suffix =
                    if (index == -1) ".jpg" else filePath.substring(index)
                DateUtils.getCreateFileName("compress_") + suffix
            }
            // Luban compresses a path only when this returns true. That holds for every non-GIF
            // path, and for a GIF only when it is an image URL without an http scheme.
            builder.filter { path ->
                (PictureMimeType.isUrlHasImage(path)
                        && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isHasGif(path)
            }
            builder.setCompressListener(object : OnNewCompressListener {

                override fun onStart() {}

                override fun onSuccess(source: String?, compressFile: File?) {
                    // A failed compression does not appear here; onError reports that source with
                    // a null path instead.
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }
            })
            // launch starts the batch, and results arrive later through the listener above.
            builder.launch()
        }
    }

    /**
     * 图片裁剪
     */
    open class DefaultCropEngine(
        private var x: Float = 1f,
        private var y: Float = 1f
    ) : CropFileEngine {

        /**
         * Supplies UCrop with Glide-based image loading for its crop screen.
         */
        private var engine = object : UCropImageEngine {

            // String loads are always downsampled to 180 by 180.
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                Glide.with(context)
                    .load(url)
                    .override(180, 180)
                    .into(imageView)
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>?
            ) {
                // The bitmap is capped at maxWidth by maxHeight. If the target is cleared,
                // onLoadCleared sends null to the callback, so the callback must accept a null
                // bitmap.
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(maxWidth, maxHeight)
                    .into(object : CustomTarget<Bitmap>() {

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            call?.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            call?.onCall(null)
                        }
                    })
            }
        }

        /**
         * A fresh Options object is built for each crop. The crop starts at the x:y aspect ratio,
         * but free-style cropping lets the user change it. GIF and WEBP are set as skip mime types
         * and forbidden from cropping. Toolbar and status bar colours are read from resources.
         */
        private fun getOptions() = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCircleDimmedLayer(false)
            withAspectRatio(x, y)
            isCropDragSmoothToCenter(false)
            setSkipCropMimeType(
                PictureMimeType.ofGIF(),
                PictureMimeType.ofWEBP()
            )
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(true)
            setMaxScaleMultiplier(100f)
            setStatusBarColor(getColorById(R.color.baseColor))
            setToolbarColor(getColorById(R.color.baseColor))
            setToolbarWidgetColor(getColorById(R.color.white))
        }

        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options = getOptions()
            // dataSource is passed through to UCrop together with the source and destination Uris.
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(engine)
            // requireActivity throws if the fragment is detached. The crop result returns through
            // the fragment under requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

    }

    /**
     * 加载图片
     */
    open class DefaultImageEngine : ImageEngine {

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Glide's sizeMultiplier scales the 180 by 180 override to an effective 90 by 90. The
            // image is then centre-cropped and given an 8-pixel corner radius.
            Glide.with(context).asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            // Grid cells decode at 200 by 200 and are centre-cropped, showing the picker's
            // placeholder until the image is ready.
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Full-size loads go through ImageLoad.loadImage instead of a local Glide request.
            ImageLoad.loadImage(imageView, url)
        }

        override fun pauseRequests(context: Context) {
            // The picker calls this pair to pause and resume every Glide request tied to the given
            // context.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }

        override fun loadImage(
            context: Context,
            imageView: ImageView,
            url: String,
            maxWidth: Int,
            maxHeight: Int
        ) {
            // The image is decoded no larger than maxWidth by maxHeight, with no placeholder or
            // transform.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }
    }
}
