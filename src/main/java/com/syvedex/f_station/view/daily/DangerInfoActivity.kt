/*
 * Loads one hazard record by the id passed in the intent and shows it in read-only form, with two
 * photo grids and controls that depend on the rectification state. initView calls the view model's
 * getInfoData, and the result comes back through callAction as an InfoAction, which calls
 * showDangerInfo. showDangerInfo stores the bean in dangerInfo. The confirm dialog, the menu and
 * the success event all read that stored bean. The "dangerChangeSuccess" and "dangerEditSuccess"
 * events reload the record, so edits made elsewhere and a report made here both refresh this
 * screen.
 */
package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DangerInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDangerInfoBinding
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.daily.DangerInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.showToast
import unnamed.DangerAction
import unnamed.toPicInfoBeans
import unnamed.toDailyTypeStr
import unnamed.valueOrDefault

class DangerInfoActivity:FSVBActivity<ActivityDangerInfoBinding,DangerInfoViewModel>(){
    /**
     * Stays null until the first InfoAction arrives, so every reader must handle the loading case.
     */
    var dangerInfo:DangerInfoBean? = null
    private fun initPhotoViews(){
        val pictureManager1 = GridLayoutManager(this,4)
        val pictureManager2 = GridLayoutManager(this,4)
        // The grid width is the screen width minus two default paddings and the left column. For
        // example, 1080 - 2*32 - 200 gives 816, which is passed as the ratio argument of both
        // grids.
        val width = ddisplay[0]-2*getDimenById(R.dimen.default_padding)-getDimenById(R.dimen.defaultLeftWidth)
        vb.diPhotoView.run {
            setScrollingEnabled()
            config(pictureManager1,ratio = width,spanCount = 4,showAdd = false,showDel = false,showVideoIcon = true)
            videoPlay = {
                VideoActivity.launchVideo(this@DangerInfoActivity,it.picPath,"")
            }
        }
        vb.diPhotoView2.run {
            setScrollingEnabled()
            config(pictureManager2,ratio = width,spanCount = 4,showAdd = false,showDel = false,showVideoIcon = true)
            videoPlay = {
                VideoActivity.launchVideo(this@DangerInfoActivity,it.picPath,"")
            }
        }
    }

    /**
     * A bean that is null, or has a null rectifyState, fails the "0" check and takes the else
     * branch, so the buttons and the edit item stay hidden.
     */
    fun showDangerInfo(bean:DangerInfoBean?){
        this.dangerInfo = bean
        vb.run {
            diTitleTxt.text = bean?.dangersTypeName
            diYhdxTxt.text = bean?.addrTypeName
            diZzlxTxt.text = bean?.dwellingType.toDailyTypeStr()
            diYhxqTxt.text = bean?.communityName.valueOrDefault()
            diYhdzTxt.text = bean?.dangersAddress
            diSbwzTxt.text = bean?.microName
            diSbryTxt.text = bean?.reportUserName
            diLxdhTxt.text = bean?.contactPhone
            diYhlyTxt.text = bean?.dangersSourceName
            diSbsjTxt.text = bean?.reportTime
            if(bean?.rectifyState == "0"){
                diZgztTxt.isSelected = false
                diZgztTxt.setText(R.string.str_daily_wzg)
                diBtnLayout.show()
                diBg.show()
                // A menu made after the data arrives takes the same state in onCreateOptionsMenu.
                bar?.menu?.findItem(R.id.menu_common)?.setVisible(true)
            }else {
                diZgztTxt.isSelected = true
                // "1" selects the yzg string; any other value that is not "0", including null,
                // selects ysb.
                diZgztTxt.setText(if("1"==bean?.rectifyState) R.string.str_daily_yzg else R.string.str_daily_ysb)
                diBtnLayout.hidden()
                diBg.hidden()
                bar?.menu?.findItem(R.id.menu_common)?.setVisible(false)
            }
            diZgsjTxt.text = bean?.rectifyTime.valueOrDefault()
            diYhmsTxt.text = bean?.dangersDescribe
            diPhotoView.setData(bean?.urls?.toPicInfoBeans())
            diZgjgTxt.text = bean?.rectifyResult.valueOrDefault()
            diTjrTxt.text = bean?.rectifyUserName.valueOrDefault()
            diTjsjTxt.text = bean?.rectifySubmitTime.valueOrDefault()

            // The text view and the rectification photo grid get opposite flags: the text when
            // rectifyUrls is null or empty, the grid otherwise.
            diXctpspTxt.autoSet(bean?.rectifyUrls.isNullOrEmpty())
            diPhotoView2.autoSet(!bean?.rectifyUrls.isNullOrEmpty())
            diPhotoView2.setData(bean?.rectifyUrls.toPicInfoBeans())
        }
    }

    /**
     * The dialog is 70% of the screen width. Confirming dismisses it first, then reports the
     * stored id, which is null if no data has loaded yet.
     */
    private fun showConfirmDialog() {
        //自定义弹框
        showTipDialogByAny(R.layout.dialog_confirm,
            width = (ddisplay[0]*0.7).toInt()){ view, dialog ->
            view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.setText(R.string.str_dialog_confirm_title3)
            view.findViewById<View>(R.id.dialogConfirmCancelBtn)?.click { dialog?.dismiss() }
            view.findViewById<View>(R.id.dialogConfirmDownBtn)?.click {
                dialog?.dismiss()
                vm?.report(dangerInfo?.id)
            }
        }
    }

    /**
     * Any other action is ignored. On report success, "dangerEditSuccess" is sent with the id, or
     * an empty string if no data has loaded, and this activity's own listener reloads from it.
     */
    override fun callAction(action: IAction?) {
        if(action is DangerAction.InfoAction){
            showDangerInfo(action.bean)
        }else if(action is DangerAction.ReportSuccessAction){
            this.sendEvent("dangerEditSuccess",dangerInfo?.id ?: "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("隐患详情")
        initPhotoViews()
        // The id may be null if the extra is missing; it is passed to getInfoData as is, but
        // DangerChangeActivity receives an empty string instead.
        val id = intent.getStringExtra("id")
        this.vm?.getInfoData(id)
        vb.diBtn.click {
            DangerChangeActivity.start(this@DangerInfoActivity,id ?: "")
        }
        vb.diBtn2.click{
            showConfirmDialog()
        }
        initEvent<String>("dangerChangeSuccess"){
            vm?.getInfoData(this)
        }
        initEvent<String>("dangerEditSuccess"){
            vm?.getInfoData(this)
        }
    }
    /**
     * This can run before the data arrives; dangerInfo is then null and the item starts hidden
     * until showDangerInfo makes it visible.
     */
    override fun onCreateOptionsMenu(menu:Menu?):Boolean{
        menuInflater.inflate(R.menu.common_menu,menu)
        menu?.findItem(R.id.menu_common)?.run {
            setTitle(R.string.edit)
            setVisible(dangerInfo?.rectifyState == "0")
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item:MenuItem?):Boolean{
        // Opens the edit screen only when a bean with a non-empty id is loaded; otherwise a
        // loading toast is shown. Either way, super's result is returned.
        if(dangerInfo!=null && !dangerInfo!!.id.isNull()){
            DangerAddActivity.launch(this,dangerInfo!!)
        }else showToast("数据加载中，请稍后...")
        return super.onMenuItemClick(item)
    }

    override fun getVMClass(): Class<DangerInfoViewModel> = DangerInfoViewModel::class.java
    companion object Launcher{
        /**
         * Stores the id under the "id" key that initView reads back.
         */
        fun open(context: Context,id: String){
            context.jumpActivity(DangerInfoActivity::class.java,getMap().also {
                it["id"] = id
            })
        }
    }
}
