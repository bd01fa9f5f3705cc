/*
 * Collects a company name, a province/city/district choice, an address and a user name, and
 * re-runs the view model's form check after every text edit and after each area pick.
 * viewCanClickState and viewCanNotClickState turn the submit button on or off. The area dialog's
 * callback stores the three parts and their joined text, which submitForm uses as its default.
 * Button one asks the view model to download help images, and the resulting DownloadAction saves
 * them through ImageSaver. Button two submits all fields; a SubmitAction then opens the result
 * screen and closes this one.
 */
package com.syvedex.f_station.view.keeper

import android.os.Bundle
import com.syvedex.f_station.databinding.ActivityKeeperCBinding
import com.syvedex.f_station.dialog.AreaDialog
import com.syvedex.f_station.viewmodel.keeper.KeeperCViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import unnamed.HomeDataProvider
import unnamed.ImageSaver
import unnamed.TaskAction
import unnamed.UserPreferences

class KeeperCActivity : KeeperServiceActivity<ActivityKeeperCBinding, KeeperCViewModel>() {
    /**
     * Created only on the first download click, so a DownloadAction arriving before then does
     * nothing because of the safe call.
     */
    private var tipDialog: ImageSaver? = null
    private var areaDialog: AreaDialog? = null

    //省
    private var province: String = ""
    //市
    private var city: String = ""
    //区
    private var area: String = ""
    //省市区
    private var areaText: String = ""

    override fun getVMClass(): Class<KeeperCViewModel> = KeeperCViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("企业信息")

        areaDialog = AreaDialog(this)
        lifecycle.addObserver(areaDialog!!)
        vb.kcUPhoneTxt.text = UserPreferences.getPhone()
        vb.kcNameEdit.watcher {
            // Only the edited field is passed; the other arguments default to the current widget
            // contents.
            textChanged { ss, _, _, _ ->
                submitForm(name = ss.toString())
            }
        }
        // The parts are joined with no separator, e.g. "A", "B", "C" gives "ABC". applyAreaText
        // runs before submitForm so that the default areaText already holds the new value.
        areaDialog?.callback = { pro, city, area ->
            applyAreaText(pro + city + area)
            province = pro
            this.city = city
            this.area = area
            submitForm()
        }
        vb.kcAddressEdit.watcher {
            textChanged { ss, _, _, _ ->
                submitForm(address = ss.toString())
            }
        }
        vb.kcAreaLayout.click { hideKeyboardAndAreaDialog() }
        vb.kcUNameEdit.watcher {
            textChanged { ss, _, _, _ ->
                submitForm(uName = ss.toString())
            }
        }
        vb.kcBtnLayout.run {
            setBtn1("下载合同")
            setBtn2("确定提交")
            btn1Click = {
                showConfirmDialog()
            }
            btn2Click = {
                vm?.submitData(
                    vb.kcNameEdit.toStr(),
                    province,
                    city,
                    area,
                    vb.kcAddressEdit.toStr(),
                    vb.kcUNameEdit.toStr()
                )
            }
        }
    }

    override fun viewCanClickState() {
        vb.kcBtnLayout.setBtn2State(true)
    }

    override fun viewCanNotClickState() {
        vb.kcBtnLayout.setBtn2State(false)
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is TaskAction.DownloadAction -> {
                tipDialog?.saveImagesToAlbum(action.list)
            }
            is TaskAction.SubmitAction -> {
                KeeperResultActivity.launch(this, true, false, action.id)
                // Finishing stops Back from returning to a form that has already been submitted.
                finish()
            }
        }
    }

    private fun applyAreaText(text: String) {
        areaText = text
        vb.kcAreaTxt.setText(areaText)
    }


    /**
     * The area is checked only as one joined string, while the submit button sends the three
     * stored parts separately.
     */
    private fun submitForm(
        name: String = vb.kcNameEdit.toStr(),
        areaText: String = this.areaText,
        address: String = vb.kcAddressEdit.toStr(),
        uName: String = vb.kcUNameEdit.toStr()
    ) {
        vm?.checkFormValid(name, areaText, address, uName)
    }

    private fun hideKeyboardAndAreaDialog() {
        closeKeyboard()
        areaDialog?.show()
    }

    private fun showConfirmDialog() {
        // One ImageSaver is reused across repeated clicks.
        if (tipDialog == null) tipDialog = ImageSaver(this)
        tipDialog?.runOnActivity {
            vm?.downloadFiles(HomeDataProvider.getHelpImageUrls())
        }
    }

}
