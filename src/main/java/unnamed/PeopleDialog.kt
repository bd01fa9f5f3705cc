/*
 * Shows a bottom sheet that lists members. create packs the list into the fragment arguments as
 * parcelables, and init reads it back to fill the RecyclerView. Passing the list through arguments
 * rather than a field keeps it when the system recreates the fragment.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.bean.KeeperHousePeopleBean
import com.syvedex.f_station.databinding.DialogKeeperPeopleBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.click

/**
 * 工单详情的成员列表弹窗（底部弹出）；KeeperHousePeopleAdapter(true) 显示电话按钮，点击拨打
 */
class PeopleDialog : BaseVBDialog<DialogKeeperPeopleBinding>() {

    companion object {
        private const val KEY_LIST = "peopleList"

        fun create(list: List<KeeperHousePeopleBean>): PeopleDialog = PeopleDialog().apply {
            // The copy is needed because putParcelableArrayList takes an ArrayList, not any List.
            arguments = Bundle().apply { putParcelableArrayList(KEY_LIST, ArrayList(list)) }
            setDialogGravity(Gravity.BOTTOM)
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        setDialogWH(getWidthOrHeight(true), getWidthOrHeight(false) / 2)
        vb?.dialogKPTitleTxt?.text = "成员列表"
        vb?.dialogKPClosePic?.click { dismiss() }
        // A missing arguments bundle or key gives an empty list, so the adapter never gets null.
        // The suppression covers the deprecated untyped getParcelableArrayList.
        @Suppress("DEPRECATION")
        val list = arguments?.getParcelableArrayList<KeeperHousePeopleBean>(KEY_LIST) ?: arrayListOf()
        vb?.dialogKPRV?.layoutManager = LinearLayoutManager(requireContext())
        vb?.dialogKPRV?.adapter = KeeperHousePeopleAdapter(true).apply { setNewInstance(list.toMutableList()) }
    }
}
