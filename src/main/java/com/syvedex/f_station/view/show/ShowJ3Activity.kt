/*
 * Shows one image from the "url" extra at its real aspect ratio. initView blanks the bar title and
 * makes the bar transparent. Glide then decodes the image as a Bitmap only to read its pixel width
 * and height. When that arrives, displayImage sizes the AutoImageView j3Pic and then gives it the
 * same URL to load for display. launchShowJ3 is the entry point and puts the URL under the key
 * that initView reads.
 */
package com.syvedex.f_station.view.show

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityJ3Binding
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.setAalpha
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.other.AutoImageView

/**
 * 单张图片预览
 */
class ShowJ3Activity : FSVBActivity<ActivityJ3Binding, UnitViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("")
        barLayout?.setAalpha(0)
        // A missing extra becomes an empty string, which is still handed to Glide.
        val loadUrl = intent.getStringExtra("url") ?: ""
        //获取图片真实宽高
        Glide.with(vb.j3Pic)
            .asBitmap()
            .load(loadUrl)
            .into(object : CustomTarget<Bitmap>() {
                // Only the success path is overridden, so a failed load never reaches displayImage
                // and j3Pic stays unsized and empty.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = bitmap.width // 得到宽度
                    val height = bitmap.height // 得到高度
                    L.i("已获取到图片的真实宽高 --->>> width: $width height: $height")
                    displayImage(width, height, loadUrl)
                }

                // Left empty because this target never draws the bitmap, so there is no view to
                // clear.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun displayImage(width: Int, height: Int, url: String?) {
        // Sizing must come before netPath and loadImg so the image is shown at its real aspect
        // ratio.
        vb.j3Pic.autoSetWidthAndHeight(width, height)
        vb.j3Pic.netPath = url ?: ""
        vb.j3Pic.loadImg()
    }

    override fun getVMClass(): Class<UnitViewModel> = UnitViewModel::class.java

    companion object {
        /**
         * The "url" key must match the key that initView reads.
         */
        fun launchShowJ3(context: Context, url: String) {
            val map = getMap()
            map["url"] = url
            context.jumpActivity(ShowJ3Activity::class.java, map)
        }
    }

}
