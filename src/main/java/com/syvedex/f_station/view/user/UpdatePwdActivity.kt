/*
 * Screen where the user requests and enters an SMS code for UpdatePwdViewModel to check, shared by
 * the change-password and change-phone flows. The start helper stores the flow type under "type",
 * and initView reads it into pageType. When the code check succeeds, navigateNext opens
 * UpdateNPActivity for type 1 or UpdatePhoneActivity for any other type.
 */
package com.syvedex.f_station.view.user

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityUpdatePwdBinding
import com.syvedex.f_station.viewmodel.user.UpdatePwdViewModel
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import androidx.collection.ArrayMap

/**
 * 修改密码&修改手机号时验证手机号界面
 */
class UpdatePwdActivity : FSVBActivity<ActivityUpdatePwdBinding, UpdatePwdViewModel>() {

    /** 用于区分修改密码还是修改手机号，两个功能公用此界面 */
    var pageType = 1

    override fun initView(bundle: Bundle?) {
        // A missing extra falls back to 1, so the page defaults to the password flow.
        pageType = intent.getIntExtra("type", 1)

        setBarTitle(if (pageType == PAGE_TYPE_UPDATE_PWD) "修改密码" else "更换手机号")


        vb.updatePwdCodeEdit.watcher {
            textChanged { str, _, _, _ ->
                vb.updatePwdBtn.enableClick(!str.toString().isNull())
            }
        }

        vb.updatePwdCodeView.click {
            vm?.sendMsg()
        }

        vb.updatePwdBtn.setClick {
            vm?.checkPhoneCode(vb.updatePwdCodeEdit.toStr())
        }
    }

    /**
     * 导航到下一步
     */
    fun navigateNext() {
        if (pageType == PAGE_TYPE_UPDATE_PWD) {
            //跳更新密码界面
            UpdateNPActivity.start(this@UpdatePwdActivity, 2)
        } else {
            // Any other pageType, including 2, lands here.
            jumpActivity(UpdatePhoneActivity::class.java)
        }
    }

    override fun sthSuccess(data: Any?) {
        when (data) {
            is Int -> {
                when (data) {
                    // 0 and 1 match the values of UpdatePhoneActivity's SEND_MSG_OK and CHECK_OK.
                    0 -> vb.updatePwdCodeView.startAnim()
                    1 -> navigateNext()
                    else -> L.e("UpdatePwdActivity.sthSuccess() data error...")
                }
            }
            else -> L.e("UpdatePwdActivity.sthSuccess() data error...")
        }
    }

    override fun getVMClass(): Class<UpdatePwdViewModel> {
        return UpdatePwdViewModel::class.java
    }

    companion object {
        private const val PAGE_TYPE_UPDATE_PWD = 1

        /**
         * 跳转该界面
         * @param type 1修改密码，2更换手机号
         */
        fun start(context: Context, type: Int) {
            // For example, start(context, 2) stores type = 2, so the screen shows the phone title
            // and a checked code leads to UpdatePhoneActivity.
            context.jumpActivity(UpdatePwdActivity::class.java, ArrayMap<String, Any>().apply {
                put("type", type)
            })
        }
    }
}
