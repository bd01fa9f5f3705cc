/*
 * Shows one staff member's details. start puts the id into the launch map under "id", and initView
 * reads that same key back with getStringExtra and asks the view model for the record. The answer
 * returns through callAction as a StaffAction.InfoAction, and showInfo writes it into the bound
 * views. Coded fields are turned into Chinese labels here, while plain text fields pass through
 * valueOrDefault.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.StaffInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityPeopleInfoBinding
import com.syvedex.f_station.viewmodel.fs.PeopleInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.util.pic.ImageLoad

import unnamed.StaffAction
import unnamed.valueOrDefault

/**
 * 站员详情Activity
 */
class PeopleInfoActivity : FSVBActivity<ActivityPeopleInfoBinding, PeopleInfoViewModel>() {

    companion object {
        fun start(context: Context, id: String) {
            context.jumpActivity(PeopleInfoActivity::class.java, getMap().apply {
                this["id"] = id
            })
        }
    }

    /**
     * For a value that isNull does not flag, "1" maps to 是 and any other value, e.g. "0", maps to
     * 否; otherwise def is returned, "-" unless another is given.
     */
    private fun String?.toYesNo(def: String = "-"): String {
        if (!this.isNull()) {
            return if ("1" == this) "是" else "否"
        }
        return def
    }

    /**
     * A null bean is accepted because every field is read with ?., so each view then gets its
     * null-case text, "-" for the coded fields.
     */
    private fun showInfo(bean: StaffInfoBean?) {
        ImageLoad.loadImage(vb.piUIcon, bean?.headUrl, placeholder = R.drawable.ic_logo)
        vb.piSsWzTxt.text = bean?.microName.valueOrDefault()
        vb.piDlmcTxt.text = bean?.username.valueOrDefault()
        vb.piNameTxt.text = bean?.name.valueOrDefault()
        vb.piDhhmTxt.text = bean?.tel.valueOrDefault()
        vb.piZjhmTxt.text = bean?.documentCode.valueOrDefault()
        // A type of "1" reads as 站长; any other value that isNull does not flag reads as 普通用户.
        vb.piGljsTxt.text = when {
            bean?.type.isNull() -> "-"
            "1" == bean?.type -> "站长"
            else -> "普通用户"
        }
        // A gender of "1" gives 男 and any other present value gives 女, so "0" and "2" both show 女.
        vb.piSexTxt.text = if (!bean?.gender.isNull()) (if ("1" == bean?.gender) "男" else "女") else "-"
        vb.piZzmmTxt.text = bean?.partyMember.toYesNo()
        vb.piHyzkTxt.text = bean?.maritalStatus.toYesNo()
        vb.piSfzcTxt.text = bean?.staffStatus.toYesNo()
        vb.piXlTxt.text = bean?.education.valueOrDefault()
        vb.piMzTxt.text = bean?.famousEthnicGroup.valueOrDefault()
        vb.piJgTxt.text = bean?.nativePlace.valueOrDefault()
        vb.piXwTxt.text = bean?.academicDegree.valueOrDefault()
        vb.piGwlxTxt.text = bean?.postType.valueOrDefault()
        vb.piXjbTxt.text = bean?.rescueType.valueOrDefault()
        vb.piZzTxt.text = bean?.addr.valueOrDefault()
        vb.piGhTxt.text = bean?.workNo.valueOrDefault()
        vb.piRzsjTxt.text = bean?.entryDate.valueOrDefault()
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is StaffAction.InfoAction -> {
                showInfo(action.bean)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("站员信息")
        // getStringExtra returns null if the extra was never set, and that null is passed on to
        // getInfoData unchanged.
        vm?.getInfoData(intent.getStringExtra("id"))
    }

    override fun getVMClass(): Class<PeopleInfoViewModel> = PeopleInfoViewModel::class.java
}
