package com.syvedex.f_station.view.index

import com.syvedex.fs_lib.dsl.success
import android.content.Intent
import android.os.Bundle

import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityIndexBinding
import com.syvedex.f_station.util.BNVUIHelp
import com.syvedex.f_station.util.ali.AliHelp
import com.syvedex.f_station.viewmodel.index.IndexViewModel
import com.syvedex.fs_lib.common.AppManager
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.util.sys.InstallAppUtil
import com.syvedex.fs_lib.util.sys.L

import java.io.File

import unnamed.AppUpdateDialog
import unnamed.IndexAction
import unnamed.TrainVideoFragment

/**
 * Hosts a tabbed home screen whose pager and bottom navigation are driven by bnvHelper; the view
 * model sends IndexAction values that callAction routes to tab setup, tab selection, the update
 * dialog or one-key login handling.
 */
class IndexActivity : FSVBActivity<ActivityIndexBinding, IndexViewModel>() {

    var dialogShown = false

    private var bnvHelper: BNVUIHelp? = null

    // 一键登录辅助对象
    private var aliHelper: AliHelp? = null

    override fun getVMClass() = IndexViewModel::class.java

    override fun callAction(action: IAction?) {
        // The when has no else branch, so a null action or any unmatched action has no effect.
        when (action) {
            is IndexAction.InitTabs -> bnvHelper?.setupMenus(action.fragments, action.menus)
            is IndexAction.SelectTab -> selectTab(action.position, action.childPosition)
            is IndexAction.AppNew -> showAppUpdateDialog(action.bean)
            is IndexAction.OneKeyLogin -> initAli(action.bean, action.success)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The helper is built here rather than at declaration because it needs the inflated
        // binding views; until initView runs, every bnvHelper?. call does nothing.
        bnvHelper = BNVUIHelp(
            vb.indexVP,
            vb.indexBNV,
            false,
            55,
            true,
            1
        ).apply {
            lifecycle.addObserver(this)
        }
        // The helper is created first so that an InitTabs action produced by this load can reach
        // it.
        vm?.loadHomeData()
    }


    override fun onBackPressed() {
        // On the first tab, back asks for confirmation before leaving. On any other tab it returns
        // to tab 0 instead, and so does a null helper, because null never equals 0.
        if (bnvHelper?.getCurrentPage() == 0) {
                SystemDialog(this).showDialog2 ({
                    // Only the confirm callback calls the default back handling; the cancel lambda
                    // is empty, so the activity stays.
                    super.onBackPressed()
                }, {}, "您确定要退出吗？", "退出", "取消")
        }else{
            selectTab(0,0)
        }
    }

    private val logTag = "IndexActivity.onNewIntent --->>> "

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The "toIndexActivityKey" extra picks the reaction. A null intent or a missing extra
        // gives null and lands in the else branch, which sends the resetTrainFragmentData event.
        when (intent?.getStringExtra("toIndexActivityKey")) {
            "LoginOut_TokenError" -> selectTab(0, 0)
            "NewsDetailActivity_MoreVideo" -> selectTab(1, 1)
            "ChangeNewPhone_ChangeNewPwd_DestoryUser" -> L.d("${logTag}修改密码、手机号、用户注销完成跳转，不做任何处理")
            else -> {
                L.d(logTag)
                sendEvent("resetTrainFragmentData", true)
            }
        }
    }

    /**
     * Selects the bottom tab first, then syncs the inner position; for example, the news-detail
     * key calls selectTab(1, 1) to open tab 1 with child 1.
     */
    fun selectTab(position: Int, childPosition: Int) {
        bnvHelper?.selectItem(position)
        bnvHelper?.syncSelectedItem(childPosition)
    }

    override fun getBarState(): Boolean = false

    /**
     * 一键登录结果：成功时创建 AliHelp 并传入 token
     */
    private fun initAli(bean: OneKeyLoginBean?, success: Boolean) {
        if (success) {
            L.i("IndexActivity.initAli()...")
            aliHelper = AliHelp(this)
            // The helper is registered as a lifecycle observer before initToken, so it follows
            // this activity's lifecycle from the start.
            lifecycle.addObserver(aliHelper!!)
            // expires_in is parsed with toLongOrNull, so a missing or non-numeric value passes
            // null instead of throwing.
            aliHelper?.initToken(
                bean?.access_token, bean?.refresh_token, bean?.expires_in?.toLongOrNull(), false
            )
        } else {
            L.e("IndexActivity.initAli() 一键登录获取 accessToken 失败。。。")

        }

    }

    // 刷新数据
    fun refreshData() {
        vm?.initOneKeyLogin()
    }

    /**
     * 往训练栏的Fragment中分发专题数据
     */
    fun dispatchTopic(topicId: String, topicName: String?) {
        // The fragment at index 1 is fetched as TrainVideoFragment; if the helper or that fragment
        // is null, nothing is dispatched.
        val trainFragment = bnvHelper?.getFragment<TrainVideoFragment>(1)
        trainFragment?.run {
            selectHome(topicId, topicName)
        }
    }

    /**
     * 显示升级对话框
     */
    private fun showAppUpdateDialog(bean: AppNewBean) {
        // 弹出版本更新对话框
        val dialog = AppUpdateDialog.newInstance(bean)
        // The string form of the click result is taken as the downloaded file path and handed to
        // the installer; AppManager.instance.clear() is called right after that.
        dialog.setDialogChildClickListener { _, result ->
            val fileName = result.toString()
            L.i("下载成功--->$fileName")
            InstallAppUtil.install(this, File(fileName))
            AppManager.instance.clear()
        }
        dialog.show(supportFragmentManager, "AppNewDialog")
    }

}
