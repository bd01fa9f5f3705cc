/*
 * Shows one household's address, contact, device count, family members and service plan. initView
 * sends the "houseId" extra to the view model's getInfo. The result returns through callAction as
 * a HouseInfoAction, and showHouseInfo writes it into the views and the member adapter. The device
 * row opens KeeperEqListActivity with the id taken from that result, not from the intent.
 */
package com.syvedex.f_station.view.keeper2

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperHouseInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperHouseInfoBinding
import com.syvedex.f_station.viewmodel.keeper2.KeeperHouseInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.KeeperHousePeopleAdapter
import unnamed.KeeperInfoAction
import unnamed.valueOrDefault

/**
 * 住户详情
 */
class KeeperHouseInfoActivity :
    FSVBActivity<ActivityKeeperHouseInfoBinding, KeeperHouseInfoViewModel>() {

    /** 住户id */
    private var houseId: String = ""

    /** 家人适配器 */
    private var peopleAdapter: KeeperHousePeopleAdapter? = null

    companion object {
        fun launch(context: Context, id: String) {
            val param = getMap()
            param["houseId"] = id
            context.jumpActivity(KeeperHouseInfoActivity::class.java, param)
        }
    }


    /**
     * 配置家人列表
     */
    private fun setupMemberList() {
        peopleAdapter = KeeperHousePeopleAdapter(false)
        vb.khiRv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@KeeperHouseInfoActivity)
            adapter = peopleAdapter
        }
    }

    /**
     * 显示住户信息
     */
    private fun showHouseInfo(bean: KeeperHouseInfoBean?) {

        // houseId stays empty until a result arrives, and the device row checks it with isNull
        // before launching the device list.
        this.houseId = bean?.id ?: ""

        // 地址相关
        vb.khiHouseNameTxt.text = bean?.communityName
        vb.khiAddressTxt.text = bean?.addr
        vb.khiFlowTxt.text = bean?.houseName
        vb.khiUNameTxt.text = bean?.contact
        vb.khiUPhoneTxt.text = bean?.tel

        // 绑定的设备数量
        vb.khiEqCountTxt.text = String.format("%s个", bean?.devCount.valueOrDefault())

        // 家人信息
        val peopleList = bean?.memberList
        // The str_keeper_cyxx label is followed by the member count in parentheses, for example
        // "(3)" for three members. A null member list counts as 0.
        vb.khiPeopleCountTxt.text = String.format(
            "%s(%d)", getStringById(R.string.str_keeper_cyxx),
            peopleList?.size ?: 0
        )
        // Replaces the adapter's whole list with the members from this result.
        peopleAdapter?.setNewInstance(peopleList?.toMutableList())

        // 服务套餐信息
        vb.khiServiceTxt.text = bean?.appServerInfo?.serveName
        // The service duration is shown with 年 appended, so 2 displays as "2年".
        vb.khiTimeTxt.text = String.format("%s年", bean?.appServerInfo?.serveDuration.valueOrDefault())
        // Joins the service start (takeTime) and end (loseTime) with 至 between them.
        vb.khiDateTxt.text = String.format(
            "%s至%s",
            bean?.appServerInfo?.takeTime.valueOrDefault(), bean?.appServerInfo?.loseTime.valueOrDefault()
        )
    }


    /**
     * 分发事件
     */
    override fun callAction(action: IAction?) = when (action) {
        is KeeperInfoAction.HouseInfoAction -> showHouseInfo(action.bean)
        else -> Unit
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("住宅详情")
        setupMemberList()

        vb.khiEqLayout.click {
            // Opens the device list only after houseId has been filled from a loaded result.
            if (!houseId.isNull()) KeeperEqListActivity.launch(this@KeeperHouseInfoActivity, houseId)
        }

        // A missing extra becomes an empty string and is passed to getInfo as is.
        val id = intent.getStringExtra("houseId") ?: ""
        vm?.getInfo(id)
    }

    override fun getVMClass(): Class<KeeperHouseInfoViewModel> = KeeperHouseInfoViewModel::class.java
}
