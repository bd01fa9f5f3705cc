/*
 * Wraps Glide to load images into an ImageView from a resource id, File, Uri or string path.
 * loadImage picks the private loader by the runtime type of its argument. String paths first pass
 * through checkHttp, which prepends a base address when the path does not start with http. The
 * shared RequestOptions come from getOptions, which adds center-crop with rounded corners for a
 * positive radius and sets the placeholder and error drawables. Separate entry points load
 * circular avatar images, load without disk caching, and clear Glide's memory and disk caches.
 */
package com.syvedex.fs_lib.util.pic

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.syvedex.fs_lib.util.sys.L
import java.io.File
import kotlin.concurrent.thread

object ImageLoad {

    //检查 网络地址
    private fun checkHttp(path: String, filehttp: String): String {
        var picPath = path
        try {
            // Paths shorter than four characters make substring throw; the exception is caught and
            // logged and the path is returned unchanged, so an empty path stays empty. Anything
            // starting with http, https included, is kept as it is; other paths such as img/a.png
            // get filehttp put in front.
            val head = picPath.substring(0, 4)
            if (head != "http") {
                picPath = filehttp + picPath
            }
        } catch (e: Exception) {
            L.e("checkHttp ---> path error")
            L.e("path ---> $picPath")

        }
        return picPath
    }


    private fun getOptions(
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    ): RequestOptions {
        val options = RequestOptions()
        // The returned values are ignored here, so this relies on transform, placeholder and error
        // changing options in place. CenterCrop runs before RoundedCorners, so the corners are cut
        // on the cropped image.
        if (radius > 0) {
            options.transform(CenterCrop(), RoundedCorners(radius))
        }
        //占位符  默认先显示的resid
        options.placeholder(placeholder)
        //error  当url异常时，显示error的resid
        options.error(error)
        return options
    }

    /**
     * @param pic 控件
     * @param o 可以加载 url int resid 本地路径 uri 多种类型
     * @param radius 圆角  0 表示直角
     * @param placeholder  占位符
     * @param error  错误占位符
     * @param fileHttp  加载网络图片是 文件地址  （注意 最后一个“/”）
     */
    fun loadImage(
        pic: ImageView,
        o: Any?,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0,
        fileHttp: String = ""
    ) {
        // An Int is loaded as a resource with only the radius, so placeholder and error are not
        // applied. null and any unmatched type are logged and loaded as an empty string through
        // the network path.
        when (o) {
            is Int -> {
                loadImageByRes(o, pic, radius)
            }
            is File -> {
                loadImageByFile(o, pic, radius, placeholder, error)
            }
            is Uri -> {
                loadImageByUri(o, pic, radius, placeholder, error)

            }
            is String -> {
                loadImageByNet(o, pic, radius, placeholder, error, fileHttp)
            }
            else -> {
                L.e("图片类型错误")
                loadImageByNet("", pic, radius, placeholder, error, fileHttp)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadImageByNet(
        path: String,
        view: ImageView,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0,
        filehttp: String = ""//注意 要以 “ / ”结尾
    ) {
        val url = checkHttp(path, filehttp)
        Glide.with(view.context)
            .load(url)
            .apply(getOptions(radius, placeholder, error))
            .into(view)
    }

    @SuppressLint("CheckResult")
    private fun loadImageByFile(
        file: File,
        view: ImageView,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    ) {
        Glide.with(view.context)
            .load(file)
            .apply(getOptions(radius, placeholder, error))
            .into(view)
    }

    @SuppressLint("CheckResult")
    private fun loadImageByUri(
        uri: Uri,
        view: ImageView,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    ) {
        Glide.with(view.context)
            .load(uri)
            .apply(getOptions(radius, placeholder, error))
            .into(view)
    }

    @SuppressLint("CheckResult")
    private fun loadImageByRes(
        resId: Int,
        view: ImageView,
        radius: Int = 0
    ) {
        Glide.with(view.context)
            .load(resId)
            .apply(getOptions(radius))
            .into(view)
    }


    /**
     *清除缓存  必须在主线程
     */
    fun clearCache(context: Context) {
        // This method must be called on the main thread.
        Glide.get(context).clearMemory()
        // This method must be called on a background thread.
        thread {
            // clearCache does not wait for this thread, so disk clearing can finish after the call
            // returns.
            Glide.get(context).clearDiskCache()
        }
    }


    /**
     * @param pic :  ImageView
     * @param path ： 图片路径
     * @param placeholder ： 展示图片
     * @param error  ： 错误显示图片
     * @param fileHttp ： 加载网络图片是 文件地址  （注意 最后一个“/”）
     */
    fun loadUserImage(
        pic: ImageView,
        path: String,
        placeholder: Int = 0,
        error: Int = 0,
        fileHttp: String = ""//注意 要以 “ / ”结尾
    ) {
        // Uses CenterCrop then CircleCrop instead of getOptions, so there is no radius setting;
        // the resolved URL is logged before loading.
        val url = checkHttp(path, fileHttp)
        L.e("http", "头像--->>> $url")
        Glide.with(pic.context)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        CircleCrop()
                    )
                    //占位符  默认先显示的resid
                    .placeholder(placeholder)
                    //error  当url异常时，显示error的resid
                    .error(error)
            )
            .into(pic)
    }
    /**
     * 加载不缓存图片，每次都重新去下载
     */
    @SuppressLint("CheckResult")
    fun loadImageNoCache(
        imageView: ImageView,
        path: String,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    ){
        // An empty base means relative paths are loaded as given. DiskCacheStrategy.NONE applies
        // to the disk cache only; the request sets no memory-cache option.
        val url = checkHttp(path, "")
        Glide.with(imageView.context)
            .load(url)
            .apply(getOptions(radius, placeholder, error))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }
}
