/*
 * Shows the current user's profile and a user list for the chosen sites, with site switching
 * through a popup. Setup wires events, builds the list, then asks the view model for user info and
 * the user list. Results arrive in onAction, where user info is saved, bound to the header and
 * pushed into SiteManager, and the list goes to the adapter. Picking sites posts a "PopChange"
 * event that updates the label, may store the selection and reloads. Pull-to-refresh reloads too.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.UserItemBean
import com.syvedex.f_station.databinding.FragmentMyBinding
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.viewmodel.main.MyViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.itemDecoration
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider

class MyFragment : BaseVmFragment<FragmentMyBinding, MyViewModel>() {

    override fun getViewModelClass() = MyViewModel::class.java

    /**
     * Events and the adapter are set up before loadUserData, so the results it triggers find the
     * label and userAdapter in place.
     */
    override fun initAll() {
        initDefaultBar(vb?.root, com.syvedex.fs_lib.R.drawable.svg_back_white)
        initEvents()
        initRecyclerView()
        loadUserData()
    }

    //刷新
    override fun reqFailed(errMsg: String?) {
        super.reqFailed(errMsg)
        // Clears the spinner on failure. On success, bindUserInfo clears it.
        vb?.myRefreshLayout?.isRefreshing = false
    }

    override val isLazy = true

    override fun onAction(action: IAction?) {
        when (action) {
            is UserAction.UserInfoAction -> {
                // The user info is persisted before the header is bound and the site list is
                // pushed.
                UserPreferences.saveUserInfo(action.bean)
                val bean = action.bean
                bindUserInfo(bean?.fullName, bean?.tel, bean?.pic, bean?.roleTypeName)
                SiteManager.getInstance().updateAllSites(bean?.siteList, "MyFragment")
            }

            is UserAction.UserListAction -> {
                // A null bean or userList passes a null list. The refresh layout is handed along
                // with it.
                userAdapter.setListData(action.bean?.userList?.toMutableList(), vb?.myRefreshLayout)
            }
        }
    }

    override fun back() {
        (fragmentActivity as? MainActivity)?.onBackPressed()
    }

    private fun initEvents() {
        initEvent<MSMSelectedEB>("PopChange") {
            // first() needs selectedList to be non-empty, and the label shows only the first
            // site's name.
            vb?.myChangeTxt?.text = selectedList.first().siteName
            // Only type 1 selections are stored in SiteManager. The label update and reload happen
            // for every type.
            if (type == 1) {
                SiteManager.getInstance().setSelectedSites(selectedList)
            }
            loadUserData()
        }
        initEvent<Int>("PopChangeClose") {
            // Only the value 1 replays the rotation animation.
            if (this == 1) {
                vb?.myAnimView?.startRotationAnim()
            }
        }
        // If reading the initial label throws, the error is printed and shown as a debug toast
        // instead of stopping setup.
        try {
            vb?.myChangeTxt?.text = SiteManager.getInstance().joinSiteNamesOrDefault()
        } catch (e: Exception) {
            e.print()
            debugToast("siteList is Null")
        }
        vb?.myChangeLayout?.click {
            vb?.myAnimView?.startRotationAnim()
            // Opens the popup with type 1, the same value the PopChange handler checks before
            // storing the selection.
            it.showChangePop(
                1,
                SiteManager.getInstance().allSites,
                SiteManager.getInstance().selectedSites
            )
        }
    }


    /**
     * Stays null if vb or myRv is null. In that case the list updates in onAction have no target.
     */
    private var userAdapter: QuickAdapter<UserItemBean>? = null
    private fun initRecyclerView() {
        userAdapter = vb?.myRv?.quick<UserItemBean>(R.layout.item_my) {
            onRefresh(vb?.myRefreshLayout) {
                loadUserData()
            }
            layoutManger {
                LinearLayoutManager(requireContext())
            }
            itemDecoration {
                mutableListOf(RecyclerViewDivider.getDefaultDivider2(requireContext()))
            }
            bind {
                bindView { item, _, holder ->
                    holder.setLimitText(R.id.item_my_nameTxt, item.fullName)
                    // The type label is hidden when item.type is null by isNull, and its text is
                    // set either way.
                    holder.setGone(
                        R.id.item_my_typeTxt, item.type.isNull()
                    ).setText(
                        R.id.item_my_typeTxt, item.type
                    )
                }
                // Makes the phone icon the clickable child, so a tap on it dials that item's tel.
                addChildViewClick { intArrayOf(R.id.item_my_telPic) }
                itemChildViewClick { item, _, _ ->
                    requireContext().callPhone(item.tel)
                }
            }
        }?.adapter
    }

    /**
     * Fires both requests on every call, from initAll, from site changes and from pull-to-refresh.
     */
    private fun loadUserData() {
        vm?.getUserInfo()
        vm?.getUserList()
    }

    private fun bindUserInfo(
        name: String?,
        tel: String?,
        pic: String?,
        type: String?,
    ) {
        vb?.myRefreshLayout?.isRefreshing = false
        vb?.myNameTxt.setLimitText(name, 7, 13)
        vb?.myPhoneTxt?.text = tel
        vb?.myTypeTxt?.text = type
        vb?.myIcon?.let {
            // Loads the avatar, showing a placeholder drawable until it arrives.
            ImageLoad.loadImage(it, pic, placeholder = R.drawable.ic_logo)
        }
    }

}
