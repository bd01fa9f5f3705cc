/*
 * Screen for entering a new phone number and its SMS code, then submitting the change through
 * UpdatePhoneViewModel. Every edit in either field sends both current values to the view model's
 * checkInput. The submit button is enabled or disabled only through the viewCanClickState and
 * viewCanNotClickState overrides. Int results come back to sthSuccess: SEND_MSG_OK starts the code
 * button's animation, and CHECK_OK opens the relogin dialog.
 */
package com.syvedex.f_station.view.user

import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityUpdatePhoneBinding
import com.syvedex.f_station.viewmodel.user.UpdatePhoneViewModel
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.checkPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import unnamed.LoginManager
import unnamed.UserPreferences

class UpdatePhoneActivity : FSVBActivity<ActivityUpdatePhoneBinding, UpdatePhoneViewModel>() {

	override fun initView(bundle: Bundle?) {
		setBarTitle("更换手机号")

		vb.updatePhonePhoneEdit.watcher {
			// Only the edited field is passed; the other argument defaults to its field's current
			// text, so checkInput gets both values.
			textChanged { str, _, _, _ ->
				submitChange(phone = str.toString())
			}
		}

		vb.updatePhoneCodeEdit.watcher {
			textChanged { str, _, _, _ ->
				submitChange(code = str.toString())
			}
		}

		vb.updatePhoneCodeView.click {
			// A code is requested only if checkPhone accepts the entered number.
			if (vb.updatePhonePhoneEdit.checkPhone()) {
				vm?.sendMsg(vb.updatePhonePhoneEdit.toStr(), CHANGE_PHONE_MSG_CODE)
			}
		}

		vb.updatePhoneBtn.setClick {
			vm?.changePhone(vb.updatePhonePhoneEdit.toStr(), vb.updatePhoneCodeEdit.toStr())
		}
	}

	/**
	 * 输入变化时交给ViewModel校验
	 */
	fun submitChange(
		phone: String = vb.updatePhonePhoneEdit.toStr(),
		code: String = vb.updatePhoneCodeEdit.toStr()
	) {
		vm?.checkInput(phone, code)
	}

	override fun sthSuccess(data: Any?) {
		// A non-Int payload, or an Int other than the two known codes, is only logged.
		when (data) {
			is Int -> {
				when (data) {
					SEND_MSG_OK -> vb.updatePhoneCodeView.startAnim()
					CHECK_OK -> {
						//显示重新登录dialog
						showReloginDialog()
					}
					else -> L.e("UpdatePhoneActivity.sthSuccess() data error...")
				}
			}
			else -> L.e("UpdatePhoneActivity.sthSuccess() data error...")
		}
	}


	override fun viewCanClickState() {
		vb.updatePhoneBtn.enableClick(true)
	}

	override fun viewCanNotClickState() {
		vb.updatePhoneBtn.enableClick(false)
	}

	/**
	 * 显示重新登录dialog
	 */
	fun showReloginDialog() {
		// The dialog is built with cancelable = false; its confirm action clears the stored login,
		// posts a "loginOut" event and sends the user back home.
		SystemDialog(this, cancelable = false).showDialog1(
			{
				UserPreferences.logout(this)
				sendEvent("loginOut", true)
				LoginManager.getInstance().backHome(this, "ChangeNewPhone_ChangeNewPwd_DestoryUser")
			},
			message = "您的手机号已修改，为了您的账号安全，请您重新登录！",
			confirmButton = "我知道了"
		)
	}

	companion object {
		const val CHANGE_PHONE_MSG_CODE = 2		// 修改手机号发送验证码
		/**
		 * These are the Int results matched in sthSuccess.
		 */
		const val SEND_MSG_OK = 0
		const val CHECK_OK = 1
	}

	override fun getVMClass(): Class<UpdatePhoneViewModel> {
		return UpdatePhoneViewModel::class.java
	}
}
