/*
 * Drives the personal page, switching between a logged-out layout and a logged-in layout. Click
 * handlers are wired once in initAll, and onResume asks the view model for user info each time the
 * page resumes. Results come back through onAction: user info fills the views and sets isVip,
 * wechatBound and userInfo, service state sets userSiteVO and refreshes the header, and logout
 * clears everything through resetLoginView. The click handlers read those cached fields, so their
 * behaviour follows whichever result arrived last.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.TextView
import cn.sharesdk.wechat.friends.Wechat
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NPItemBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.bean.UserSiteVOBean
import com.syvedex.f_station.databinding.FragmentNewPersonBinding
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.keeper.KeeperOrderActivity
import com.syvedex.f_station.view.keeper.NeedActivity
import com.syvedex.f_station.view.other.SetActivity
import com.syvedex.f_station.view.train.TrainCollectActivity
import com.syvedex.f_station.view.train.TrainFragmentActivity
import com.syvedex.f_station.viewmodel.index.PersonViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L

class NewPersonFragment : BaseVmFragment<FragmentNewPersonBinding, PersonViewModel>() {
    /**
     * Set only by showLoggedInUser, true when memberStatus is "11", and passed to
     * startVipPaySelect.
     */
    private var isVip = false
    /**
     * Chooses whether the WeChat button unbinds or starts authorization.
     */
    private var wechatBound: Boolean = false
    private var userInfo: UserInfoBean? = null
    private var userSiteVO: UserSiteVOBean? = null
    /**
     * Starts true until the header's onStateChange reports otherwise, and is forwarded to
     * KeeperOrderActivity and NeedActivity.
     */
    private var touAgreed: Boolean = true

    override fun onAction(action: IAction?) {
        when (action) {
            is MineAction.UserInfoAction -> {
                showLoggedInUser(action.bean)
            }

            is MineAction.UserServiceStateAction -> {
                // Cached for showSiteDialog; the header also gets userInfo, which is still null if
                // this arrives before any UserInfoAction.
                userSiteVO = action.bean?.appUserSiteVO
                vb?.npHeaderView?.updateInfo(userInfo, action.bean)
            }

            is MineAction.ExitAction -> {
                (fragmentActivity as? IndexActivity)?.dialogShown = true
                L.i("用户退出登录成功，IndexActivity.isLoginOutFlag 标识已改变...")
                resetLoginView()
            }
        }
    }

    override fun initAll() {
        // A "loginOut" event raised elsewhere gets the same reset as ExitAction.
        this.initEvent<Boolean>("loginOut") { resetLoginView() }

        vb?.npLoginLayout?.click {
            LoginManager.getInstance().goToLogin(requireContext(), LoginManager.getInstance().buildLoginParams("NewPersonFragment", false))
        }

        vb?.npVipBtn?.click {
            fragmentActivity?.let {
                // payState is assigned before the pay selection screen starts.
                service.payState = FinishActivityAction()
                PayUtil.startVipPaySelect(it, isVip)
            }
        }

        vb?.npSetIcon?.click {
            this@NewPersonFragment.jumpActivity(SetActivity::class.java)
        }
        vb?.npVipOpenClickLayout?.click { KeeperOrderActivity.start(requireContext(), touAgreed) }
        vb?.npHeaderView?.let { headerView ->
            headerView.onStateChange = { isAgreed -> setTouData(isAgreed) }
            // Item clicks run through checkLogin first, so onPersonItemClick runs only when that
            // check passes.
            headerView.personItemClick = { item ->
                requireContext().checkLogin("NewPersonFragment") { onPersonItemClick(item) }
            }
        }
        vb?.npWzBtn?.click { showSiteDialog() }

        vb?.npXQLayout?.click { NeedActivity.start(requireContext(), touAgreed) }

        vb?.niWechatBtn?.let { btn ->
            btn.click {
                // The label is not changed here; it changes only when showLoggedInUser runs again
                // after a new user info result.
                if (wechatBound) {
                    vm?.unBindWechat()
                } else {
                    requireContext().wechatLogin() { platform, map ->
                        L.i("授权登录 ---> ${platform.db.exportData()}")
                        L.i("授权登录 map ---> $map")
                        vm?.bindWechat(platform.toLogin3Bean(Wechat.NAME))
                    }
                }
            }
        }

        vb?.npExitBtn?.click {
            // Confirming calls loginOut, whose result comes back as ExitAction; cancelling does
            // nothing.
            SystemDialog(requireContext()).showDialog2({ vm?.loginOut() }, { }, "您确定要退出登录吗？", "确定", "取消")
        }
    }

    private fun onPersonItemClick(bean: NPItemBean?) {
        // Ids "1" and "2" open the same activity, while a null bean or any other id does nothing.
        when (bean?.id) {
            "1" -> jumpActivity(TrainFragmentActivity::class.java)
            "2" -> jumpActivity(TrainFragmentActivity::class.java)
            "3" -> jumpActivity(TrainCollectActivity::class.java)
        }

    }

    /**
     * 重置登录状态界面
     */
    private fun resetLoginView() {
        vb?.npIcon?.let { ImageLoad.loadImage(it, R.drawable.ic_logo) }
        vb?.npLoginLayout?.show()
        vb?.npUDataLayout?.hidden()
        vb?.npVipLayout?.hidden()
        vb?.npVipOpenLayout?.hidden()
        vb?.npXQLayout?.hidden()
        vb?.npWechatLayout?.hidden()
        vb?.npExitBtn?.hidden()
        // Clearing the cache means a later WeChat click starts authorization and a later site
        // click shows the not-open dialog.
        wechatBound = false
        vb?.npHeaderView?.resetState()
        userInfo = null
        userSiteVO = null
    }

    private fun setTouData(isTouState: Boolean) {
        this.touAgreed = isTouState
        // The two site buttons get opposite arguments from isSessionValid(), so their visibility
        // flags always differ.
        if (isTouState) {
            vb?.npWzLayout?.show()
            vb?.npAqgjLayout?.hidden()
            vb?.npWzNOBtn?.autoSet(!UserPreferences.isSessionValid())

            vb?.npWzBtn?.autoSet(UserPreferences.isSessionValid())
        } else {
            vb?.npWzLayout?.hidden()
            // When not agreed, the site layout is hidden and npAqgjLayout takes the inverse of
            // session validity.
            vb?.npAqgjLayout?.autoSet(!UserPreferences.isSessionValid())
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume re-renders the page after the user returns from login, payment
        // or settings.
        vm?.getUserInfo()
    }

    private fun showLoggedInUser(info: UserInfoBean?) {
        userInfo = info
        // The site list is passed to SiteManager before any view is touched.
        SiteManager.getInstance().updateAllSites(info?.siteList, "NewPersonFragment")
        vb?.npLoginLayout?.hidden()
        vb?.npUDataLayout?.show()
        vb?.npVipLayout?.show()
        vb?.npXQLayout?.show()
        vb?.npUNameTxt?.text = info?.fullName
        vb?.npUPhoneTxt?.text = info?.tel
        // member status "11" shows the VIP renewal state
        if (info?.memberStatus == "11") {
            vb?.npVipBtn?.text = "立即续费"
            vb?.npVipTagPic?.show()
            vb?.npVipRangTimeTxt?.let {
                it.show()
                // info is non-null here because the comparison with "11" succeeded; a lastDate of
                // "X" shows as "X到期".
                it.text = String.format("%s到期", info.lastDate)
            }

            isVip = true
        } else {
            vb?.npVipBtn?.text = "立即开通"
            vb?.npVipRangTimeTxt?.hidden()
            vb?.npVipTagPic?.hidden()
            isVip = false
        }
        vb?.npIcon?.let { imgView ->
            ImageLoad.loadImage(imgView, info?.pic, placeholder = R.drawable.ic_logo, error = R.drawable.ic_logo)
        }
        vb?.npVipOpenLayout?.autoSet(true)
        // A strict parse, so only "true" gives true; "1", "TRUE" or null all give false.
        wechatBound = (info?.bindFlag?.toBooleanStrictOrNull() ?: false)
        updateWechatState(info)
        vb?.npExitBtn?.show()
    }

    private fun updateWechatState(bean: UserInfoBean?) {
        vb?.npWechatLayout?.show()
        if (wechatBound) {
            // Falls back to a fixed label when the nickname is null.
            vb?.niWechatName?.text = bean?.nickname ?: "微信用户"
            vb?.niWechatBtn?.setText(R.string.str_other_login_banded)
        } else {
            vb?.niWechatName?.setText(R.string.str_other_login_noband)
            vb?.niWechatBtn?.setText(R.string.str_other_login_band)
        }
    }

    private fun showNotOpenDialog() {
        showTipDialogByAny(
            R.layout.dialog_confirm,
            width = (requireContext().ddisplay[0] * 0.7).toInt(),
            logic = { view, dialog ->
                view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.let { txt ->
                    txt.text =
                        Html.fromHtml("该区域未开通消防站，如需咨询请拨打服务热线：<font color='#C41335'>400-0000-000</font>")
                }
                view.findViewById<View>(R.id.dialogConfirmCancelBtn)?.click {
                    dialog?.dismiss()
                }
                view.findViewById<View>(R.id.dialogConfirmDownBtn)?.let { btn ->
                    (btn as TextView).setText("立即拨打")
                    btn.click {
                        (this@NewPersonFragment.requireContext()).callPhone("4000000000")
                        dialog?.dismiss()
                    }
                }
            }
        )
    }

    private fun showSiteDialog() {
        // A site dialog needs both a cached userSiteVO and a siteName that isNull rejects;
        // otherwise the not-open dialog appears.
        if (userSiteVO != null && !userSiteVO?.siteName.isNull()) {
            // The !! calls throw if the fragment has no activity at this point.
            PersonStationDialog.newInstance(userSiteVO!!)
                .show(fragmentActivity!!.supportFragmentManager, "PersonStationDialog")
        } else {
            showNotOpenDialog()
        }
    }

    override fun sthSuccess(t: Any?) {
        // Null or non-Int results count as 0 and trigger a refetch; only 0 and 1 refetch, so 2
        // does nothing.
        val state = (t as? Int) ?: 0
        if (state == 0 || state == 1) {
            vm?.getUserInfo()
        }
    }

    override fun getViewModelClass(): Class<PersonViewModel> = PersonViewModel::class.java

    override val isLazy = true

}
