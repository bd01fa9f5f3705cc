/*
 * Builds a configurable showcase screen entirely from its fragment arguments. It shows a main list
 * of ShowBean items and, for some types, a picture with four tiles and a second list, plus an
 * optional bottom button. newInstance packs the settings into a Bundle, and initAll reads them
 * back and picks which sections to show by type. Item and tile clicks all go through jumpByTag.
 * The toolbar either fades with scrolling through AlphaChangeHelp or sits above a fixed-height
 * spacer view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.ShowBean
import com.syvedex.f_station.databinding.FragmentShow3Binding
import com.syvedex.f_station.util.AlphaChangeHelp
import com.syvedex.f_station.view.league.AddLeagueActivity
import com.syvedex.f_station.view.league.LeagueResultActivity
import com.syvedex.f_station.view.league.LeagueSuccessActivity
import com.syvedex.f_station.view.show.ApplyActivity
import com.syvedex.f_station.viewmodel.main.ShowViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.*

class ShowFragment : BaseVmFragment<FragmentShow3Binding, ShowViewModel>() {
    // Adapter for show2Rv; it is handed the showList object itself, not a copy made here.
    private var adapter: ShowAdapter? = null
    // Only created when initRecyclerView3 runs, which happens for types 3 and 4.
    private var adapter3: ShowAdapter? = null
    // Stays null unless needAlphaChange is true, so the scroll listener's call on it is skipped
    // otherwise.
    private var alphaHelper: AlphaChangeHelp? = null

    // Replaced from "datas1" only when that list is non-empty, so an empty or missing list leaves
    // the current contents in place.
    var showList = arrayListOf<ShowBean>()

    // Chooses both the layout branch in initAll and the button action in onActionClick. It is -1
    // when the argument is missing, but newInstance defaults it to 3.
    var type = -1

    var title = ""

    var needShowToolBar = true

    var needAlphaChange = true
    var titleNeedChange = true
    var needButton = true
    var buttonName = ""
    // Passed on only by the type 8 button action. It is empty when no "tag" argument was stored.
    var pageTag = ""

    override fun getViewModelClass(): Class<ShowViewModel> = ShowViewModel::class.java

    override fun initAll() {
        initDefaultBar(vb?.root)

        type = arguments?.getInt("type", -1) ?: -1

        title = arguments?.getString("title") ?: "活动"
        // The fallbacks here apply only to arguments built without newInstance, which always
        // writes this key (default false).
        needShowToolBar = arguments?.getBoolean("needShowToolBar", true) ?: true

        pageTag = arguments?.getString("tag") ?: ""

        arguments?.getParcelableArrayList<ShowBean>("datas1")?.let {
            if (it.isNotEmpty()) {
                showList.clear()
                showList.addAll(it)
            }
        }

        needAlphaChange = arguments?.getBoolean("needAlphaChange", true) ?: true
        titleNeedChange = arguments?.getBoolean("titleNeedChange", true) ?: true

        needButton = arguments?.getBoolean("needButton", true) ?: true
        // newInstance always stores buttonName, so this fallback only matters for bundles built
        // elsewhere.
        buttonName = arguments?.getString("buttonName") ?: "联系我们"

        val barColor = arguments?.getInt("barColor", R.color.baseColor) ?: R.color.baseColor

        setBarTitle(title)
        setBarColor(barColor)

        adapter = ShowAdapter().apply {
            setItemClick {
                jumpByTag(clickValue)
            }
        }

        vb?.show2Rv?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ShowFragment.adapter
        }

        // Runs after the adapter is attached, so the list renders as soon as layout happens.
        adapter?.setNewInstance(showList)

        if (needAlphaChange) {
            vb?.show2TopView?.hidden() // 顶部占位View隐藏
            initScrollHeader()
        } else { // 不需要背景透明策略
            vb?.show2TopView?.show()
            // The spacer takes the space the fading bar would cover, for example 72 + 168 = 240
            // for those status bar and toolbar heights. Its width is -1, which is MATCH_PARENT.
            val height = requireContext().statusBarHeight + toolBarHeight
            vb?.show2TopView?.layoutParams = ConsecutiveScrollerLayout.LayoutParams(-1, height)
        }

        // 底部按钮处理
        if (needButton) {
            // Read only when the button is shown. The fallback matches newInstance's default.
            val btnBg = arguments?.getInt("buttonBg", R.drawable.stb_shape1) ?: R.drawable.stb_shape1
            vb?.show2BottomView?.show()
            vb?.show2Btn?.run {
                show()
                canClickBg = btnBg
                btnName = buttonName
                refresh()
                setClick {
                    onActionClick()
                }
            }
        } else {
            vb?.show2BottomView?.hidden()
            vb?.show2Btn?.hidden()
        }


        // Type 5 shows the tiles without the second list, while types 3 and 4 show both. Every
        // other type, including 6, 8 and -1, hides both sections.
        when (type) {
            3 -> setupLayoutThree()
            4 -> setupLayoutFour()
            5 -> setupLayoutTwo()
            else -> {
                vb?.show2Rv2Layout?.hidden() // 其它包括type==1和type==2的情况
                vb?.show2Rv3?.hidden()
            }
        }

        // This runs last, so a hidden toolbar also hides the spacer that the non-fading branch
        // above just showed.
        if (needShowToolBar) {
            getBarLayout()?.show()
        } else {
            getBarLayout()?.hidden()
            vb?.show2TopView?.hidden() // 顶部占位View隐藏
        }
    }

    private fun setupLayoutTwo() {
        val twoList = arguments?.getParcelableArrayList<ShowBean>("datas2")
        // Takes the first "datas2" item. A blank ShowBean is used when the key is absent, which
        // happens when newInstance got a null or empty datas2.
        vb?.show2Pic?.loadShowBean(twoList?.first() ?: ShowBean())

        // The same four tiles lead to different tags in each layout. Here the order starts with
        // "xian_nian".
        vb?.show2Bg1?.click { jumpByTag("xian_nian") }

        vb?.show2Bg2?.click { jumpByTag("jingbohui") }

        vb?.show2Bg3?.click { jumpByTag("chiyuanhenan") }

        vb?.show2Bg4?.click { jumpByTag("weixingxiaofangzhan") }

        vb?.show2Rv2Layout?.show()
        // Hidden explicitly because the view's initial visibility is not set elsewhere for this
        // type.
        vb?.show2Rv3?.hidden()
    }

    private fun setupLayoutThree() {
        val twoList = arguments?.getParcelableArrayList<ShowBean>("datas2")
        vb?.show2Pic?.loadShowBean(twoList?.first() ?: ShowBean())

        vb?.show2Bg1?.click { jumpByTag("jingbohui")}

        vb?.show2Bg2?.click { jumpByTag("chiyuanhenan") }

        vb?.show2Bg3?.click { jumpByTag("xian_nian") }

        vb?.show2Bg4?.click { jumpByTag("weixingxiaofangzhan") }

        vb?.show2Rv2Layout?.show()

        // Types 3 and 4 both add the second list after the tiles.
        initRecyclerView3()
    }

    // 微型消防站
    private fun setupLayoutFour() {
        val twoList = arguments?.getParcelableArrayList<ShowBean>("datas2")
        vb?.show2Pic?.loadShowBean(twoList?.first() ?: ShowBean())

        vb?.show2Bg1?.click { jumpByTag("weixingxiaofangzhan_1") }

        vb?.show2Bg2?.click { jumpByTag("weixingxiaofangzhan_2") }

        vb?.show2Bg3?.click { jumpByTag("weixingxiaofangzhan_3") }

        vb?.show2Bg4?.click { jumpByTag("https://cdn.fire-station.example/help-station/wxxfz/news/video1.mp4") }

        vb?.show2Rv2Layout?.show()

        initRecyclerView3()
    }

    private fun initRecyclerView3() {
        // This is null when newInstance was given no "datas3" items.
        val datas = arguments?.getParcelableArrayList<ShowBean>("datas3")
        adapter3 = ShowAdapter().apply {
            setItemClick {
                jumpByTag(clickValue)
            }
        }

        vb?.show2Rv3?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapter3
        }

        adapter3?.setNewInstance(datas)

        vb?.show2Rv3?.show()
    }

    private fun jumpByTag(tag: String?) {
        // Only "xspx" needs a login. Without a valid session the login flow starts instead of
        // opening the page, and every other tag opens directly.
        if (tag == "xspx") {
            if (UserPreferences.isSessionValid()) {
                ShowData.toNewsInfoPage(requireContext(), tag)
            } else {
                LoginManager.getInstance().loginWithResult(requireContext(),
                    LoginManager.getInstance().buildLoginParams("NewPersonFragment", true))
            }
        } else {
            ShowData.toNewsInfoPage(requireContext(), tag)
        }
    }


    private fun initScrollHeader() {
        // Registered as a lifecycle observer of this fragment. Its range equals the status bar
        // plus toolbar height, so the fade covers that first stretch of scrolling.
        alphaHelper = AlphaChangeHelp(getBarLayout(), getTitleTxt(), titleNeedChange).apply {
            lifecycle.addObserver(this)
            val height = requireContext().statusBarHeight + toolBarHeight
            setScrollRange(height)
        }

        // Only scrollY is used. The other listener values are ignored.
        vb?.show2ScrollLayout?.setOnVerticalScrollChangeListener { scrollView, scrollY, oldScrollX, oldScrollY ->
            alphaHelper?.updateAlpha(scrollY)
        }
    }

    override fun onAction(action: IAction?) {
        when(action) {
            is LeagueAction.Status -> {
                // hasLeague, reviewStatus and passCount come from the incoming
                // LeagueAction.Status. Other action types fall through with no effect.
                if (action.hasLeague) {
                    // An application with review status "2" opens the success page with the member
                    // count. Any other status opens the result page, and no application opens the
                    // add-league page.
                    if (action.reviewStatus == "2") {
                        LeagueSuccessActivity.start(requireContext(), action.passCount)
                    } else {
                        jumpActivity(LeagueResultActivity::class.java)
                    }
                } else {
                    jumpActivity(AddLeagueActivity::class.java)
                }
            }
        }
    }

    // 按钮点击事件
    private fun onActionClick() {
        // Types 1 to 3 open ApplyActivity with the same number. Types 4 and -1 show the call
        // dialog. Type 5 and any other unlisted value do nothing on click.
        when(type) {
            1 -> ApplyActivity.start(requireContext(), 1)
            2 -> ApplyActivity.start(requireContext(), 2)
            3 -> ApplyActivity.start(requireContext(), 3)
            4 -> showCallDialog() // 电话
            6 -> {
                // 先判断是否登录
                val isLogin = UserPreferences.isSessionValid()
                // A user who is not logged in gets the login flow instead of the league request,
                // the same gating jumpByTag uses for "xspx".
                if (isLogin) {
                    vm?.getLeagueResult()
                } else {
                    LoginManager.getInstance().loginWithResult(requireContext(),
                        LoginManager.getInstance().buildLoginParams("NewPersonFragment", true))
                }
            }
            8 -> {
                // Unlike the other apply types, this one passes a fixed code together with
                // pageTag.
                ApplyActivity.start(requireContext(), -20023, pageTag)
            }
            -1 -> showCallDialog()
        }
    }

    // 显示打电话弹窗
    private fun showCallDialog() {
        // The width is 70% of ddisplay[0], for example 1080 × 0.7 = 756. toInt truncates any
        // fraction.
        val dialogWidth = (requireContext().ddisplay[0] * 0.7).toInt()
        showTipDialogByAny(R.layout.dialog_tel, width = dialogWidth) { view, dialog ->
            view.findViewById<View>(R.id.dialogTelCancelBtn)?.click {
                dialog?.dismiss()
            }

            view.findViewById<View>(R.id.dialogTelCallBtn)?.click {
                // The dialog is dismissed after the call is requested, so it does not stay over
                // the screen on return.
                requireContext().callPhone("4000000000")
                dialog?.dismiss()
            }
        }
    }

    // Passed to the base fragment as the lazy flag.
    override val isLazy = true

    companion object {

        fun newInstance(
            title: String,
            datas1: List<ShowBean>,
            datas2: List<ShowBean>? = null,
            datas3: List<ShowBean>? = null,
            needShowToolBar: Boolean = false,
            barColor: Int = R.color.baseColor,
            type: Int = 3,
            needAlphaChange: Boolean = true, // 是否需要透明动态改变titleBar的背景
            titleNeedChange: Boolean = true,
            needButton: Boolean = true,
            buttonName: String = "",
            buttonBg: Int = R.drawable.stb_shape1,
            tag: String = ""
        ): ShowFragment {
            // The map is filled first, then converted with formatToBundle. datas2 and datas3 are
            // stored only when non-empty, and tag only when not isNull, so initAll then sees them
            // as missing and uses its fallbacks.
            val args = getMap().apply {
                put("title", title)
                put("needShowToolBar", needShowToolBar)
                put("type", type)
                put("datas1", datas1)
                if (!datas2.isNullOrEmpty()) put("datas2", datas2)
                if (!datas3.isNullOrEmpty()) put("datas3", datas3)
                put("barColor", barColor)
                put("needAlphaChange", needAlphaChange)
                put("titleNeedChange", titleNeedChange)
                put("needButton", needButton)
                put("buttonName", buttonName)
                put("buttonBg", buttonBg)
                if (!tag.isNull()) put("tag", tag)
            }.formatToBundle()
            return ShowFragment().apply {
                arguments = args
            }
        }
    }
}
