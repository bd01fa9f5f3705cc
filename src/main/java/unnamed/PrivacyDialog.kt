/*
 * Builds the dialog body from string resources and turns the service-agreement and user-privacy
 * phrases inside the content string into clickable spans that open web pages. The two buttons are
 * then wired to the listener, and onStart disables cancelling and sizes the window to 80% of the
 * first ddisplay value.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.DialogPrivacyBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getStringById

/**
 * Modal dialog that shows the privacy text with two tappable links. Either button calls the click
 * listener with the tapped view, then closes the dialog.
 */
class PrivacyDialog : BaseVBDialog<DialogPrivacyBinding>() {
    override fun init(view: View, savedInstanceState: Bundle?) {

        // Both phrase strings must appear word for word in the content string, because indexOf
        // supplies the start offset of each span.
        val serviceAgreement: String = getStringById(R.string.str_login_str2)
        val userPrivacy: String = getStringById(R.string.str_login_str4)
        val content: String = getStringById(R.string.str_privacy_tt1)
        val contentStr: String = getStringById(R.string.str_privacy_content)


        val index1 = contentStr.indexOf(serviceAgreement)
        val index2 = contentStr.indexOf(userPrivacy)
        val index3 = contentStr.indexOf(content)
            // For example, a phrase found at offset 10 with length 6 gets a span over characters
            // 10 to 15, with the end excluded.
            val spannableString = SpannableString(contentStr)
            spannableString.setSpan(
                ServiceAgreementSpan(view),
                index1, index1 + serviceAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UserPrivacySpan(view),
                index2, index2 + userPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
            vb?.dialogPrivacyContentTxt?.movementMethod = LinkMovementMethod.getInstance()
            vb?.dialogPrivacyContentTxt?.highlightColor = Color.parseColor("#B9B9B9")
            vb?.dialogPrivacyContentTxt?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            vb?.dialogPrivacyContentTxt?.text = spannableString

        vb?.dialogPrivacyCancelTxt?.click(){
            dialogChildClickListener?.invoke(it,null)
            dismiss()
        }

        vb?.dialogPrivacyDownTxt?.click(){
            dialogChildClickListener?.invoke(it,null)
            dismiss()
        }

    }

    override fun childUserFatherStart(): Boolean {
        return false
    }
    override fun onStart() {
        super.onStart()
        // Because the dialog is not cancelable, neither the back key nor a touch outside the
        // window closes it.
        dialog?.setCancelable(false)
        // A ddisplay[0] of 1080 gives a window width of 864, and the height wraps the content.
        val windowWidth = (requireContext().ddisplay[0] * 0.8f).toInt()
        dialog?.window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
