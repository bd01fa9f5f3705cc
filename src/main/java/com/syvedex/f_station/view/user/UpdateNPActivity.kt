/*
 * Edits either the user's name or password on one screen, chosen by the "type" extra passed to
 * start. The extra sets the title, which edit box is set up, and which save path the "保存" menu
 * item runs. Saving checks the input locally, then calls the view model. The view model reports an
 * Int to sthSuccess: 0 opens a non-cancelable re-login dialog and 1 shows a toast and closes.
 */
package com.syvedex.f_station.view.user

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityUpdateNPBinding
import com.syvedex.f_station.viewmodel.user.UpdateNPViewModel
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.checkPwd
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.util.sys.L
import unnamed.LoginManager
import androidx.collection.ArrayMap
import unnamed.UserPreferences

/**
 * 修改昵称或密码有差
 * 1.头部menu菜单
 * 2.输入框
 */
class UpdateNPActivity : FSVBActivity<ActivityUpdateNPBinding, UpdateNPViewModel>() {
    /**
     * Any value other than 1 is treated as password mode by the title, by onMenuItemClick and by
     * sthSuccess.
     */
    var updateType = 1  // 1: 更新昵称  2:更新密码

    companion object {
        fun start(context: Context, type: Int) {
            // The type travels under the key "type", which initView reads back with a default of
            // 1.
            val e = ArrayMap<String, Any>().apply { put("type", type) }
            context.jumpActivity(UpdateNPActivity::class.java, e)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateType = intent.getIntExtra("type", 1)
        setBarTitle(if (updateType == 1) "修改姓名" else "修改密码")


        vb.apply {
            updateNpNameEdit.apply {
                // The current full name is shown as the hint, not as text, so saving without
                // typing leaves the box empty.
                setHint(UserPreferences.getFullName())
                autoSet(updateType == 1)
            }
            updateNpPwdEdit.autoSet(updateType == 2)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        menu?.findItem(R.id.menu_common)?.title = "保存"
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_common) {
            // The keyboard is closed before saving in both modes; the click is then always passed
            // to super and its result returned.
            closeKeyboard()
            if (updateType == 1) {
                saveName()
            } else {
                savePassword()
            }
        }
        return super.onMenuItemClick(item)
    }

    fun saveName() {
        val name = vb.updateNpNameEdit.toStr()
        // An empty name shows the hint toast and sends no request.
        if (name.isNull()) {
            showToast(R.string.str_update_name_hint)
        } else {
            vm?.changeFullName(name)
        }
    }

    fun savePassword() {
        // If checkPwd() fails, no request is sent.
        if (vb.updateNpPwdEdit.checkPwd()) {
            vm?.changePwd(vb.updateNpPwdEdit.toStr())
        }
    }

    fun showReLoginDialog() {
        // Not cancelable, so the user can only leave through its button, which logs out, sends the
        // "loginOut" event and then opens login.
        SystemDialog(this, cancelable = false)
                .showDialog1({
                    UserPreferences.logout(this@UpdateNPActivity)
                    (this@UpdateNPActivity).sendEvent("loginOut", true)
                    LoginManager.getInstance().login(this@UpdateNPActivity, "ChangeNewPhone_ChangeNewPwd_DestoryUser")
                }, "您的密码已修改，为了您的账号安全，请您重新登录！", "我知道了")
    }

    override fun sthSuccess(data: Any?) {
        // A null or non-Int value falls to the else branch and is only logged.
        val code = data as? Int
        when (code) {
            0 -> showReLoginDialog()
            1 -> {
                showToast("修改成功")
                finish()
            }
            else -> L.e("UpdateNPActivity.sthSuccess() data error...")
        }
    }

    override fun getVMClass(): Class<UpdateNPViewModel> = UpdateNPViewModel::class.java
}
