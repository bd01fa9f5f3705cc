/*
 * Supplies the images for Html.fromHtml in a TextView. getDrawable returns an empty
 * LevelListDrawable at once and starts a Glide bitmap load. When the bitmap arrives, it becomes
 * level 1 of that same holder and gets its bounds.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Html 中的图片：先返回空的占位 drawable，Glide 加载完成后按 TextView 的可用宽度缩放放入并重设文字
 */
class TextImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        Glide.with(textView).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                // Images are only ever shrunk. A 1000x500 image in a view with 600 px of content
                // width is drawn at 600x300. The image keeps its own width when it is narrower, or
                // when the view is not laid out yet (maxWidth of 0 or less).
                val width = if (maxWidth in 1 until resource.width) maxWidth else resource.width
                val height = resource.height * width / resource.width
                holder.addLevel(1, 1, BitmapDrawable(textView.resources, resource))
                holder.setBounds(0, 0, width, height)
                holder.level = 1
                // 重新设置文字，让 TextView 按图片的新尺寸重新排版
                textView.text = textView.text
            }

            // Left empty, so a cleared load leaves the holder's level and bounds as they were.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return holder
    }
}
