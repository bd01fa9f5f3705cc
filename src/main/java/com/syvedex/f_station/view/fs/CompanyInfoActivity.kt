/*
 * Shows a read-only detail page for one unit. start puts the unit id into an extras map under "id"
 * and opens the screen. initView reads that extra back and asks the view model for the data. The
 * result comes back later through callAction as a CompanyInfoAction, and showInfo copies each
 * field of its UnitInfoBean into a text view.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.bean.UnitInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCompanyInfoBinding
import com.syvedex.f_station.viewmodel.fs.CompanyInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.CompanyAction
import unnamed.valueOrDefault

/**
 * @note 单位详情
 */
class CompanyInfoActivity : FSVBActivity<ActivityCompanyInfoBinding, CompanyInfoViewModel>() {

    companion object {

        /**
         * The id is stored under the key "id", which initView reads with getStringExtra, so both
         * places must use the same key.
         */
        fun start(context: Context, id: String) {
            val map = getMap()
            map["id"] = id
            context.jumpActivity(CompanyInfoActivity::class.java, map)
        }
    }

    override fun getVMClass(): Class<CompanyInfoViewModel> = CompanyInfoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("单位信息")

        // Null when the screen is opened without that extra; it is passed on to getInfoData
        // unchanged.
        val id = intent.getStringExtra("id");

        // The nullable vm property is read once into a local. When it is null, no request is made
        // and the fields keep their layout contents.
        val vm = vm
        vm?.getInfoData(id)
    }

    /**
     * Only CompanyInfoAction is handled here, and every other event type is ignored.
     */
    override fun callAction(event: IAction?) {
        if (event is CompanyAction.CompanyInfoAction) {
            showInfo(event.bean)
        }
    }

    /**
     * The bean may be null. Each field then goes through valueOrDefault with a null value, just as
     * a single missing field would.
     */
    private fun showInfo(bean: UnitInfoBean?) = with(vb) {
        ciDwmcTxt.setText(bean?.name.valueOrDefault()) //单位名称
        ciDwjcTxt.setText(bean?.shortName.valueOrDefault()) //单位简称
        ciJglxTxt.setText(bean?.manageTypeName.valueOrDefault()) //机构类型
        ciJzTxt.setText(bean?.buildingName.valueOrDefault()) //建筑
        ciLgjbTxt.setText(bean?.manageLevel.valueOrDefault()) //类管级别
        ciLgdwTxt.setText(bean?.manageRanks.valueOrDefault()) //类管单位
        ciHybmTxt.setText(bean?.manageDepart.valueOrDefault()) //行业部门
        ciDwlbTxt.setText(bean?.companyTypeName.valueOrDefault()) //单位类别
        ciWygsTxt.setText(bean?.property.valueOrDefault()) //物业公司
        ciSsqyTxt.setText(bean?.areaName.valueOrDefault()) //所属区域

        // The address joins province, city and area with no separator. Each missing part becomes
        // empty through orEmpty, so "A", "B" and null give "AB", and all null gives an empty
        // string instead of the valueOrDefault fallback. areaName is also shown on its own in
        // ciSsqyTxt.
        ciDwdzTxt.text = String.format(
            "%s%s%s",
            bean?.provinceName.orEmpty(),
            bean?.cityName.orEmpty(),
            bean?.areaName.orEmpty()
        ) //单位地址
        ciCjsjTxt.setText(bean?.createTime.valueOrDefault()) //创建时间
        ciZrrTxt.setText(bean?.headerName.valueOrDefault()) //责任人
        ciZrrdhTxt.setText(bean?.headerTel.valueOrDefault()) //责任人电话
    }


}
