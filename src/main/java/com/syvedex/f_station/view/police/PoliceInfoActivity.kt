/*
 * Shows the details of one dispatch record. start() puts the record id under the key "id", and
 * initView reads it back from the intent. initView then sets up the photo grid and asks the view
 * model for the record. The record comes back through callAction, and bindInfo writes it into
 * every text view and the photo grid. contactPhone is shared between bindInfo, which sets it, and
 * the call button, which reads it; until a record has been bound it stays empty, so tapping the
 * button only shows a toast.
 */
package com.syvedex.f_station.view.police

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.PoliceInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityPoliceInfoBinding
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.police.PoliceInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.showToast
import unnamed.PoliceAction
import unnamed.toPicInfoBeans
import unnamed.toDailyTypeStr
import unnamed.valueOrDefault

class PoliceInfoActivity : FSVBActivity<ActivityPoliceInfoBinding, PoliceInfoViewModel>() {
    /**
     * Phone number for the call button; it stays empty until bindInfo runs with a record that has
     * a phone.
     */
    private var contactPhone = ""

    @SuppressLint("SetTextI18n")
    private fun bindInfo(bean: PoliceInfoBean?) {
        // A null bean or a null phone both leave this as "", which the call button treats as
        // having no number.
        contactPhone = bean?.contactPhone.valueOrDefault("")

        // Only codes 0 to 3 get their own labels; a null bean, a null status or any other code
        // such as 7 all show the finished label.
        vb.piStateTxt.text = when (bean?.status) {
            0 -> "待接警"
            1 -> "已接警"
            2 -> "已出警"
            3 -> "已到场"
            else -> "已完成"
        }
        vb.piJqdz2Txt.text = bean?.addrTypeName.valueOrDefault()
        vb.piZzlxTxt.text = bean?.dwellingType.toDailyTypeStr()
        vb.piJqxqTxt.text = bean?.communityName.valueOrDefault()
        vb.piJqdzTxt.text = bean?.alarmAddress.valueOrDefault()
        vb.piJqsjTxt.text = bean?.alarmTime.valueOrDefault()
        vb.piJqlxTxt.text = bean?.alarmTypeName.valueOrDefault()
        vb.piJqlyTxt.text = bean?.alarmSourceName.valueOrDefault()
        vb.piLxdhTxt.text = bean?.contactPhone.valueOrDefault()
        vb.piZlsjTxt.text = bean?.instructionTime.valueOrDefault()
        vb.piJqmsTxt.text = bean?.alarmDescribe.valueOrDefault()
        vb.piCjwzTxt.text = bean?.microName.valueOrDefault()
        vb.piCjlxTxt.text = bean?.emergencyTypeName.valueOrDefault()
        vb.piJjsjTxt.text = bean?.alarmReceivedTime.valueOrDefault()
        vb.piCjsjTxt.text = bean?.emergencyTime.valueOrDefault()
        // There are three outcomes: a missing value shows "-", the string "0" shows no, and any
        // other string, for example "2", shows yes.
        vb.piSfdcTxt.text = if (bean?.isArrival.isNull()) "-" else if (bean?.isArrival == "0") "否" else "是"
        vb.piDcsjTxt.text = bean?.arrivalTime.valueOrDefault()
        vb.piFdsjTxt.text = bean?.returnTime.valueOrDefault()
        vb.piCzgcTxt.text = bean?.disposalProcess.valueOrDefault()
        // The people suffix is appended even when emergencyNum is missing, so the default value
        // gets the suffix too.
        vb.piCjrsTxt.text = "${bean?.emergencyNum.valueOrDefault()}人"
        // Only the exact string "1" reads as water out; null or any other value shows the not-out
        // label.
        vb.piSfcsTxt.text = if (bean?.waterStatus == "1") "出水" else "未出"
        vb.piPhotoView.setData(bean?.urls.toPicInfoBeans())
    }

    override fun callAction(action: IAction?) {
        // Actions of any other type are ignored, so only an InfoAction refreshes the screen.
        if (action is PoliceAction.InfoAction) {
            bindInfo(action.info)
        }
    }

    private fun setupPhotoView(){
        val layoutManager = GridLayoutManager(this, 4)
        //计算每个item的大小
        val width = ddisplay[0] - getDimenById(R.dimen.default_padding) * 4
        vb.piPhotoView.apply {
            setScrollingEnabled()
            // The grid is display-only: there is no add or delete control, and items with video
            // show an icon.
            config(layoutManager, ratio = width, spanCount = 4, showDel = false, showAdd = false, showVideoIcon = true)
            videoPlay = {
                VideoActivity.launchVideo(this@PoliceInfoActivity, it.picPath, "")
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("出警详情")
        // If the extra is absent this is null, and it is handed unchanged to vm.info.
        val id = intent.getStringExtra("id")
        // The grid is configured before the request, so data that arrives later has a layout
        // ready.
        setupPhotoView()
        vm?.info(id)
        vb.piCallPhone.click{
            if(contactPhone.isNull()) showToast("暂未获取到联系电话！")
            else callPhone(contactPhone)
        }
    }

    override fun getVMClass(): Class<PoliceInfoViewModel> {
        return PoliceInfoViewModel::class.java
    }

    companion object Launcher{
        fun start(context: Context, id: String){
            context.jumpActivity(PoliceInfoActivity::class.java, getMap().apply { put("id",id) })
        }
    }

}
