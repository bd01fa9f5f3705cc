/*
 * Aliases a load-more listener and Baidu map overlay option classes, so other code can use local
 * names instead of library paths.
 */
package com.syvedex.fs_lib.content


import com.chad.library.adapter.base.listener.OnLoadMoreListener

typealias OnRefreshLoadMoreListener=OnLoadMoreListener

typealias MyMarkerOptions=com.baidu.mapapi.map.MarkerOptions
typealias MyGroundOverlayOptions=com.baidu.mapapi.map.GroundOverlayOptions
typealias MyPolygonOptions=com.baidu.mapapi.map.PolygonOptions
typealias MyPolylineOptions=com.baidu.mapapi.map.PolylineOptions
