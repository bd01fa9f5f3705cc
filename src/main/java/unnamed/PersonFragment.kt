/*
 * Shows the user's profile: name, phone, avatar, study stats, VIP state and WeChat binding. Each
 * onResume asks the view model for user info, and the reply comes back through onAction as a
 * UserInfoAction that showUserInfo renders. showUserInfo also sets the isVip and wechatBound
 * fields, which the pay and bind click handlers read later. A logout, whether an ExitAction or the
 * "loginOut" event, goes through onLogout, which puts the screen back to its logged-out state.
 * sthSuccess asks for the user info again after codes 0 and 1.
 */
package unnamed

import android.text.Html
import android.widget.TextView
import cn.sharesdk.wechat.friends.Wechat
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.databinding.FragmentPersonBinding
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.other.AboutActivity
import com.syvedex.f_station.view.train.TrainIndexActivity
import com.syvedex.f_station.view.user.UpdateNPActivity
import com.syvedex.f_station.view.user.UpdatePwdActivity
import com.syvedex.f_station.view.vip.VipHistoryActivity
import com.syvedex.f_station.viewmodel.index.PersonViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L

class PersonFragment :
    BaseVmFragment<FragmentPersonBinding, PersonViewModel>() {

    /**
     * Set only by showUserInfo, true when memberStatus is "11", and passed to the VIP pay
     * selector.
     */
    private var isVip = false // 是否是会员
    /**
     * Parsed from bindFlag and read by the bind button to choose between binding and unbinding.
     */
    private var wechatBound = false

    /**
     * Any other action, null included, is ignored.
     */
    override fun onAction(action: IAction?) {
        when (action) {
            is MineAction.UserInfoAction -> {
                showUserInfo(action.bean)
            }
            is MineAction.ExitAction -> {
                onLogout(action.success)
            }
        }
    }

    /**
     * The screen is reset whether or not the logout call succeeded; a failure is only logged.
     */
    private fun onLogout(success: Boolean) {
        (fragmentActivity as? IndexActivity)?.refreshData()
        if (!success) {
            L.e("退出登录接口调用失败，依旧让用户退出。。。")
        }
        vb?.personUnameTxt?.setText(R.string.str_index_login)
        vb?.personPhoneIcon?.hidden()
        vb?.personPhoneTxt?.hidden()
        vb?.personPhoneTxt?.setText("")
        vb?.personExitBtn?.hidden()
        vb?.personVipLayout?.hidden()
        vb?.personVipTagPic?.hidden()
        vb?.personXfBtn?.hidden()
        vb?.personVipTimeTxt?.hidden()
        vb?.personIcon?.run { ImageLoad.loadImage(this, R.drawable.ic_logo) }


        // Zeroes the stats; the null duration takes the "0时" default.
        updateStats("0", null, "0")
        // Hides the WeChat row; updateWechatBinding shows it again on the next user info.
        vb?.person3?.hidden()

    }

    override fun initAll() {
        // This event is handled the same as a successful logout.
        initEvent<Boolean>("loginOut"){
            onLogout(true)
        }
        // 跳转培训首页
        vb?.personStudyCountTxt?.click {
            TrainIndexActivity.launcher.launch(requireContext(), 1)
        }

        vb?.personStudyTimeTxt?.click {
            TrainIndexActivity.launcher.launch(requireContext(), 1)
        }
        vb?.personUnameTxt?.click {
            LoginManager.getInstance().loginWithResult(requireContext(), LoginManager.getInstance().buildLoginParams("NewPersonFragment", false))
        }
        vb?.personXfBtn?.click {
            // Does nothing when the fragment has no activity.
            val activity = fragmentActivity ?: return@click
            service.payState = FinishActivityAction()
            PayUtil.startVipPaySelect(activity, isVip)
        }
        vb?.personVipHistoryLayout?.click {
            jumpActivity(VipHistoryActivity::class.java)
        }
        //修改姓名
        vb?.personUpdateNameLayout?.click {
            UpdateNPActivity.start(requireContext(), 1)
        }
        //修改密码
        vb?.personUpdatePwdLayout?.click {
            UpdatePwdActivity.start(requireContext(), 1)
        }
        //修改手机
        vb?.personUpdatePhoneLayout?.click {
            UpdatePwdActivity.start(requireContext(), 2)
        }
        //关于我们
        vb?.personAboutLayout?.click {
            jumpActivity(AboutActivity::class.java)
        }
        //帮助中心
        vb?.personHelpLayout?.click {

        }
        // 微信绑定/解绑
        vb?.personBindWechatBtn?.click {
            // Reads the flag from the last showUserInfo; before any user info arrives it is false,
            // so the button binds.
            if (wechatBound) {
                vm?.unBindWechat()
            } else {
                // After authorization, the platform is turned into a login bean tagged with
                // Wechat.NAME and handed to the view model.
                requireContext().wechatLogin() { platform, map ->
                    L.i("授权登录 ---> " + platform.name)
                    L.i("授权登录 map ---> $map")

                    vm?.bindWechat(
                        platform.toLogin3Bean(Wechat.NAME)
                    )
                }
            }
        }
        vb?.personExitBtn?.click {
            // The first lambda runs on 确定 and calls loginOut; the empty one is for 取消.
            SystemDialog(requireContext()).showDialog2(
                {  vm?.loginOut() }, {},
                "您确定要退出登录吗？", "确定", "取消"
            )
        }
        // Shows zeroed stats until the first user info arrives.
        updateStats("0", null, "0")
    }

    /**
     * For num "5", unit "个" and label "学习" this renders a red "5个" with "学习" on the line below. A
     * null num is interpolated as the text "null".
     */
    private fun setStatText(tv: TextView?, num: String?, label: String, unit: String) {
        tv?.text = Html.fromHtml(
            "<font color='#C41335'>${num}${unit}</font><br/>${label}"
        )
    }

    /**
     * showUserInfo passes no score, so the score there is always "0", e.g. count "3" and duration
     * null give 3个, 0时, 0分.
     */
    private fun updateStats(count: String?, duration: String?, score: String? = "0") {
        val durationHtml =
            duration.valueOrDefault("0时") // 时长文本，缺省为 0时
        setStatText(vb?.personStudyCountTxt, count, "学习", "个")
        setStatText(vb?.personStudyTimeTxt, durationHtml, "时长", "")
        setStatText(vb?.personStudyCoreTxt, score, "积分", "分")
    }

    private fun showUserInfo(bean: UserInfoBean?) {
        // Sites are updated before the view so that the site list follows each user info reply.
        SiteManager.getInstance().updateAllSites(bean?.siteList, "PersonFragment")
        vb?.personUnameTxt.setLimitText(bean?.fullName)
        vb?.personPhoneIcon?.show()
        vb?.personPhoneTxt?.show()
        vb?.personPhoneTxt?.setText(bean?.tel)
        vb?.personExitBtn?.show()

        vb?.personIcon?.run {
            ImageLoad.loadImage(this, bean?.pic, placeholder = R.drawable.ic_logo)
        }
        updateStats(bean?.count, bean?.totalDuration)
        vb?.personXfBtn?.show()
        // Only the exact string "11" takes the VIP branch; null or any other value takes the else
        // branch.
        if (bean?.memberStatus == "11") {
            vb?.personVipTagPic?.show()
            vb?.personVipTimeTxt?.show()
            vb?.personVipTimeTxt?.text = String.format("VIP会员至 ：%s", bean?.lastDate)
            vb?.personXfBtn?.text = "立即续费"
            isVip = true
        } else {
            vb?.personVipTagPic?.hidden()
            vb?.personVipTimeTxt?.hidden()
            vb?.personXfBtn?.text = "立即开通"
            isVip = false
        }

        // toBooleanStrictOrNull accepts only "true" or "false"; "1", "TRUE" or null end up false
        // here.
        vb?.personVipLayout?.autoSet((bean?.buyFlag?.toBooleanStrictOrNull() == true))
        // The same strict parse, so any value other than "true" leaves the account unbound.
        wechatBound = bean?.bindFlag?.toBooleanStrictOrNull() ?: false
        updateWechatBinding(bean)
    }

    private fun updateWechatBinding(bean: UserInfoBean?) {
        vb?.person3?.show()
        if (wechatBound) {
            // A null nickname falls back to "微信用户".
            vb?.personBindWechatTxt?.text = bean?.nickname ?: "微信用户"
            vb?.personBindWechatBtn?.isSelected = true
            vb?.personBindWechatBtn?.setText(R.string.str_other_login_banded)
        } else {
            vb?.personBindWechatTxt?.setText(R.string.str_other_login_noband)
            vb?.personBindWechatBtn?.isSelected = false
            vb?.personBindWechatBtn?.setText(R.string.str_other_login_band)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asking on every resume shows edits made in the name, password or phone screens when the
        // user returns.
        vm?.getUserInfo()
    }

    override fun sthSuccess(data: Any?) {
        // Non-Int data is treated as 0 and so also refreshes; other integers are ignored.
        val msg = data as? Int ?: 0
        when (msg) {
            0, 1 -> {
                vm?.getUserInfo()
            }
        }
    }

    override fun getViewModelClass(): Class<PersonViewModel> = PersonViewModel::class.java

    override val isLazy = true
}
