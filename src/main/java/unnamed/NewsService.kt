package unnamed

import com.syvedex.f_station.bean.NewsInfoBean
import com.syvedex.f_station.bean.NewsItemBean
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 外部资讯服务(NewsApi.createApi 的地址)：文章分页和文章详情
 */
interface NewsService {

    /** {pageNo, pageSize, taxonomyIds} */
    @GET("news/article/page")
    fun getNewsListPage(@QueryMap map: HashMap<String, Any>): Call<CommonBean<ZxPageBean<NewsItemBean>>>

    /** {articleId} */
    @GET("news/article/info")
    fun getNewsInfo(@QueryMap map: HashMap<String, Any>): Call<CommonBean<NewsInfoBean>>
}
