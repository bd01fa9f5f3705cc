/*
 * Shows a news item whose id arrives in the "id" extra. initView asks the view model to load it,
 * and sthSuccess gets the result and fills the title, date and source. It then renders the HTML
 * body into a TextView, using TextImageGetter to load images.
 */
package com.syvedex.f_station.view.index

import android.os.Bundle
import android.text.Html
import com.syvedex.f_station.bean.NewsInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityNewsInfoBinding
import com.syvedex.f_station.viewmodel.index.NewsInfoViewModel
import com.syvedex.fs_lib.extend.isNull
import unnamed.TextImageGetter

class NewsInfoActivity : FSVBActivity<ActivityNewsInfoBinding, NewsInfoViewModel>() {
    var newsId: String? = ""

    override fun getVMClass(): Class<NewsInfoViewModel> = NewsInfoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("资讯详情")
        newsId = intent.getStringExtra("id")
        vm?.loadNewsInfo(newsId)
    }

    /**
     * Any result that is not a NewsInfoBean is ignored.
     */
    override fun sthSuccess(bean: Any?) {
        if (bean is NewsInfoBean) {
            vb.niTitleTxt.text = bean.title
            vb.niTimeTxt.text = String.format("发布日期：%s", bean.created)
            var source = ""
            val metaData = bean.tails?.metaData
            if (metaData != null) {
                // Every entry is checked, so if several carry "_from" the last one's value is
                // used.
                for (item in metaData) {
                    if ("_from" == item.meta_key) {
                        source = item.meta_value
                    }
                }
            }
            // An empty or missing "_from" value shows the default source label.
            vb.niSourceTxt.text = if (source.isNull()) "来源：示例资讯网" else "来源：$source"

            val mv = TextImageGetter(vb.niContentTxt)
            // Html.fromHtml passes img tags to the getter and uses no tag handler.
            vb.niContentTxt.text = Html.fromHtml(bean.text, mv, null)
        }
    }

}
