/*
 * Runs the feedback screen for one task, whose id arrives as the "subId" extra, where the user
 * enters a result text, attaches photos or videos and can tick a box. Each text edit, media
 * deletion or media result makes updateSubmitState pass the current text and media to the view
 * model's publishSubmitState. The submit button calls submit directly, or shows a confirmation
 * dialog first when the box is ticked. submit hands the id, text, media and box state to the view
 * model's uploadThenSubmit. A returned TaskSubtAction makes callAction send change events and
 * close the screen.
 */
package com.syvedex.f_station.view.keeper2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperTaskSubBinding
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.keeper2.KeeperTaskSubViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import unnamed.FireAction
import unnamed.checkPermission

class KeeperTaskSubActivity : FSVBActivity<ActivityKeeperTaskSubBinding, KeeperTaskSubViewModel>() {
    // data
    private var equipAdapter = ""

    /**
     * 发布[提交]状态
     */
    private fun updateSubmitState(){
        // The text and media are read again on each call, so the view model always gets the whole
        // current state rather than only what changed.
        val recheckDesc = vb.ktsResultEdit.toStr()
        val realLocalData = vb.ktsPhotoView.getSelectedRealLocalData()
        vm?.publishSubmitState(recheckDesc, realLocalData)
    }

    private fun initPhotoView() {
        val (screenW, _) = ddisplay
        // For example, a 1080 px screen with a 16 px default padding gives 1080 - 64 = 1016 px.
        val photoWidth = (screenW - getDimenById(R.dimen.default_padding) * 4)
        val gridLayoutManager = GridLayoutManager(this@KeeperTaskSubActivity, 4)
        vb.ktsPhotoView.apply {
            config(gridLayoutManager, 20, photoWidth, 4)
            setScrollingEnabled() // 启用滚动
            startInit()
            addClick = { // 添加图片
                this@KeeperTaskSubActivity.checkPermission {
                    vb.ktsPhotoView.showPhotoSelectDialog()
                }
            }
            delete = { // 删除图片
                updateSubmitState()
            }
            videoPlay = { // 视频播放
                val picPath = "file://${it.picFile?.path}"
                VideoActivity.launchVideo(this@KeeperTaskSubActivity, picPath, "")
            }
            result = {
                updateSubmitState()
            }
        }
    }

    private fun showConfirmDialog() {
        // The dialog is 70% of the screen width, so a 1080 px screen gives 756 px.
        showTipDialogByAny(R.layout.dialog_confirm, width = (ddisplay[0] * 0.7).toInt()) { viewDialog, dialog ->
            viewDialog.findViewById<TextView>(R.id.dialogConfirmTitleTxt).setText(R.string.str_dialog_confirm_title4)
            viewDialog.findViewById<View>(R.id.dialogConfirmCancelBtn).click {
                dialog?.dismiss()
            }
            viewDialog.findViewById<View>(R.id.dialogConfirmDownBtn).click{
                // The dialog is closed before submit runs, so it does not stay open during the
                // upload.
                dialog?.dismiss()
                submit()
            }
        }
    }

    private fun submit() {
        vm?.uploadThenSubmit(
            equipAdapter,
            vb.ktsResultEdit.toStr(),
            vb.ktsPhotoView.getSelectedRealLocalData(),
            vb.ktsBox.isChecked()
        )
    }

    override fun callAction(action: IAction?) {
        when(action){
            is FireAction.TaskSubtAction -> {
                // The list is told about the change before finish(); the extra
                // "keeper2TaskListSubDown" event goes out only when the action reports isDown.
                sendEvent("keeper2TaskChange", equipAdapter)
                if (action.isDown){
                    sendEvent("keeper2TaskListSubDown", equipAdapter)
                }
                finish()
            }
        }
    }

    override fun initView(state: Bundle?) {
        setBarTitle("处理反馈")
        // The same "subId" key that start puts into the launch map.
        equipAdapter = intent.getStringExtra("subId") ?: ""
        vb.ktsResultEdit.watcher {
            textChanged { str, start, before, count ->
                updateSubmitState()
            }
        }
        initPhotoView()
        vb.ktsBoxLayout.setOnClickListener {
            // Tapping anywhere in the row flips the box, and its state decides whether a
            // confirmation is shown and is sent with the submit.
            vb.ktsBox.isChecked = !vb.ktsBox.isChecked
        }

        vb.ktsBtnLayout.setClick { // 提交
            // When the box is ticked, submitting needs an extra confirmation; otherwise it goes
            // straight to submit.
            if (vb.ktsBox.isChecked()){
                showConfirmDialog()
            }else{
                submit()
            }
        }
    }

    override fun viewCanClickState() {
        vb.ktsBtnLayout.enableClick(true)
    }

    override fun viewCanNotClickState() {
        vb.ktsBtnLayout.enableClick(false)
    }

    override fun getVMClass(): Class<KeeperTaskSubViewModel> {
        return KeeperTaskSubViewModel::class.java
    }

    companion object KeeperTaskLauncher {
        fun start(context: Context, subId: String) {
            val map = getMap()
            map.put("subId", subId)
            context.jumpActivity(KeeperTaskSubActivity::class.java, map)
        }
    }
}
