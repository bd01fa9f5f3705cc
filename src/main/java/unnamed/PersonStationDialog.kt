/*
 * Shows a dialog with a site's name, address and phone, read from the UserSiteVOBean that
 * newInstance stores in the arguments. One button dismisses the dialog; the other places a call
 * and then dismisses it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.syvedex.f_station.bean.UserSiteVOBean
import com.syvedex.f_station.databinding.DialogPersonStationBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.isNull

/**
 * 个体户单位
 */
class PersonStationDialog : BaseVBDialog<DialogPersonStationBinding>() {

    companion object {

        fun newInstance(bean: UserSiteVOBean): PersonStationDialog {
            val args =  Bundle().apply {
                // This "bean" key must match the key that init reads back, or init gets a null
                // bean.
                putParcelable("bean", bean)
            }
            return PersonStationDialog().apply {
                arguments = args
            }
        }

    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val bean = arguments?.getParcelable<UserSiteVOBean>("bean")
        vb?.apply {
            dialogPSNameTxt.text = bean?.siteName
            dialogPSAddressTxt.text = String.format("地址：%s", bean?.addr.valueOrDefault())
            // When the bean has no phone, a fixed fallback number is shown, and the call button
            // dials the same digits without the dashes.
            val tel = if (bean?.tel.isNull()) "400-0000-000" else bean!!.tel
            dialogPSTelTxt.text = String.format("电话：%s（24H）", tel)
            dialogPSCancelBtn.click {
                dismiss()
            }
            dialogPSTelBtn.click {
                if (bean?.tel.isNull()) {
                    requireContext().callPhone("4000000000")
                } else {
                    requireContext().callPhone(bean?.tel)
                }
                dismiss()
            }
        }
    }

}
