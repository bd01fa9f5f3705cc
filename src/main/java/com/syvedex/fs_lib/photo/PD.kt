/*
 * Extension helpers that configure PictureSelector camera and gallery builders and turn picked
 * media into files or PicInfoBean values. The two setCompressAndCropConfig overloads attach crop
 * and compress engines passed as Any, and setUIStyle picks between a default and a custom selector
 * style. toFileForQ resolves a Uri to a File, copying content Uris into app storage on Android Q
 * and later. toListPicInfoBean maps path strings through toPicInfoBean.
 */
package com.syvedex.fs_lib.photo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import android.webkit.MimeTypeMap
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.util.sys.MyFileUtil
import java.io.File
import java.io.FileOutputStream

fun PictureSelectionCameraModel.setCompressAndCropConfig(isCrop:Boolean,isCompress:Boolean,cropEngine:Any,compressEngine:Any):PictureSelectionCameraModel{
    // Each cast runs only when its flag is set, so a mistyped engine throws ClassCastException
    // only if that flag is true.
    if(isCrop){ setCropEngine( cropEngine as CropFileEngine) }
    if(isCompress){ setCompressEngine(compressEngine as CompressFileEngine) }
    return this
}
fun PictureSelectionModel.setCompressAndCropConfig(isCrop:Boolean,isCompress:Boolean,cropEngine:Any,compressEngine:Any):PictureSelectionModel{
    if(isCrop){ setCropEngine( cropEngine as CropFileEngine) }
    if(isCompress){ setCompressEngine(compressEngine as CompressFileEngine) }
    return this
}
fun PictureSelectionModel.setUIStyle(context: Context, uiStyle: Int = 0):PictureSelectionModel{
    // Any uiStyle other than 0 or 1 leaves the style unchanged and still returns the builder for
    // chaining.
    when(uiStyle) {
        0 -> {
            setSelectorUIStyle(PhotoStyle.getDefaultUIOption())
        }
        1 -> {
            val pictureSelectorStyle = PictureSelectorStyle()
            pictureSelectorStyle.apply {
                //set anim
                windowAnimationStyle = PhotoStyle.getDefaultWindwoAnim()
                //title
                titleBarStyle = PhotoStyle.getWechatTitleBarStyle(context)
                //bottom
                bottomBarStyle = PhotoStyle.getWechatBottomNavBarStyle(context)
                //main
                selectMainStyle = PhotoStyle.getWechatSelectMainStyle(context)
            }
            setSelectorUIStyle(pictureSelectorStyle)
        }
    }
    return this
}
/**
 * On Android Q and above a content uri is copied into the /photo/ directory and returned as a file.
 */
fun Uri.toFileForQ(context: Context): File? {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
        when(this.scheme){
            ContentResolver.SCHEME_CONTENT->{
                val resolver = context.contentResolver
                // The extension comes from the resolver's MIME type, so image/jpeg gives jpg, and
                // is passed to MyFileUtil.getFileName.
                val fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(this))
                val fileName = MyFileUtil.getFileName(".$fileType")
                try {
                    // A null stream becomes an exception here, which the catch turns into a null
                    // result, as with any failure while opening, creating or copying.
                    val inputStream = resolver.openInputStream(this)!!
                    inputStream.use { input ->
                        val fileParent = MyFileUtil.getPathForPath("/photo/")+ fileName
                        val file = File(fileParent)
                        val outputStream = FileOutputStream(file)
                        outputStream.use {
                            output->
                            FileUtils.copy(input,output)
                        }
                        // Both use blocks close their streams before the file is returned as the
                        // block's value.
                        file
                    }
                }catch (e:Exception){
                    if(isDebug()){ e.printStackTrace()}
                    null
                }
            }
            ContentResolver.SCHEME_FILE->{
                // File Uris are not copied; their path is used as-is.
                if(!path.isNull()){File(path!!)}else{ null }
            }
            else->{
                null
            }
        }
    }else{
        // Before Q nothing is copied for any scheme; the File is built from the Uri path, or null
        // when path.isNull() holds.
        if(!path.isNull()){File(path!!)}else{ null }
    }

}

/**
 * A null list yields an empty list rather than null.
 */
fun List<String>?.toListPicInfoBean(type:Int) :List<PicInfoBean> = this.let{ srcList->
        mutableListOf<PicInfoBean>().let { destList->
            srcList?.run {
                for (index in indices){
                    destList.add(get(index).toPicInfoBean(type))
                }
            }
            destList
        }
}


fun String.toPicInfoBean(type:Int): PicInfoBean {
    // Type 0 keeps the string as picPath and type 2 wraps it as picFile; every other type throws,
    // which also aborts toListPicInfoBean.
    return when(type){
        0 ->{
            PicInfoBean(picPath = this, picType = type)
        }
        2 -> {
            PicInfoBean(picFile = File(this), picType = type)
        }
        else->{
            throw IllegalArgumentException("type error")
        }
    }
}
