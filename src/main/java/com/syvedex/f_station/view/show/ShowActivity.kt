/*
 * Displays a list of ShowBean items passed in the intent, with an optional bottom button. initView
 * reads every setting from the extras, fills ShowAdapter and then sets up the header and footer.
 * Either the title bar's alpha follows the list's scroll offset, or a header spacer pushes the
 * content below the bar. If the button is shown, a footer spacer is added, and a click runs
 * dispatchType. That method opens a call dialog for type -1 and opens ApplyActivity with the same
 * value for types 1 to 3. Item clicks pass bean.clickValue to ShowData.toNewsInfoPage.
 */
package com.syvedex.f_station.view.show

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.ShowBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityShowBinding
import com.syvedex.f_station.util.AlphaChangeHelp
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.statusBarHeight
import com.syvedex.fs_lib.extend.toolBarHeight
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.widget.basic.ScrollLinearLayoutManager
import unnamed.ShowAdapter
import unnamed.ShowData

/**
 * @description 通用的展示界面, 根据传入的参数展示列表, 以及底部的按钮
 */
class ShowActivity : FSVBActivity<ActivityShowBinding, UnitViewModel>() {

    override fun getVMClass(): Class<UnitViewModel> =
        UnitViewModel::class.java

    private var alphaHelper: AlphaChangeHelp? = null
    private var adapter:ShowAdapter? = null
    private var beans = arrayListOf<ShowBean>()

    private var type = -1               // 用于根据类型展示对应类型的按钮点击事件
    private var title = ""              // 用于展示不同的 标题
    private var needAlphaChange = true  // 表示需要根据滚动动画来进行标题栏的 透明度改变
    private var titleNeedChange = true  // 表示如果需要根据滚动动画来进行标题栏的 透明度改变, 对标题是否需要改变颜色进行的设置, 默认需要
    private var needButton = true       // 是否需要显示底部的按钮去 进行点击事件
    private var buttonName = ""         // 按钮要显示的 name

    private fun dispatchType(){
        // Types other than -1, 1, 2 and 3 make a button click do nothing. Because the field
        // defaults to -1, a missing "type" extra opens the call dialog.
        when(type){
            -1 -> {
                showTipDialogByAny(
                    layoutId = R.layout.dialog_tel,
                    logic = { view, dialog ->
                        view.findViewById<View>(R.id.dialogTelCancelBtn)?.click{
                            dialog?.dismiss()
                        }
                        view.findViewById<View>(R.id.dialogTelCallBtn)?.click{
                            callPhone("4000000000")
                            dialog?.dismiss()
                        }
                    })
            }
            1 -> ApplyActivity.start(this , 1)
            2 -> ApplyActivity.start(this , 2)
            3 -> ApplyActivity.start(this , 3)
        }
    }

    /**
     * 创建一个填充到 头部或者尾部的 空白 view , 用于调整滚动
     */
    private fun createSpacerView( isHeader : Boolean ):View{

        // The header spacer matches the status bar plus toolbar, for example 24 + 56 = 80 px, so
        // the first item starts below the bar. The footer spacer uses the submitLayoutHeight
        // dimen.
        val h = if (isHeader) statusBarHeight + toolBarHeight else getDimenById(R.dimen.submitLayoutHeight).toInt()

        return View(this).apply {
            // A width of -1 is MATCH_PARENT.
            layoutParams = RecyclerView.LayoutParams(
                -1 ,
                h
            )
        }
    }

    /**
     * Used only when needAlphaChange is true, so no header spacer is added and the list scrolls
     * under barLayout. The scroll range is the same status bar plus toolbar height that the header
     * spacer would have used.
     */
    private fun initAlphaChange(){
        // 需要传递一个 标题改变的控件
        alphaHelper = AlphaChangeHelp(
            barLayout ,
            titleTxt ,
            titleNeedChange
        )
        // 绑定生命周期
        lifecycle.addObserver(alphaHelper!!)
        val height = statusBarHeight + toolBarHeight
        // 传递颜色渐变范围
        alphaHelper?.setScrollRange(height)
        // 获取垂直偏移
        vb.showRv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is the total offset from the top, not the per-event dy, so the alpha
                // depends only on the scroll position.
                val offset = recyclerView.computeVerticalScrollOffset()
                alphaHelper?.updateAlpha(offset)
            }
        })
    }

    private fun itemClick(bean: ShowBean){
        ShowData.toNewsInfoPage(this , bean.clickValue)
    }

    override fun initView(bundle: Bundle?) {

        // type    int    类型, 根据这个决策 点击后跳转
        // title   String 文本动态显示, 如果没有传递, 显示 默认值 活动 字符串
        // 否则正常显示
        type = intent.getIntExtra("type" , -1)                                   // 获取 type 值
        title = intent.getStringExtra("title") ?: "活动"                    // 获取 标题
        val datas = intent.getParcelableArrayListExtra<ShowBean>("datas")   // 获取数据
        // A null or empty "datas" extra leaves beans as it was, which is empty on first creation,
        // so the list shows nothing.
        if ( datas != null && datas.isNotEmpty() ){                         // 赋值
            beans.clear()
            beans.addAll(datas)
        }
        needAlphaChange = intent.getBooleanExtra("needAlphaChange" , true)
        titleNeedChange = intent.getBooleanExtra("titleNeedChange" , true)
        needButton = intent.getBooleanExtra("needButton" , true)
        buttonName = intent.getStringExtra("buttonName") ?: ""
        // The extra holds a color resource id; the default is R.color.baseColor.
        val barColor = intent.getIntExtra("barColor" , R.color.baseColor)

        setBarTitle(title)
        setBarColor(barColor)

        adapter = ShowAdapter()
        adapter?.setItemClick(this::itemClick)
        vb.showRv.apply {
            layoutManager = ScrollLinearLayoutManager(this@ShowActivity)
            adapter = this@ShowActivity.adapter
        }

        // The items are set before the header and footer are added, and each of those is added at
        // most once per initView.
        adapter?.setNewInstance(beans)

        if (needAlphaChange){
            // 需要透明度变化的 情况
            initAlphaChange()
        }else{
            // 动态的添加 占位 View
            adapter?.addHeaderView(createSpacerView(true))
        }

        if (needButton) {
            // 需要底部的按钮

            val buttonBg = intent.getIntExtra("buttonBg" , R.drawable.stb_shape1)

            adapter?.addFooterView(createSpacerView(false))      // 再添加一个 占位 View , 确保滚动到最底部后, 数据则在 按钮上方
            vb.showBtn.apply {
                this.show()
                canClickBg = buttonBg
                btnName = buttonName
                // refresh() is called after canClickBg and btnName are both assigned.
                refresh()
                setClick {
                    dispatchType()
                }
            }
        }else{
            vb.showBtn.apply {
                this.hidden()
            }
        }

    }


}
