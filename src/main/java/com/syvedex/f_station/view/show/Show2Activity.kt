/*
 * Shows a scrollable activity page built from ShowBean lists passed through the launching intent,
 * with an optional bottom button and a title bar that can fade in on scroll. The companion launch
 * packs every option into a map for jumpActivity, and initView reads those extras back, fills the
 * first list and then picks one layout branch by type. The same type value later decides what the
 * bottom button does in dispatchAction. Clicks on list items and on the four picture tiles all go
 * through handleClickValue. League results come back asynchronously through callAction.
 */
package com.syvedex.f_station.view.show

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.ShowBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityShow2Binding
import com.syvedex.f_station.util.AlphaChangeHelp
import com.syvedex.f_station.view.league.AddLeagueActivity
import com.syvedex.f_station.view.league.LeagueResultActivity
import com.syvedex.f_station.view.league.LeagueSuccessActivity
import com.syvedex.f_station.viewmodel.main.ShowViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.statusBarHeight
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toolBarHeight
import unnamed.LoginManager
import unnamed.LeagueAction
import unnamed.ShowAdapter
import unnamed.ShowData
import unnamed.UserPreferences
import unnamed.loadShowBean

/**
 * 通用活动展示页
 */
class Show2Activity : FSVBActivity<ActivityShow2Binding, ShowViewModel>() {

    //页面透明渐变帮助类
    private var alphaHelper: AlphaChangeHelp? = null

    //列表适配器
    private var adapter: ShowAdapter? = null
    /**
     * Adapter for the third list; it is only created when showList3 runs, which happens for types
     * 3 and 4.
     */
    private var adapter3: ShowAdapter? = null

    /**
     * Given to the first adapter in initView; it stays empty when the datas1 extra is missing or
     * empty.
     */
    private var dataList = arrayListOf<ShowBean>()
    /**
     * Stays -1 when no type extra arrives, and dispatchAction then sends the button to the phone
     * dialog.
     */
    private var type = -1 //类型：1 默认展示  2 面对面宣传  3 网络宣传  4 声势造势方案
    private var title = "" //标题
    private var needAlphaChange = true // 是否需要标题透明渐变 默认需要
    private var titleNeedChange = true // 标题是否需要随着透明渐变一起出现 默认需要
    private var needButton = true // 是否需要底部按钮，默认需要
    private var buttonName = ""
    private var tag = "" // 标签

    companion object {
        fun launch(
            context: Context,   //context 上下文
            title: String,      //标题
            datas1: List<ShowBean>, //集合数据1 (必传)
            datas2: List<ShowBean>? = null, //集合数据2
            datas3: List<ShowBean>? = null, //集合数据3
            barColor: Int = R.color.baseColor, //状态栏颜色底色
            type: Int = 3,      //1 默认展示  2 面对面宣传  3 网络宣传  4 声势造势方案
            needAlphaChange: Boolean = true, // 是否需要标题透明渐变 默认需要
            titleNeedChange: Boolean = true, // 标题是否需要随着透明渐变一起出现 默认需要
            needButton: Boolean = true, // 是否需要底部按钮，默认需要
            buttonName: String = "", // 按钮名称
            buttonBg: Int = R.drawable.stb_shape1, // 按钮背景样式
            tag: String = "", // 标签
        ) {
            // Only non-empty datas2 and datas3 and a tag that passes isNull are put in the map, so
            // readers of those extras must handle their absence. The type defaults to 3 here but
            // to -1 in initView when the extra is missing.
            val paramMap = getMap()
            paramMap["title"] = title
            paramMap["type"] = type
            paramMap["datas1"] = datas1
            if (!datas2.isNullOrEmpty()) paramMap["datas2"] = datas2
            if (!datas3.isNullOrEmpty()) paramMap["datas3"] = datas3
            paramMap.put("barColor", barColor)
            paramMap.put("needAlphaChange", needAlphaChange)
            paramMap.put("titleNeedChange", titleNeedChange)
            paramMap.put("needButton", needButton)
            paramMap.put("buttonName", buttonName)
            paramMap.put("buttonBg", buttonBg)
            if (!tag.isNull()) paramMap["tag"] = tag
            context.jumpActivity(Show2Activity::class.java, paramMap)
        }
    }

    override fun getVMClass(): Class<ShowViewModel> = ShowViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", -1)
        title = intent.getStringExtra("title") ?: "活动"
        tag = intent.getStringExtra("tag") ?: ""
        val datas1 = intent.getParcelableArrayListExtra<ShowBean>("datas1")
        // Replaces the list contents only with real data, so an absent or empty extra leaves the
        // adapter with an empty list.
        if (!datas1.isNullOrEmpty()) {
            dataList.clear()
            dataList.addAll(datas1)
        }
        needAlphaChange = intent.getBooleanExtra("needAlphaChange", true)
        titleNeedChange = intent.getBooleanExtra("titleNeedChange", true)
        needButton = intent.getBooleanExtra("needButton", true)
        // The fallback label applies only when the extra is absent; an empty string sent by launch
        // is kept as it is.
        buttonName = intent.getStringExtra("buttonName") ?: "联系我们"

        //状态栏颜色
        val barColor = intent.getIntExtra("barColor", R.color.baseColor)
        setBarTitle(title)//设置标题
        setBarColor(barColor)

        //第一组数据
        adapter = ShowAdapter().apply {
            setItemClick {
                handleClickValue(clickValue)
            }
        }
        vb.show2Rv.apply {
            layoutManager = LinearLayoutManager(this@Show2Activity)
            adapter = this@Show2Activity.adapter
        }
        adapter?.setNewInstance(dataList)

        // With the fade, the top placeholder is hidden and the fade helper handles the bar.
        // Without it, the placeholder is given the toolbar plus status bar height so content
        // starts below the bar. The -1 width is MATCH_PARENT.
        if (needAlphaChange) {
            vb.show2TopView.hidden()
            setupScrollListener() //启用标题透明渐变
        } else {
            vb.show2TopView.show()
            val topHeight = toolBarHeight + this.statusBarHeight
            vb.show2TopView.layoutParams = ConsecutiveScrollerLayout.LayoutParams(-1, topHeight) //设置顶部占位栏高度
        }

        //按钮
        if (needButton) {
            // The background is read here rather than stored in a field because it is only needed
            // when the button is shown.
            val btnBg = intent.getIntExtra("buttonBg", R.drawable.stb_shape1)
            vb.show2BottomView.show()
            vb.show2Btn.show()
            vb.show2Btn.apply {
                canClickBg = btnBg
                btnName = buttonName
                refresh()
                setClick {
                    dispatchAction()
                }
            }
        } else {
            vb.show2BottomView.hidden()
            vb.show2Btn.hidden()
        }

        // Types 3 and 4 show the picture block and the third list, but bind different tile
        // targets. Type 5 shows the picture block but hides the third list. Any other type hides
        // both extra sections.
        when (this.type) {
            3 -> {
                showType3Layout()
            }

            4 -> {
                showType4Layout()
            }

            5 -> {
                showType5Layout()
            }

            else -> {
                vb.show2Rv2Layout.hidden()
                vb.show2Rv3.hidden()
            }
        }
    }

    //底部不同的点击事件
    private fun dispatchAction() {
        // Types not listed here, such as 5, leave the button doing nothing when clicked.
        when (type) {
            //打电话
            -1, 4 -> {
                showTelDialog()
            }

            1 -> {
                ApplyActivity.start(this, 1)
            }

            3 -> {
                ApplyActivity.start(this, 3)
            }

            2 -> {
                ApplyActivity.start(this, 2)
            }

            // The league lookup needs a session. Its result comes back through callAction as
            // LeagueAction.Status.
            6 -> {
                if (UserPreferences.isSessionValid())
                    vm?.getLeagueResult()
                else
                    LoginManager.getInstance().goToLogin(
                        this,
                        LoginManager.getInstance().buildLoginParams("NewPersonFragment", true)
                    )
            }

            8 -> {
                // Unlike the other apply entries, this one also forwards the tag that launch
                // passed, or an empty string.
                ApplyActivity.start(this, -20023, tag)
            }
        }
    }

    //标题透明渐变
    private fun setupScrollListener() {
        // The helper is added as a lifecycle observer before it is used, and it is kept in a field
        // so the scroll callback can reach it.
        alphaHelper = AlphaChangeHelp(barLayout, titleTxt, titleNeedChange)
        lifecycle.addObserver(alphaHelper!!)
        // The fade range is the full bar height. For example, a status bar of 24 plus a toolbar of
        // 56 gives a range of 80.
        val height = this.statusBarHeight + toolBarHeight
        alphaHelper?.setScrollRange(height)
        vb.show2ScrollLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            alphaHelper?.updateAlpha(scrollY)
        }
    }

    //展示第三组数据
    private fun showList3() {
        // May be null, because launch leaves out an empty datas3. That value goes straight to the
        // adapter.
        val datas3 = intent.getParcelableArrayListExtra<ShowBean>("datas3")
        adapter3 = ShowAdapter().apply {
            setItemClick {
                handleClickValue(clickValue)
            }
        }
        vb.show2Rv3.apply {
            layoutManager = LinearLayoutManager(this@Show2Activity)
            adapter = adapter3
            adapter3?.setNewInstance(datas3)
        }
        vb.show2Rv3.show()
    }

    //展示类型5
    private fun showType5Layout() {
        val datas2 = intent.getParcelableArrayListExtra<ShowBean>("datas2")
        // Only the first datas2 entry is shown. If datas2 is missing or empty, a default ShowBean
        // is loaded instead.
        vb.show2Pic.loadShowBean(datas2?.firstOrNull() ?: ShowBean())

        // These four tile keys match type 3 but bound in a different order. Each key goes to
        // ShowData.toNewsInfoPage.
        vb.show2Bg1.click {
            handleClickValue("xian_nian")
        }
        vb.show2Bg2.click {
            handleClickValue("jingbohui")
        }
        vb.show2Bg3.click {
            handleClickValue("chiyuanhenan")
        }
        vb.show2Bg4.click {
            handleClickValue("weixingxiaofangzhan")
        }
        vb.show2Rv2Layout.show()
        vb.show2Rv3.hidden()
    }

    //展示类型3
    private fun showType3Layout() {
        val datas2 = intent.getParcelableArrayListExtra<ShowBean>("datas2")
        // Same picture handling as type 5; only the tile order differs and the third list is
        // added.
        vb.show2Pic.loadShowBean(datas2?.firstOrNull() ?: ShowBean())

        vb.show2Bg1.click {
            handleClickValue("jingbohui")
        }
        vb.show2Bg2.click {
            handleClickValue("chiyuanhenan")
        }
        vb.show2Bg3.click {
            handleClickValue("xian_nian")
        }
        vb.show2Bg4.click {
            handleClickValue("weixingxiaofangzhan")
        }
        vb.show2Rv2Layout.show()
        showList3()
    }

    //展示类型4
    private fun showType4Layout() {
        val datas2 = intent.getParcelableArrayListExtra<ShowBean>("datas2")
        vb.show2Pic.loadShowBean(datas2?.firstOrNull() ?: ShowBean())

        // The fourth tile passes a full video URL instead of a short key, and it goes through the
        // same handleClickValue path.
        vb.show2Bg1.click {
            handleClickValue("weixingxiaofangzhan_1")
        }
        vb.show2Bg2.click {
            handleClickValue("weixingxiaofangzhan_2")
        }
        vb.show2Bg3.click {
            handleClickValue("weixingxiaofangzhan_3")
        }
        vb.show2Bg4.click {
            handleClickValue("https://cdn.fire-station.example/help-station/wxxfz/news/video1.mp4")
        }
        vb.show2Rv2Layout.show()
        showList3()
    }

    /**
     * 统一处理列表及图片的点击数据
     */
    private fun handleClickValue(value: String?) {
        // Only the "xspx" key requires a valid session; without one, the login page is opened
        // instead and the content is not shown. Every other value, including null, opens directly.
        if (value == "xspx") {//需要登陆才能看内容
            if (UserPreferences.isSessionValid())
                ShowData.toNewsInfoPage(this, value)
            else
                LoginManager.getInstance().goToLogin(
                    this, LoginManager.getInstance().buildLoginParams("NewPersonFragment", true)
                )
        } else {//直接可以找内容
            ShowData.toNewsInfoPage(this, value)
        }
    }

    private fun showTelDialog() {//拨打电话弹框
        // The dialog width is 70 percent of ddisplay[0], truncated; for example, 1080 gives 756.
        showTipDialogByAny(
            R.layout.dialog_tel,
            width = (ddisplay[0] * 0.7).toInt()
        ) { view, dialog ->
            view.findViewById<View>(R.id.dialogTelCancelBtn)
                ?.click {
                    // Both dialog buttons dismiss the dialog; only the call button dials first.
                    dialog?.dismiss()
                }
            view.findViewById<View>(R.id.dialogTelCallBtn)
                ?.click {
                    callPhone("4000000000")
                    dialog?.dismiss()
                }
        }
    }

    /**
     * Receives results from the view model, such as the league lookup that dispatchAction starts
     * for type 6.
     */
    override fun callAction(action: IAction?) {
        // Any action other than Status is ignored here.
        when (action) {
            //联盟相关入口
            is LeagueAction.Status -> {
                // When no league exists, the user goes to the add page; otherwise the review
                // status decides which page opens.
                if (action.hasLeague) {
                    // Only review status "2" leads to the success page with the member count. Any
                    // other status for an existing application shows the result page.
                    if (action.reviewStatus == "2")
                        LeagueSuccessActivity.start(this, action.passCount)
                    else
                        jumpActivity(LeagueResultActivity::class.java)
                } else {//没有联盟 去添加
                    jumpActivity(AddLeagueActivity::class.java)
                }
            }
        }
    }
}
