/*
 * Keeps frequently visited cities in a LitePal table. It saves or updates one row per
 * name-and-code pair, reads the rows back sorted by duration, turns them into city-selection beans
 * and can clear the table.
 */
package unnamed

import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.f_station.location.FrequentlyCityBean
import org.litepal.LitePal

/**
 * 描述：数据库-
 *      常去的城市db
 */

class FrequentlyCityDao : UserModel() {

    /**
     * 保存或修改常去城市
     *
     * @param cityName 城市名称
     * @param cityCode 城市代码
     * @return true 保存或者修改成功
     */
    fun saveCity(cityName: String, cityCode: String): Boolean {
        val city = FrequentlyCityBean(cityName = cityName, cityCode = cityCode)
        // The where clause needs both name and code to match, so the same name with another code
        // becomes a separate row.
        return city.saveOrUpdate("cityName=? and cityCode=?", cityName, cityCode)
    }

    /**
     * 获取常去的城市，按duration倒序
     */
    fun getRecentCities(): MutableList<FrequentlyCityBean> {
        // The query itself sorts the rows, highest duration first.
        return LitePal.order("duration desc").find(FrequentlyCityBean::class.java)
    }

    /**
     * 将城市的Bean转换成需要选择的城市列表
     */
    fun convertToCitySelects(list: List<FrequentlyCityBean>): MutableList<CitySelectBean>{
       return  mutableListOf<CitySelectBean>().also { citys ->
            list.forEach { bean ->
                citys.add(
                    CitySelectBean(
                        city = bean.cityName, cityCode = bean.cityCode
                    )
                )
            }
        }
    }

    /**
     * 删除所有的城市
     */
    fun deleteAllCities(): Int {
        // Returns the number of rows deleted.
        return LitePal.deleteAll(FrequentlyCityBean::class.java)
    }
}
