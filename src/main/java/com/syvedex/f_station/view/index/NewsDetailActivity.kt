/*
 * Shows one news article whose id arrives in the "newsId" extra. initView sets the bar title,
 * configures the WebView and asks the view model to load the article. The result comes back
 * through callAction as NewsActions.Loaded, and showNewsDetail then fills the title, time and
 * source labels, loads the HTML body into the WebView and adds a horizontal video list when one is
 * present. Each finished page runs a script that fits images and videos to the screen width. Link
 * taps are handed to openBrowser instead of loading in the WebView. onDestroy tears down the
 * WebView and clears web storage before calling super.
 */
package com.syvedex.f_station.view.index

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NewsDetailBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityNewsDetailBinding
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.f_station.viewmodel.index.NewsDetailViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.openBrowser
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.util.sys.L
import unnamed.NewsActions
import unnamed.LoginManager
import unnamed.checkLogin

/*
 * 资讯详情
 * */

class NewsDetailActivity : FSVBActivity<ActivityNewsDetailBinding, NewsDetailViewModel>() {

    companion object {
        /**
         * The map key "newsId" must match the extra that initView reads, or the view model gets an
         * empty id.
         */
        fun launch(context: Context, newsId: String) {
            val maps = getMap()
            maps["newsId"] = newsId
            context.jumpActivity(NewsDetailActivity::class.java, maps)
        }
    }

    //调整图片宽度、高度
    fun adjustImages() {
        // Caps every img and video at the container width and sets its height to auto so the
        // aspect ratio holds. It runs as a javascript: URL, so it acts on the page already loaded
        // instead of navigating away.
        val url =
            "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];   " +
                    "    img.style.maxWidth = '100%'; img.style.height = 'auto';  }" +
                    "var objs2 = document.getElementsByTagName('video'); for(var i=0;i<objs2.length;i++)  {var video = objs2[i];   " +
                    "    video.style.maxWidth = '100%'; video.style.height = 'auto';  }})()"
        vb.ndWebView.loadUrl(url)

    }

    //展示视频列表
    fun showVideoList(list: List<TrainVideoItemBean>) {
        vb.ndRvLayout.show()
        vb.ndRv.quick<TrainVideoItemBean>(R.layout.item_nd_video) {
            layoutManger {
                LinearLayoutManager(this@NewsDetailActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }
            bind {
                // The more-layout gets a gone flag of true at every position except itemCount - 1,
                // so with 3 videos only the third row keeps it.
                bindView { item, position, holder ->
                    holder.setImageData(R.id.itemNDVPic, item.coverUrl)
                        .setText(R.id.itemNDVTitleTxt, item.title)
                        .setText(R.id.itemNDVTagTxt, item.name)
                        .setGone(R.id.itemNDVMoreLayout, position != itemCount - 1)
                }
                // A tap on a video first passes checkLogin with this screen's tag, then opens the
                // training detail for item.id.
                itemClick { item, _, _ ->
                    this@NewsDetailActivity.checkLogin("NewsDetailActivity") {
                        TrainDetailActivity.launch(
                            this@NewsDetailActivity,
                            item.id
                        )
                    }

                }
                // Registering the more-layout as a child click target is what routes its taps to
                // itemChildViewClick below.
                addChildViewClick {
                    intArrayOf(
                        R.id.itemNDVMoreLayout
                    )
                }
                // The more-layout tap also passes checkLogin, then calls backHome with its own
                // tag.
                itemChildViewClick { _, _, _ ->
                    this@NewsDetailActivity.checkLogin("NewsDetailActivity") {
                        LoginManager.getInstance().backHome(
                            this@NewsDetailActivity,
                            "NewsDetailActivity_MoreVideo"
                        )
                    }
                }

            }
            data { list.toMutableList() }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        // The property at 125 is set at construction, so it already exists when initView calls
        // this method.
        vb.ndWebView.webViewClient = webViewClient
        val settings = vb.ndWebView.settings
        settings.let {
            it.javaScriptEnabled = true  //支持js
            it.allowFileAccess = false  //不允许访问本地文件
            it.builtInZoomControls = false  //设置内置的缩放控件。若为false，则该WebView不可缩放
            // Nothing is cached, so each load comes from the network.
            it.cacheMode = WebSettings.LOAD_NO_CACHE//不适用缓存，只从网络获取数据
            it.javaScriptCanOpenWindowsAutomatically = true  //支持通过JS打开新窗口
            it.domStorageEnabled = true  //开启DOM storage API功能
            it.pluginState = WebSettings.PluginState.ON//支持插件
            it.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            it.defaultTextEncodingName = "utf-8"//设置编码格式
            it.setLoadsImagesAutomatically(true)
        }

    }

    var webViewClient: WebViewClient = object : WebViewClient() {
        // This fires after every page, including the HTML given to loadDataWithBaseURL, so images
        // are resized each time.
        override fun onPageFinished(webView: WebView?, url: String?) {
            adjustImages()
            super.onPageFinished(webView, url)
        }

        // Returning true stops every navigation inside the WebView. A non-empty URL goes to
        // openBrowser; any other is dropped.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val contentUrl = request?.url?.toString()
            if (!contentUrl.isNull())
                this@NewsDetailActivity.openBrowser(contentUrl!!)
            return true
        }
    }

    //设置详情
    fun showNewsDetail(bean: NewsDetailBean?) {
        // With a null bean, info is null, so the title is empty and the time reads "发布时间：null".
        val info = bean?.jpressContent
        vb.ndTitleTxt.text = info?.title
        vb.ndTimeTxt.text = String.format("发布时间：%s", info?.created)
        vb.ndSrouceTxt.autoSet(!info?.type.isNull())
        // Type "1" shows the author as it is; any other type, null included, adds the "来源于："
        // prefix.
        vb.ndSrouceTxt.text = if (info?.type == "1")
            info.author
        else
            "来源于：${info?.author}"
        // Missing body text shows a placeholder instead of an empty page.
        vb.ndWebView.loadDataWithBaseURL(null, info?.text ?: "数据异常...", "text/html", "UTF-8", null)
        val list = bean?.trainVideoList
        // The list and the spacer are shown only when there is at least one video; otherwise they
        // keep their layout state.
        if (list != null && list.isNotEmpty()) {
            showVideoList(list)
            vb.ndSpace.show()
        }
    }

    /**
     * Only Loaded is handled; every other action is ignored.
     */
    override fun callAction(action: IAction?) {
        when (action) {
            is NewsActions.Loaded -> {
                showNewsDetail(action.bean)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("资讯详情")
        initWebView()
        // A missing extra is passed on as an empty string.
        vm?.loadNewsDetail(intent.getStringExtra("newsId") ?: "")
    }

    override fun getVMClass(): Class<NewsDetailViewModel> = NewsDetailViewModel::class.java

    override fun onDestroy() {
        vb.ndWebView.removeAllViews()

        vb.ndWebView.tag = null
        vb.ndWebView.clearCache(true)
        vb.ndWebView.clearHistory()
        vb.ndWebView.clearFormData()
        // destroy comes after the clears because the WebView can't be used once it is destroyed.
        vb.ndWebView.destroy()
        // This clears web storage for the whole app, not just this page.
        WebStorage.getInstance().deleteAllData()
        L.i("chromium", "WebView clearCache clearHistory success")
        super.onDestroy()
    }


}
