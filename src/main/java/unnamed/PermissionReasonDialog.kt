/*
 * Shows why a permission is needed: location text for type 1, otherwise the camera, storage and
 * audio reasons on three lines. The outcome goes to dialogChildClickListener: confirm sends (view,
 * 1), and a dismiss that came from neither button sends (null, -1). The clicked flag keeps
 * onDismiss from reporting again after a button was pressed.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.DialogPermissioinReasonBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getStringById

class PermissionReasonDialog : BaseVBDialog<DialogPermissioinReasonBinding>() {
    private var clicked = false
    override fun init(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key yield -1, which takes the three-reason branch.
        val permissionType = arguments?.getInt("permissionType", -1) ?: -1
        if(permissionType == 1) {
            vb?.dialogPrContentTxt?.setText(R.string.str_permission_location)
        }else {
            val cameraReason = getStringById(R.string.str_permission_camear)
            val storageReason = getStringById(R.string.str_permission_sd)
            val audioReason = getStringById(R.string.str_permission_audio)
            // %n inserts the platform line separator between the three reasons.
            vb?.dialogPrContentTxt?.text = String.format("%s%n%s%n%s", cameraReason, storageReason, audioReason)
        }

        vb?.dialogPrCancelTxt?.let {
            it.text = "取消"
            it.click {
                clicked = true
                // Only type 1 reports cancel; for other types clicked also silences onDismiss, so
                // nothing is reported at all.
                if(permissionType == 1) {
                    dialogChildClickListener?.invoke(null, -1)
                }
                dismiss()
            }
        }

        vb?.dialogPrDownTxt?.let {
            it.text = "确定"
            it.click {
                clicked = true
                dialogChildClickListener?.invoke(it, 1)
                dismiss()
            }
        }

    }

    companion object {
        fun newInstance(permissionType : Int) : PermissionReasonDialog {
            val bundle = Bundle()
            bundle.putInt("permissionType", permissionType)
            val dialog = PermissionReasonDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if(!clicked) {
            dialogChildClickListener?.invoke(null, -1)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        // Outside taps must not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        super.onStart()
    }
}
