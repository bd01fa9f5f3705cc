package com.syvedex.fs_lib.photo

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.SoftReference

/***
 * photo delegation
 */
abstract class IPhotoDelegation<T>(context:Any) {
    /***
     * [Activity/Fragment/View]
     */
    private val reference by lazy {
        // A soft reference keeps the Activity, Fragment or View from being held alive here. It can
        // be cleared under memory pressure or by clear().
        SoftReference<Any>(context)
    }

    private val obj get() = reference.get()


    open fun clear(){
        reference.clear()
    }

    /**
     * Throws IllegalArgumentException once the reference is cleared (null) or holds another type.
     * requireContext throws if the Fragment is not attached.
     */
    val context get() :Context{
        return obj.let{
            when(it){
                is Activity -> it
                is Fragment -> it.requireContext()
                is View -> it.context
                else->{
                    throw IllegalArgumentException(ERROR_MSG)
                }
            }
        }
    }

    private val ERROR_MSG get() = "activityOrFragment is not Activity/Fragment/View"

    open fun getImageLoad(): Any? = null

    open fun getImageCrop(): Any? = null

    open fun getImageCompress(): Any? = null


    /***
     * crop option : 1:1
     */
    open fun getCropOption():Array<Float?>{
        // Width and height of the crop ratio, so 1f,1f gives a square.
        return arrayOf(1f,1f)
    }
    /***
     * min compress size
     */
    open fun getCompressMinSize() = 100

    /***
     * photo callback
     */
    var photoSelectResult : ((datas:List<T>)->Unit)? = null
    /***
     * cancel callback
     */
    var photoSelectCancel : ((datas:List<T>?)->Unit)? = null
    /***
     * open camera
     */
    abstract fun toCamera(isCrop:Boolean = false,isCompress:Boolean = false)
    /***
     * @param maxSelectNum : set selector max number
     * @param maxFileSize : set max select file size
     * @param minSelectNum : set min select number
     * @param isCamera : camera [on/off]
     * @param isGif : can choose gif image
     * @param isCrop : cut the selected image
     * @param isCompress : compress the selected image
     * @param isPreview : Whether it can be previewed
     * @param isFilterLimit : Whether to filter the maximum number of compressed images
     * @param isCropSelectAll : Cropping and selecting all
     */
    abstract fun toPhoto(maxSelectNum:Int = 9,
                         maxFileSize:Int = 1024 * 10,
                         isCamera:Boolean = true,
                         isGif:Boolean = true,
                         isCrop:Boolean = false,
                         isCompress:Boolean = false,
                         minSelectNum: Int = 1,
                         maxCompressSize:Int = 1024 * 50,
                         isPreview:Boolean = true,
                         isFilterLimit:Boolean = false,
                         isCropSelectAll:Boolean = true,
                         items: List<T>? = null,
    )

}
