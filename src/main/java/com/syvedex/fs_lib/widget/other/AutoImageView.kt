/*
 * An image view that sets its own layout width and height so the image keeps the ratio
 * realWidth:realHeight. Width is pWidth, or the first ddisplay value when pWidth is not positive,
 * minus pmValue. Sizing runs on attach or through the public autoSetWidthAndHeight, and netPath is
 * loaded once XML inflation finishes.
 */
package com.syvedex.fs_lib.widget.other

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L

/**
* 按原始宽高比例自动设置尺寸的ImageView
*/
class AutoImageView : androidx.appcompat.widget.AppCompatImageView {

   var realWidth = -1

   var realHeight = -1

   var pWidth: Float = -1f

   var netPath = ""

   var pHeight = 0

   var pmValue: Float = 0.toFloat()

   constructor(context: Context) : this(context, null)

   /**
    * Overwrites all four sizing fields before resizing, so omitted arguments fall back to -1 or 0.
    * A call with no arguments therefore leaves the view unsized and only logs.
    */
   fun autoSetWidthAndHeight(realWidth: Int = -1,
                             realHeight: Int = -1,
                             pWidth: Float = -1f, pmValue: Float = 0f) {
      this.realWidth = realWidth
      this.realHeight = realHeight
      this.pWidth = pWidth
      this.pmValue = pmValue
      autoSetWidthAndHeight()
   }

   /**
    * 实例化使用初始化网络图片，
    * 如果图片地址是变量的就不需要使用这种方式的了
    */
   fun loadImg() {
      if (netPath.isNull()) {
         return
      }
      ImageLoad.loadImage(this, netPath)
   }

   @Override
   override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      autoSetWidthAndHeight()
   }

   @Override
   override fun onFinishInflate() {
      super.onFinishInflate()
      loadImg()
   }

   constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

   constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
      val ta = context.obtainStyledAttributes(set, R.styleable.AutoImageView)
      realWidth = ta.getInteger(R.styleable.AutoImageView_realWidth, -1)
      realHeight = ta.getInteger(R.styleable.AutoImageView_realHeight, -1)
      pWidth = ta.getDimension(R.styleable.AutoImageView_pWidth, -1f)
      pmValue = ta.getDimension(R.styleable.AutoImageView_pmValue, 0f)
      netPath = ta.getString(R.styleable.AutoImageView_netPath) ?: ""
      ta.recycle()
   }

   private fun autoSetWidthAndHeight() {
      if (realWidth > 0 && realHeight > 0) {
         /*获取最新组建属性*/
         val layoutParams = layoutParams ?: ViewGroup.LayoutParams(0, 0)
         var tempPWidth = pWidth
         val tempPmValue = pmValue
         //判断这个值 需要判断是否是获取屏幕宽度
         if (tempPWidth <= 0) tempPWidth = context.ddisplay[0].toFloat()
         val width = (tempPWidth - tempPmValue).toInt()
         // Multiplies before dividing to keep integer precision: realWidth 750, realHeight 300,
         // screen 1080 and pmValue 60 give width 1020 and height 408.
         pHeight = realHeight * width / realWidth
         layoutParams.width = width
         layoutParams.height = pHeight
         setLayoutParams(layoutParams)
      } else {
         L.i("AutoImageView realWidth <= 0 or realHeight <= 0")
      }
   }
}
