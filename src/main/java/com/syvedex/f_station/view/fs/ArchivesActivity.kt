/*
 * Shows a micro fire station's archive: initView builds the equipment list and asks the view model
 * for site info, and the view model answers through callAction, which routes each action to
 * showSiteInfo or showStaffList. showSiteInfo fills the text fields, loads the equipment rows and
 * sets dataLoaded and siteName. The staff button then uses that state, so staff can only be
 * requested after site info has been shown once.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.EquipItemBean
import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityArchivesBinding
import com.syvedex.f_station.viewmodel.fs.ArchivesViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick2
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.ArchivesAction
import unnamed.StaffListDialog
import unnamed.valueOrDefault
import unnamed.appendIfAbsent

class ArchivesActivity : FSVBActivity<ActivityArchivesBinding, ArchivesViewModel>() {

    private var equipAdapter: QuickAdapter<EquipItemBean>? = null
    /**
     * Set only by showSiteInfo; until then the staff button does nothing.
     */
    private var dataLoaded = false
    /**
     * Empty when the bean or its name is null; passed to the staff dialog.
     */
    private var siteName = ""

    private fun showSiteInfo(bean: SiteInfoBean?) {
        siteName = bean?.name ?: ""

        vb.run {
            archivesDwmc.text = bean?.name.valueOrDefault()
            archivesWzlx.text = bean?.microTypeName.valueOrDefault()
            archivesJcrq.text = bean?.buildDate.valueOrDefault()
            archivesWzdz.text = bean?.address.valueOrDefault()
            // Joins province, city and area with no separator, so "A", "B" and a null area give
            // "AB". If all three are missing, the empty result becomes null before valueOrDefault.
            archivesSzqy.text = String.format(
                "%s%s%s", bean?.provinceName ?: "", bean?.cityName ?: "", bean?.areaName ?: ""
            ).ifEmpty { null }.valueOrDefault()
            archivesZbdh.text = bean?.tel.valueOrDefault()
            archivesJdwd.text = bean?.center.valueOrDefault()
            // Appends the staff unit to the count, so 5 becomes "5名"; a null count passes null on.
            archivesWzcy.text = bean?.count?.let { String.format("%s%s", it, "名") }.valueOrDefault()
        }
        equipAdapter?.setNewInstance(bean?.equipList?.toMutableList())
        dataLoaded = true
    }

    /**
     * A list of 1 to 9 entries opens the dialog. A null or empty list, or one of 10 or more, shows
     * a debug toast and opens PeopleActivity instead.
     */
    private fun showStaffList(list: List<StaffItemBean>?) {
        // 站员数量不少于10时不弹框，改为跳转人员页面，防止数据量过大导致崩溃
        if (!list.isNullOrEmpty() && list.size < 10)
            StaffListDialog.newInstance(list, siteName).show(supportFragmentManager, "FSPeopleDialog")
        else {
            debugToast("站员数量≥10，防止数据量过大导致崩溃，不弹框")
            jumpActivity(PeopleActivity::class.java)
        }
    }

    override fun getVMClass(): Class<ArchivesViewModel> {
        return ArchivesViewModel::class.java
    }

    override fun callAction(action: IAction?) {
        // Any other action type matches no branch and is ignored.
        when (action) {
            is ArchivesAction.SiteInfo -> showSiteInfo(action.value)
            is ArchivesAction.StaffList -> showStaffList(action.value)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("微型消防站")

        // The adapter is built before getInfoData is called, so equipAdapter is not null when the
        // equipment list arrives.
        equipAdapter = vb.archivesRv.quick2<EquipItemBean>(R.layout.item_archives) {
            layoutManger { LinearLayoutManager(this@ArchivesActivity) }
            bind {
                bindView { item, _, holder ->
                    holder.setText(
                        R.id.item_archives_titleTxt,
                        item.name.appendIfAbsent("：")
                    )
                    // A count of 3 with unit "个" shows as "3（个）".
                    holder.setText(
                        R.id.item_archives_nameTxt, "${item.count}（${item.unit}）"
                    )
                }
            }
        }.adapter
        // 获取微型消防站档案信息
        vm?.getInfoData()

        // 查看站点人员
        vb.archivesLookTxt.click {
            if (!dataLoaded) return@click
            // 获取微型消防站站员信息
            vm?.getStaffList()
        }
    }
}
