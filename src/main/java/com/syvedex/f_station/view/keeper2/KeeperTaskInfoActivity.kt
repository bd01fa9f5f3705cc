/*
 * Shows one keeper task's details and its progress steps, chosen by a task id and a type code
 * passed in as intent extras. initView reads those extras, sets the labels for the type, wires the
 * buttons, and calls resetSteps, which builds a fresh step view and asks the view model for data.
 * callAction routes incoming actions either to bindTaskInfo, which fills the fields and stores
 * taskInfo, or to the current step view. The click handlers read the stored taskInfo, so they do
 * nothing until a TaskInfoAction has arrived.
 */
package com.syvedex.f_station.view.keeper2

import unnamed.valueOrDefault
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperTaskInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperTaskInfoBinding
import com.syvedex.f_station.viewmodel.keeper2.KeeperTaskInfoViewModel
import com.syvedex.f_station.widget.keeper2.KeeperTaskStepView
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.jumpNewTask
import com.syvedex.fs_lib.extend.show
import unnamed.PeopleDialog
import unnamed.TaskAction2.TaskInfoAction
import unnamed.TaskAction2.TaskStepBottomAction
import unnamed.TaskAction2.TaskStepDefualtAction
import unnamed.TaskAction2.TaskStepTopAction

class KeeperTaskInfoActivity : FSVBActivity<ActivityKeeperTaskInfoBinding, KeeperTaskInfoViewModel>() {
    companion object Launcher {
        /**
         * Puts the id under "iId" and the type under "type", the two extras initView reads back.
         */
        fun start(context: Context, id: String, type: String) {
            context.jumpActivity(
                KeeperTaskInfoActivity::class.java,
                getMap().apply {
                    put("iId", id)
                    put("type", type)
                }
            )
        }

        /**
         * Same extras as start, but launched through jumpNewTask, and the context may be null.
         */
        fun startNewTask(context: Context?, id: String, type: String) {
            context.jumpNewTask(KeeperTaskInfoActivity::class.java,
                getMap().apply {
                    put("iId", id)
                    put("type", type)
                })
        }
    }

    /**
     * Stays "2" until initView overwrites it from the intent, which happens before resetSteps
     * copies it into the step view.
     */
    var type = "2"
    /**
     * Stays null until the first TaskInfoAction, so taps on the phone, member count or action
     * button do nothing before then.
     */
    var taskInfo: KeeperTaskInfoBean? = null


    private fun jumpToDetail() {
        if (taskInfo != null) {
            if (!taskInfo?.myOrderVO?.id.isNull()) {
                val id = taskInfo?.myOrderVO?.id!!
                // Type "2" opens KeeperTaskSubFireActivity; every other type, "1" and "3" through
                // "5" included, opens KeeperTaskSubActivity with the same order id.
                if (type == "2") {
                    KeeperTaskSubFireActivity.start(this, id)
                } else {
                    KeeperTaskSubActivity.start(this, id)
                }
            }
        }
    }

    // The step view is the only child of ktiStepLayout and is replaced on every reset
    private fun getStepView(): KeeperTaskStepView = vb.ktiStepLayout.getChildAt(0) as KeeperTaskStepView

    /**
     * Clears old children so the new step view is child 0, the index getStepView casts. The view
     * is added before the data request so that later step actions find it.
     */
    private fun resetSteps(id: String) {
        if (vb.ktiStepLayout.childCount > 0) {
            vb.ktiStepLayout.removeAllViews()
        }
        vb.ktiStepLayout.addView(
            KeeperTaskStepView(this).apply {
                layoutParams = (LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                // The step view gets this screen's type when it is created; changing type later
                // does not reach an existing step view.
                this.type = this@KeeperTaskInfoActivity.type
            }
        )
        vm?.getInfoData(id)
    }

    private fun bindTaskInfo(info: KeeperTaskInfoBean?) {
        taskInfo = info
        val infoInfo = info?.myOrderVO
        // An orderStatus of "0" picks ic_ki_i1; any other value, null included, picks ic_ki_i2.
        vb.ktiPic.setImageResource(if(infoInfo?.orderStatus == "0") R.drawable.ic_ki_i1 else R.drawable.ic_ki_i2)
        vb.ktiTitleTxt.text = infoInfo?.getStatusTitle()
        vb.ktiStateTxt.text = if (infoInfo?.orderStatus == "2") "已处理" else "待处理"
        vb.ktiDateTxt.text = info?.getStatusTime()
        // Status "2" sets both the "processed" text and the selected state; any other status shows
        // the pending text unselected.
        vb.ktiStateTxt.isSelected = infoInfo?.orderStatus == "2"
        vb.ktiAddressTxt.text = infoInfo?.targetName.valueOrDefault()
        vb.ktiServiceNameTxt.text = if (type == "5") "上门维修" else "${infoInfo?.targetName}需要首次安装设备服务"
        vb.ktiNameTxt.text = infoInfo?.orderDesc.valueOrDefault()
        vb.ktiTimeTxt.text = infoInfo?.reportAt.valueOrDefault()
        vb.ktiStationNameTxt.text =infoInfo?.microName.valueOrDefault()
        vb.ktiUPeopleTxt.text = infoInfo?.contact.valueOrDefault()
        vb.ktiUPhoneTxt.text = infoInfo?.tel.valueOrDefault()
        // autoSet gets false only when the status is "2", so a finished order turns off the detail
        // button.
        vb.ktiBtn.autoSet(infoInfo?.orderStatus != "2")

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to "2". A value outside "1" to "5" matches no branch and
        // keeps the layout's own labels and title.
        type = intent.getStringExtra("type") ?: "2"
        when(type) {
            "2" -> {
                setBarTitle("火警救援")
                vb.ktiAddressLab.text = "报警地址："
                vb.ktiNameLab.text = "报警名称："
                vb.ktiTimeLab.text = "报警时间："
            }
            "1" -> {
                setBarTitle("一键救助")
                vb.ktiAddressLab.text = "救援地址："
                vb.ktiNameLab.text = "救援名称："
                vb.ktiTimeLab.text = "提交时间："
            }
            "3" -> {
                setBarTitle("故障维修")
                vb.ktiAddressLab.text = "故障地址："
                vb.ktiNameLab.text = "故障名称："
                vb.ktiTimeLab.text = "上报时间："
            }
            "4" -> {
                initServiceBar()
            }
            "5" -> {
                initServiceBar()
            }
        }
        vb.ktiTelBtn.click {
            if (!taskInfo?.myOrderVO?.tel.isNull()) {
                (this@KeeperTaskInfoActivity).callPhone(taskInfo?.myOrderVO?.tel)
            }
        }
        vb.ktiCountTxt.click {
            if (!taskInfo?.memberList.isNullOrEmpty()) {
                // The list is checked non-empty above, so the dialog is never created with no
                // members.
                PeopleDialog.create(taskInfo?.memberList!!).show(supportFragmentManager, "KeeperPeopleDialog")
            }
        }
        vb.ktiBtn.setClick {
            jumpToDetail()
        }
        val iId = intent.getStringExtra("iId") ?: ""
        resetSteps(iId)
        // Each "keeper2TaskChange" event rebuilds the step view and requests the same iId again.
        initEvent<Any>("keeper2TaskChange") { resetSteps(iId) }
    }

    private fun initServiceBar(){
        // Shared by types "4" and "5". Only the title depends on the type, and the service section
        // is shown for both.
        setBarTitle(if (type == "4") "上门安装" else "维修工单")
        vb.ktiAddressLab.text = "服务地址："
        vb.ktiNameLab.text = "服务名称："
        vb.ktiServiceLayout.show()
        vb.ktiTimeLab.text = "提交时间："
    }

    override fun callAction(action: IAction?) {
        when(action) {
            is TaskInfoAction -> bindTaskInfo(action.info)
            is TaskStepTopAction -> getStepView().updateD1(action.time, action.list)
            is TaskStepDefualtAction -> getStepView().updateD2(action.time, action.list)
            is TaskStepBottomAction -> getStepView().updateD3(action.time, action.list)
        }
    }

    override fun getVMClass(): Class<KeeperTaskInfoViewModel> {
        return KeeperTaskInfoViewModel::class.java
    }
}
