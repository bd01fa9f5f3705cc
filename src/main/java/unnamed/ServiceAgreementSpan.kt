/*
 * A clickable span that opens the service agreement page in WebActivity and draws its text in bold
 * sans-serif, without underline, in the base color, at 14 dp converted to pixels.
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

/**
 * The page is launched from the stored view's context, not from the widget passed to onClick.
 */
class ServiceAgreementSpan(val view: View): ClickableSpan() {
    override fun onClick(widget: View) {
        WebActivity.launch(view.context,"平台服务协议","https://cdn.platform.example/VZservice/VZservice.html")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 设置字体
            isUnderlineText = false
            this.typeface = typeface
            textSize = 14f.dip2px().toFloat()
            color = getColorById(R.color.baseColor)

        }
        // ds.set copies every attribute of mPaint, so it replaces what super.updateDrawState
        // applied.
        ds.set(mPaint)
    }
}
