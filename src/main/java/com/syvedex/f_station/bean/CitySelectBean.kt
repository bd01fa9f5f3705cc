/*
 * Adapts a city entry for the expandable flow layout by exposing its city as the item name.
 */
package com.syvedex.f_station.bean

import com.syvedex.city.bean.DefaultCityBean
import com.syvedex.f_station.widget.ExpandableFlowLayout.NamedItem

class CitySelectBean(city: String, cityCode: String) : DefaultCityBean(city, cityCode),
    NamedItem {

    override val name: String
        get() = city
}
