/*
 * Builds Retrofit calls for news tags, lists, details and pages. Each call takes its service
 * either from the inherited getHttpClient() or from createApi(), which assembles a NewsService
 * through HttpClientManager. Query parameters go into a map from getMap() before the service call,
 * and the caller runs the returned Call. Two helpers sit beside the calls: one trims an item list,
 * and one turns tags into one NewsItemFragment each, adding the "-1" entry that getNewsPage treats
 * differently from real type codes.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.NewsDetailBean
import com.syvedex.f_station.bean.NewsInfoBean
import com.syvedex.f_station.bean.NewsItemBean
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.bean.NewsTagBean
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.client.HttpClientFactory
import com.syvedex.fs_lib.http.client.HttpClientManager
import com.syvedex.fs_lib.http.converter.getCfm
import retrofit2.Call
import retrofit2.Converter

class NewsApi : UserModel() {

    fun getNewsTags() : Call<CommonBean<List<NewsTagBean>>> {
        val api = getHttpClient()
        return api.getAdviceTags()
    }

    fun getNewsInfo(id : String) : Call<CommonBean<NewsInfoBean>> {
        val api = createApi()
        val map = getMap()
        map["articleId"] = id
        return api.getNewsInfo(map)
    }

    fun getNewsList(pageNo : Int, id : String, pageSize : Int) : Call<CommonBean<ZxPageBean<NewsItemBean>>> {
        val api = createApi()
        val map = getMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["taxonomyIds"] = id
        return api.getNewsListPage(map)
    }

    /**
     * Returns the same list when it already fits, otherwise a subList view of the first size
     * items, so 5 items with size 3 give items 0 to 2; a negative size reaches subList and throws.
     */
    fun limitList(list : List<NewsItemBean>, size : Int) : List<NewsItemBean> {
        if(list.size <= size) {
            return list
        }
        return list.subList(0, size)
    }

    fun getTagFragments(tags : MutableList<NewsTagBean>) : List<Fragment> {
        // Inserts into the caller's list, so the tags and the returned fragments stay
        // index-aligned, with entry 0 carrying code "-1".
        tags.add(0, NewsTagBean("-1", "全部"))
        val list = arrayListOf<Fragment>()
        tags.forEach {
            list.add(NewsItemFragment.newInstance(it.code))
        }
        return list
    }

    fun getNewsDetail(id: String) : Call<CommonBean<NewsDetailBean>> {
        return getHttpClient().getAdviceInfo(id)
    }

    fun getNewsPage(pageNum : Int, typeCode : String) : Call<CommonBean<PageBean<NewsItemBean2>>> {
        val api = getHttpClient()
        val map = getMap()
        map["pageSize"] = 10
        map["pageNum"] = pageNum
        // The condition is false only for the "-1" entry added by getTagFragments.
        map.autoPut("typeCode", typeCode, typeCode != "-1")
        return api.getAdvicePage(map)
    }

    fun createApi(
        baseUrl: String = System.getProperty("server.url") ?: "https://news.example/account/",
        list: List<Converter.Factory>? = null,
        isCheckToken: Boolean = true,
        isShowLoading: Boolean = false,
        isDebugMode: Boolean = isDebug()
    ): NewsService {
        val httpClientManager = HttpClientManager.getInstance()
            .setHttpClientImpl(HttpClientFactory.getInstance().getHttpClient())
        // Converter factories are only set when list has entries, each one first passed through
        // getCfm().putAndGetCF.
        if (!list.isNullOrEmpty()) {
            val temp = arrayListOf<Converter.Factory>()
            for(i in list) {
                temp.add(getCfm().putAndGetCF(i))
            }
            httpClientManager.setConverterFactorys(temp)
        }
        return httpClientManager.createRetrofitApi(
            baseUrl, NewsService::class.java,
            isCheckToken,
            isShowLoading,
            isDebugMode
        )
    }
}
