/*
 * Decodes images from files or resources at a reduced sample size, scales bitmaps, captures an
 * activity window or a view into a bitmap, and writes bitmaps to disk. Both decode methods read
 * only the bounds first. They pass those sizes to computeSampleSize, which rounds the raw ratio
 * from computeInitialSampleSize to a power of two or a multiple of eight before the second, real
 * decode. saveViewToFile renders a view with viewToBitmap and hands the result to saveBitmap.
 * saveBitmap compresses on a new thread and reports the path and outcome through its callback. The
 * object keeps no state of its own.
 */
package com.syvedex.fs_lib.util.pic

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.util.sys.MyFileUtil
import java.io.FileOutputStream
import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 文件名：图片工具
 */
object BitmapUtil {


    /**
     * 从文件获取图片 并压缩优化
     */
    fun getBitmapForFile(imagePath: String, width: Int, height: Int): Bitmap {
        // The first decodeFile call only fills outWidth and outHeight, which computeSampleSize
        // needs. inJustDecodeBounds must be switched back off before the second call, or no pixels
        // would be decoded. The requested width and height become the side limit max(width,
        // height) and the pixel limit width * height.
        val options = BitmapFactory.Options()
        // 设置之后，就可以只加载图片的边界，而不必把整张图片载入到内存中
        options.inJustDecodeBounds = true
        // 解码文件
        BitmapFactory.decodeFile(imagePath, options)
        // 对Options进行设置
        // 使用RGB_565，这样就能节省小一半的内存。
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // 设置之后，我们又允许读取图片的内容了。
        options.inJustDecodeBounds = false
        // 使用computeSampleSize来获取一个SampleSize的值
        options.inSampleSize = computeSampleSize(options, max(width, height), width * height)
        // 获取压缩后的图片
        return BitmapFactory.decodeFile(imagePath, options)
    }

    /**
     * 从资源获取图片 并压缩优化
     */
    fun getBitmapForFile(res: Resources, resId: Int, width: Int, height: Int): Bitmap {
        // Same two-pass decode as the file version: the resource is read once for its bounds and
        // once at the computed sample size.
        val options = BitmapFactory.Options()
        // 设置之后，就可以只加载图片的边界，而不必把整张图片载入到内存中
        options.inJustDecodeBounds = true
        // 解码资源
        BitmapFactory.decodeResource(res, resId, options)
        // 对Options进行设置
        // 使用RGB_565，这样就能节省小一半的内存。
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // 设置之后，我们又允许读取图片的内容了。
        options.inJustDecodeBounds = false
        // 使用computeSampleSize来获取一个SampleSize的值
        options.inSampleSize = computeSampleSize(options, max(width, height), width * height)
        // 获取压缩后的图片
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * 方法摘要:计算获取实际缩放比例 <br>
     *
     * @param options
     * @param minSideLength 最短边的宽度
     * @param maxNumOfPixels 最大像素
     * @return
     */
    fun computeSampleSize(
        options: BitmapFactory.Options,
        minSideLength: Int,
        maxNumOfPixels: Int
    ): Int {
        // Worked case: a 4000x3000 image requested at 800x600 gives minSideLength 800 and
        // maxNumOfPixels 480000, and the initial size comes back as 5.
        val initialSize: Int = computeInitialSampleSize(options, minSideLength, maxNumOfPixels)
        val roundedSize: Int
        // Sizes up to 8 round up to the next power of two (5 becomes 8); larger ones round up to a
        // multiple of 8 (13 becomes 16).
        roundedSize = if (initialSize <= 8) {
            var rounded = 1
            while (rounded < initialSize) {
                rounded = rounded shl 1
            }
            rounded
        } else {
            (initialSize + 7) / 8 * 8
        }
        // If the rounded factor leaves the longest side below minSideLength, the factor is halved:
        // 4000 / 8 = 500 is under 800, so 8 becomes 4 and the decode comes out at 1000x750.
        return if (Math.max(options.outWidth, options.outHeight) / roundedSize < minSideLength) {
            roundedSize shr 1
        } else roundedSize
    }

    /**
     * 方法摘要:计算初始缩放比例 <br>
     *
     * @param options
     * @param minSideLength 最短边的宽度
     * @param maxNumOfPixels 最大像素
     * @return
     */
    private fun computeInitialSampleSize(
        options: BitmapFactory.Options,
        minSideLength: Int,
        maxNumOfPixels: Int
    ): Int {
        // outWidth and outHeight come from the bounds-only decode, so this must run after it.
        val w = options.outWidth.toDouble()
        val h = options.outHeight.toDouble()
        /**向上取整 如（1.5-->2）
         * 开平方时 ,x≥0 , 负数输出结果是NaN
         */
        val lowerBound =
            if (maxNumOfPixels < 0) 1 else ceil(sqrt(w * h / maxNumOfPixels)).toInt()

        // lowerBound is the smallest factor that keeps w*h within maxNumOfPixels (sqrt(12000000 /
        // 480000) = 5). upperBound is the largest factor that keeps both sides at or above
        // minSideLength (floor(3000 / 800) = 3 beats floor(4000 / 800) = 5). A negative argument
        // disables its bound.
        val upperBound = if (minSideLength < 0) 128 else min(
            floor(w / minSideLength),
            floor(h / minSideLength)
        ).toInt()
        // In the worked case 3 is below 5, so the two limits conflict and the pixel limit wins: 5
        // is returned.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound
        }
        // Passing -1 for both arguments means no limit and gives a factor of 1.
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1
        }

        // Otherwise the side limit decides whenever one was given, even if the pixel bound is
        // smaller.
        return if (minSideLength == -1) {
            lowerBound
        } else {
            upperBound
        }
    }


    /**
     * 从activity中截取到图片
     */
    fun getIerceptionScreen(activity: Activity): Bitmap {

        //获取屏幕
        val decorView: View = activity.window.decorView

        // The drawing cache must be enabled and built before drawingCache returns the rendered
        // window.
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()

        //获取bitmap
        val bmp: Bitmap = decorView.drawingCache
        //获取状态栏高度
        val rect: Rect = Rect()
        // rect.top of the visible frame is taken as the status bar height. It is cut from the top
        // of the capture, which keeps the display width and the display height minus that offset.
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)

        val statusBarHeight: Int = rect.top

        //根据坐标点和需要的宽和高创建bitmap

        val bitmap: Bitmap = Bitmap.createBitmap(
            bmp,
            0,
            statusBarHeight,
            activity.windowManager.defaultDisplay.width,
            activity.windowManager
                .defaultDisplay.height - statusBarHeight
        )
        // The cache is released only after the cropped bitmap has been created from it.
        decorView.destroyDrawingCache()
        return bitmap
    }

    /**
     * 方法摘要: 按新的宽高缩放图片
     */
    fun getNewBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Scale factors are target size over current size: 200x100 to 100x100 gives 0.5 and 1.0.
        // The true flag filters the scaled result.
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(
            bm,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
    }

    /**
     * 放大缩小图片
     * @bitmap 原图
     * @sx  x轴 目标宽度
     * @sy  y轴 目标高度
     * @return Bitmap 新Bitmap
     */
    fun imageScale(bitmap: Bitmap, sx: Float, sy: Float): Bitmap {
        // sx and sy are target pixel sizes, not factors; dividing by the current size turns them
        // into factors, so sx = 300 on a 600-wide bitmap gives 0.5.
        val matrix = Matrix()
        matrix.setScale(sx / bitmap.width, sy / bitmap.height)
        return Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width, bitmap.height, matrix, true
        )
    }


    /**
     * @param bitmap   bitmap 图片
     * @param filePath 路径
     * @param fileName 文件名（保证安全新 传null 由系统生成）
     * @param format   格式
     * @param quality  图片质量
     * @param block    返回路径和是否成功（true为成功）
     * 保存图片文件
     */
    fun saveBitmap(
        bitmap: Bitmap,
        filePath: String,
        fileName: String? = null,
        format: Bitmap.CompressFormat,
        quality: Int,
        block: (String, Boolean) -> Unit
    ) {
        // An out-of-range quality throws IllegalArgumentException on the calling thread, before
        // any path is built or thread started.
        require(quality in 0..100) {
            "quality in 0 and 100"
        }
        var fileout: FileOutputStream? = null
        var isSuccess = true
        // fullPath is plain concatenation, so filePath needs its trailing separator. Without
        // fileName, the name is a fixed prefix plus MyFileUtil.getFileName with an extension
        // matching the format. Every format other than PNG and WEBP gets the JPEG extension.
        val fullPath = when (format) {
            Bitmap.CompressFormat.PNG -> {
                if (fileName.isNull()) {
                    filePath + "zxzx_fire_station_" + MyFileUtil.getFileName(".PNG")
                } else {
                    filePath + fileName!!
                }
            }
            Bitmap.CompressFormat.WEBP -> {
                if (fileName.isNull()) {
                    filePath + "zxzx_fire_station_" + MyFileUtil.getFileName(".WEBP")
                } else {
                    filePath + fileName!!
                }
            }
            else -> {
                if (fileName.isNull()) {
                    filePath + "zxzx_fire_station_" + MyFileUtil.getFileName(".JPEG")
                } else {
                    filePath + fileName!!
                }
            }
        }
        L.e("bitmap", "路径为：$fullPath")
        // Writing happens on a new thread, so saveBitmap returns at once and block runs on that
        // thread, not the caller's.
        thread {
            try {
                fileout = FileOutputStream(fullPath)
                bitmap.compress(format, quality, fileout!!)
                fileout?.flush()
                L.e("bitmap 保存成功--->>>$fullPath")
            } catch (e: Exception) {
                L.e("bitmap 保存失败")
                // Clearing isSuccess keeps the finally block from also reporting a failed save as
                // successful.
                isSuccess = false
                block(fullPath, false)
                e.print()
            } finally {
                fileout?.close()
                // Success is reported only after the stream has been closed.
                if (isSuccess) block(fullPath, true)
            }
        }
    }

    /**
     * @param v 要保存的view
     * @param filePath 路径
     * @param fileName 文件名（保证安全性 传null 由系统生成）
     * @param format 格式
     * @param quality 图片质量
     * @param block 返回路径和是否成功（true为成功）
     * 保存文件 如果文件名为null 则系统会 自己创建一个安全的文件名（防止重名覆盖）
     */
    fun saveViewToFile(
        v: View,
        filePath: String,
        fileName: String? = null,
        format: Bitmap.CompressFormat,
        quality: Int,
        block: (String, Boolean) -> Unit
    ) {
        // The view is drawn on the calling thread; only the file write moves to the background.
        val bitmap = viewToBitmap(v)
        saveBitmap(bitmap, filePath, fileName, format, quality, block)
    }


    /**
     * view 转 bitmap
     */
    fun viewToBitmap(v: View, backgroundColor: Int = Color.WHITE): Bitmap {
        // A view that has not been laid out has zero width or height, and Bitmap.createBitmap
        // throws IllegalArgumentException for those.
        val width = v.width
        val height = v.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        // With Color.TRANSPARENT the fill is skipped, so undrawn areas keep the new ARGB_8888
        // bitmap's transparent pixels.
        if (backgroundColor != Color.TRANSPARENT) {
            c.drawColor(backgroundColor)
        }
        // layout moves the view to the bitmap's origin, so draw paints it from the top-left corner
        // at its current size.
        v.layout(0, 0, width, height)
        v.draw(c)
        return bitmap
    }

}
