/*
 * Keeps search history in the local LitePal database and fetches news search results over HTTP,
 * ten per page.
 */
package unnamed

import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.bean.TrainHistorySearchBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import org.litepal.LitePal
import retrofit2.Call

class SearchHistoryRepository : UserModel() {
    fun clearHistory() = LitePal.deleteAll(TrainHistorySearchBean::class.java)

    fun getHistory(): List<TrainHistorySearchBean>{
        // Rows come back sorted by the duration column, largest first.
        return LitePal.order("duration desc").find(TrainHistorySearchBean::class.java)
    }

    fun searchNews(keyStr: String, pageNum: Int): Call<CommonBean<PageBean<NewsItemBean2>>> {
        val params = getMap().apply {
            put("keyword", keyStr)
            put("pageNum", pageNum)
            put("pageSize", 10)
        }
        return getHttpClient().getAdvicePage(params)
    }

    fun addHistory(tagName: String): Boolean {
         val bean = TrainHistorySearchBean(tagName)
        // Updates the row that matches this tag name and user id, or inserts one, so repeated
        // searches leave a single entry.
        return bean.saveOrUpdate("tagName=? and userId=?", tagName, bean.userId)
    }
}
