/*
 * Collects a rectification record for one daily item (a date and time, a result text and up to
 * four photos or videos) and submits it through DangerChangeViewModel. The submit button starts
 * disabled; every change to any of the three inputs goes through updateRecord, which asks the view
 * model to recheck whether submitting is allowed. Pressing the button opens a confirm dialog, and
 * only its confirm button calls submitRecord. When the view model reports ChangeSuccessAction, a
 * success dialog appears, and a click on it sends an event carrying dailyId and closes the screen.
 */
package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDangerChangeBinding
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.daily.DangerChangeViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.showDateDialog
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.DateUtil
import unnamed.DangerAction
import unnamed.SuccessDialog
import unnamed.checkPermission

class DangerChangeActivity: FSVBActivity<ActivityDangerChangeBinding, DangerChangeViewModel>() {

    companion object{
        /**
         * Passes the id under the key "dailyId", which initView reads back from the intent.
         */
        fun start(context: Context, id:String) {
            context.jumpActivity(DangerChangeActivity::class.java, getMap().apply {
                put("dailyId", id)
            })
        }
    }

    //dailyId
    private var dailyId:String? = ""
    //日期选择器数组[年、月、日、时、分、秒]
    private val dateFlags by lazy {
        // All six flags are true, so the dialog picks year through second, matching datePattern.
        booleanArrayOf(true, true, true, true, true, true)
    }
    private val datePattern = "yyyy-MM-dd HH:mm:ss"
    private var currentDate = ""

    override fun getVMClass(): Class<DangerChangeViewModel> {
        return DangerChangeViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("隐患整改")
        dailyId = intent.getStringExtra("dailyId")
        // Disables the button before any input has been checked.
        viewCanNotClickState()
        //--------------------父组件监听区域-------------------------------
        //时间
        vb.dcTimeLayout.click{
            val title = "重置"
            // The cancel button acts as a reset that clears the date to "" rather than only
            // closing the dialog.
            this@DangerChangeActivity.showDateDialog(typeArray = dateFlags,
                cancleStr = title, cancelColor = R.color.C41335, cancelBlock = {
                    setDate("")
                }, selectResult = {
                    //点击确定
                    setDate(it.format(pattern = datePattern))
                })
        }

        //整改结果输入
        vb.dcResultEdit.watcher{
            // Each text change rechecks with the new text, while the date and photo arguments fall
            // back to their current values.
            textChanged { s, _, _, _ ->
                updateRecord(s1 = s.toString())
            }
        }
        vb.dcClearPic.click {
            // Clearing the text also fires the watcher above, so the submit state is rechecked.
            vb.dcResultEdit.setText(null)
        }
        //确定
        vb.dcBtn.setClick {
            showConfirmDialog()
        }

        initPhotoList()
        // Defaults to the current time in datePattern, and setDate runs the first submit check.
        setDate(DateUtil.getDate(datePattern))
    }

    private fun initPhotoList() {
        val layoutManager = GridLayoutManager(this, 4)
        vb.dcPhotoView.apply {
            config(
                layoutManager, space = 20,
                maxCount = 4
            )
            setScrollingEnabled()

            startInit()
            //添加
            addClick = { this@DangerChangeActivity.showPhotoSelectDialog() }
            //删除
            delete = {
                updateRecord(list = it)
            }
            //视频播放
            videoPlay = {
                VideoActivity.launchVideo(this@DangerChangeActivity, "file://" + it.picFile?.path, "")
            }
            //已选结果
            result = {
                updateRecord(list = it)
            }
        }
    }

    private fun showConfirmDialog() {
        // Makes the dialog 70% of ddisplay[0] wide, for example 1080 * 0.7 = 756.
        showTipDialogByAny(R.layout.dialog_confirm, width = (ddisplay[0] * 0.7).toInt())
        { view, dialog ->
            view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.setText(R.string.str_dialog_confirm_title2)
            view.findViewById<View>(R.id.dialogConfirmCancelBtn)?.click {
                dialog?.dismiss()
            }
            view.findViewById<View>(R.id.dialogConfirmDownBtn)?.click {
                dialog?.dismiss()
                submitRecord()
            }
        }
    }

    private fun setDate(d: String) {
        currentDate = d
        vb.dcTimeTxt.text = currentDate
        updateRecord(s = currentDate)
    }


    /**
     * The defaults read the current UI, so callers pass only the field that changed; the date
     * default is correct because setDate writes dcTimeTxt first.
     */
    private fun updateRecord(s:String? = vb.dcTimeTxt.toStr(),s1:String? = vb.dcResultEdit.toStr(),
                             list:List<PicInfoBean>?= vb.dcPhotoView.getSelectedRealLocalData()){
        vm?.checkSubmitEnabled(s,s1,list)
    }

    private fun submitRecord() {
        // Sends currentDate, which setDate keeps equal to the text shown in dcTimeTxt.
        vm?.uploadAndSubmit(dailyId,currentDate,vb.dcResultEdit.toStr(), vb.dcPhotoView.getSelectedRealLocalData())
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is DangerAction.ChangeSuccessAction -> {
                showSuccessDialog()
            }
        }
    }

    private  fun showSuccessDialog(){
        val os = SuccessDialog.newInstance(5)
        os.setDialogChildClickListener{ _, _ ->
            os.sendEvent("dangerChangeSuccess", dailyId?:"")
            finish()
        }
        os.show(supportFragmentManager,"SuccessDialog")
    }

    override fun viewCanNotClickState() {
        vb.dcBtn.enableClick(false)
    }

    override fun viewCanClickState() {
        vb.dcBtn.enableClick(true)
    }

    private fun showPhotoSelectDialog(){
        // Opens the photo picker only through checkPermission's block.
        checkPermission{
            vb.dcPhotoView.showPhotoSelectDialog()
        }
    }

}
