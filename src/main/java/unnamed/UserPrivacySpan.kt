/*
 * A clickable span that opens the user privacy policy page in WebActivity and styles its text as
 * bold sans-serif in the base color, 14 dp in size, with no underline.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getColorById

class UserPrivacySpan(val view: View): ClickableSpan() {
    /**
     * The launch uses the context of the view given to the constructor, whichever widget was
     * tapped.
     */
    override fun onClick(widget: View) {
        WebActivity.launch(view.context,"用户隐私政策","https://cdn.platform.example/help-station/fs_service_new.html")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isUnderlineText = false
            this.typeface = typeface
            textSize = 14f.dip2px().toFloat()
            color = getColorById(R.color.baseColor)

        }
        // Copying the whole paint overrides the underline and colour set by the superclass call
        // above.
        ds.set(mPaint)
    }
}
