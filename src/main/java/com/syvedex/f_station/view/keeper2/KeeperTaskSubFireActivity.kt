/*
 * Collects a feedback report for one sub fire task from two grids of key-value options, a photo
 * and video picker and a free-text field. The task id comes in through the intent extra written by
 * Launcher.start. On start the view model is asked for the options, which return through
 * callAction as FireKeyValueAction and fill both adapters. Each option click or photo change calls
 * submit, which passes the current selections to updateSubmitState. Confirming the dialog sends
 * everything to uploadAndSubmit, and a TaskSubtAction reply posts two events carrying the id and
 * closes the screen.
 */
package com.syvedex.f_station.view.keeper2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperTaskSubFireBinding
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.keeper2.KeeperTaskSubFireViewModel
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toStr

import unnamed.FireAction
import unnamed.checkPermission

class KeeperTaskSubFireActivity : FSVBActivity<ActivityKeeperTaskSubFireBinding, KeeperTaskSubFireViewModel>() {

    companion object Launcher {
        fun start(context: Context,subFireId:String) {
            val map = getMap()
            // The key "subFireId" must match the key initView reads back from the intent.
            map["subFireId"] = subFireId
            context.jumpActivity(
                KeeperTaskSubFireActivity::class.java,
                map
            )
        }
    }

    private var subFireId = ""
    private var firstAdapter :KeyValueCheckAdapter?=null
    private var secondAdapter :KeyValueCheckAdapter?=null
    override fun initView(bundle: Bundle?) {
        setBarTitle("处理反馈")
        // A missing extra becomes an empty string, which is then passed unchanged to
        // uploadAndSubmit and to both events.
        subFireId = intent.getStringExtra("subFireId")?:""
        initAdapters()
        initPhotoView()
        // The options are requested only after initAdapters has run, because callAction writes
        // into the adapters through safe calls and would silently drop the result if they were
        // still null.
        vm?.getKeyValues()
        vb.ktsfBtnLayout.setClick { 
            showConfirmDialog()
        }
    }

    private fun initPhotoView() {
        // The grid width is the first ddisplay entry minus four default paddings, and config
        // receives it together with a four-column layout.
        val i = ddisplay[0]-getDimenById(R.dimen.default_padding)*4
        val p = GridLayoutManager(this,4)
        vb.ktsfPhotoView.config(p,20,i,4)
        vb.ktsfPhotoView.setScrollingEnabled()
        vb.ktsfPhotoView.startInit()
        vb.ktsfPhotoView.addClick = { 
            checkPermission {
                vb.ktsfPhotoView.showPhotoSelectDialog()
            }
        }
        // Deleting a photo and receiving a new pick both rerun submit, so the submit state always
        // follows the current photo list.
        vb.ktsfPhotoView.delete = {
            submit()
        }
        vb.ktsfPhotoView.videoPlay = {
            VideoActivity.launchVideo(this@KeeperTaskSubFireActivity,"file://${it.picFile?.path}","")
        }
        vb.ktsfPhotoView.result = {
            submit()
        }
    }

    private fun initAdapters() {
        // The default constructor argument makes the first grid single-select, while the second
        // grid passes false and lets items toggle independently.
        firstAdapter = KeyValueCheckAdapter().apply {
            sth2 = { _, position ->
                submit()
            }
        }
        vb.ktsfRV1.layoutManager = GridLayoutManager(this,2)
        vb.ktsfRV1.adapter = firstAdapter

        secondAdapter = KeyValueCheckAdapter(false).apply {
            sth2 = { _, position ->
                submit()
            }
        }
        vb.ktsfRV2.layoutManager = GridLayoutManager(this,2)
        vb.ktsfRV2.adapter = secondAdapter
    }

    /**
     * Nothing is sent here: the view model only recomputes whether submission is allowed from the
     * current selections.
     */
    private fun submit() {
        vm?.updateSubmitState(
            firstAdapter?.selectedData,
            secondAdapter?.selectedData,
            vb.ktsfPhotoView.getSelectedRealLocalData()
        )
    }

    private fun showConfirmDialog() {
        showTipDialogByAny(
            R.layout.dialog_confirm,
            width = (ddisplay[0] * 0.7).toInt()) { view, dialog->
            val titleTxt = view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)
            titleTxt.setText(R.string.str_dialog_confirm_title4)
            val cancelBtn = view.findViewById<View>(R.id.dialogConfirmCancelBtn)
            cancelBtn.click { dialog?.dismiss() }
            val downBtn = view.findViewById<View>(R.id.dialogConfirmDownBtn)
            downBtn.click {
                // The dialog is dismissed before the upload starts, so a second tap on the confirm
                // button cannot reach the dismissed dialog.
                dialog?.dismiss()
                submitFeedback()
            }
        }
    }

    private fun submitFeedback() {
        vm?.uploadAndSubmit(subFireId,
            firstAdapter?.selectedData,
            secondAdapter?.selectedItems,
            vb.ktsfPhotoView.getSelectedRealLocalData(),
            vb.ktsfOtherEdit.toStr()
        )
    }

    override fun callAction(action: IAction?) {
        when(action){
            is FireAction.FireKeyValueAction ->{
                // Each list is copied with toMutableList before the adapter takes it.
                firstAdapter?.setNewInstance(action.alarmList.toMutableList())
                secondAdapter?.setNewInstance(action.handlingList.toMutableList())
            }
            is FireAction.TaskSubtAction ->{
                // Both events carry the same sub task id, and finish runs only after both have
                // been sent.
                sendEvent("keeper2TaskChange",subFireId) //小任务id
                sendEvent("keeper2TaskListSubDown",subFireId)
                finish()
            }
        }
    }

    override fun viewCanClickState() {
        // These overrides switch only the bottom button between clickable and not clickable.
        vb.ktsfBtnLayout.enableClick(true)
    }

    override fun viewCanNotClickState() {
        vb.ktsfBtnLayout.enableClick(false)
    }

    override fun getVMClass() = KeeperTaskSubFireViewModel::class.java

    /**
     * One class serves both grids, and singleSelect decides whether a click goes to the base radio
     * behaviour or to toggleItem.
     */
    class KeyValueCheckAdapter(private var singleSelect :Boolean=true)
        :RVRadioCheckAdapter<KeyValueBean>(R.layout.item_ktsf_box){
        init {
            setOnItemClickListener { _, _, position ->
                callItemClick(position,true)
            }
        }

        override fun bindView(holder: BaseViewHolder, item: KeyValueBean, position: Int) {
            holder.setText(R.id.itemKTSFBNameTxt,item.name)
                .setSelected(R.id.itemKTSFBBox,item.isTrue())
        }

        private fun toggleItem(position: Int,isCallback:Boolean){
            val e = getItem(position)
            // Flipping the flag in place and redrawing just that row keeps other selections
            // untouched, and sth2 is invoked only when isCallback is true.
            e.setTrue(!e.isTrue())
            notifyItemChanged(position)
            if (isCallback)
                sth2?.invoke(e,position)
        }

        override fun callItemClick(position: Int, isCallback: Boolean) {
            if (singleSelect)
                super.callItemClick(position, isCallback)
            else
                toggleItem(position,isCallback)
        }

        val selectedItems :MutableList<KeyValueBean>
            get() {
                // In single-select mode this always returns an empty list, while in multi-select
                // mode it keeps only the items whose isSelected is true.
                if (singleSelect)
                    return mutableListOf()
                return data.filter { it.isSelected }.toMutableList()
        }
    }
}
