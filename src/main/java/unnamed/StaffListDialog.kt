/*
 * Shows a dialog that lists staff entries passed in through its arguments. newInstance stores the
 * list under "list" and a station name under "name". init reads the list back; if it is missing or
 * empty, the dialog shows a toast and closes, and otherwise it hands the list to showStaffList.
 * showStaffList fills the RecyclerView with one item_fsp row per entry. The close icon dismisses
 * the dialog, and onStart turns off closing by tapping outside it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.databinding.DialogFsPeopleBinding
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.itemDecoration
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider

class StaffListDialog : BaseVBDialog<DialogFsPeopleBinding>() {
    override fun init(view: View, bundle: Bundle?) {
        vb?.dialogFspClosePic?.click { dismiss() }
        // A null result covers both missing arguments and a missing "list" key, and either case
        // takes the empty branch below.
        val list  = arguments?.getParcelableArrayList<StaffItemBean>("list")
        if (list == null || list.isEmpty()){
            showToast("人员信息为空！")
            dismiss()
        }else{
            showStaffList(list)
        }
    }

    fun showStaffList(list: ArrayList<StaffItemBean>) {
        // Falls back to a dash when no name was passed. The same name is shown as the station on
        // every row.
        val name = arguments?.getString("name")?:"—"
        vb?.dialogFspRv?.quick<StaffItemBean>(R.layout.item_fsp) {
            layoutManger{ LinearLayoutManager(requireContext()) }
            itemDecoration{mutableListOf(RecyclerViewDivider.getDefaultDivider2(requireContext()))}
            bind {
                bindView { data, i, helper ->
                    helper.setText(R.id.item_fsp_nameTxt,"姓名："+data.name.valueOrDefault())
                        .setText(R.id.item_fsp_sexTxt,"性别："+data.genderName.valueOrDefault())
                        .setText(R.id.item_fsp_noTxt,"证件号码："+data.documentCode.valueOrDefault())
                        .setText(R.id.item_fsp_addressTxt,"所属微站："+name.valueOrDefault())
                    helper.setImageData(R.id.item_fsp_pic,data.headUrl,placeholder = R.drawable.ic_logo)
                }
            }
            data{list}
        }
        // With three or more entries the list is limited to two thirds of the screen height
        if (list.size >= 3){
            var h1 = requireContext().ddisplay[1]
            // Integer division keeps about two thirds, for example 1920 - 640 = 1280. The width -1
            // is MATCH_PARENT.
            var h2 = h1 - h1/3
            vb?.dialogFspRv?.layoutParams = LinearLayoutCompat.LayoutParams(-1,h2)
        }
    }

    override fun onStart() {
        dialog?.setCanceledOnTouchOutside(false)
        super.onStart()
    }

    companion object{
        fun newInstance(list:List<StaffItemBean>, name:String): StaffListDialog {
            val bundle = Bundle()
            // The list is wrapped in an ArrayList because putParcelableArrayList only accepts one,
            // while callers may pass any List.
            bundle.putParcelableArrayList("list", ArrayList<StaffItemBean>(list))
            bundle.putString("name",name)
            val instance = StaffListDialog()
            instance.arguments = bundle
            return instance
        }
    }
}
