/*
 * Binds ILocation to a Void raw type, so onLocationResult receives no provider data.
 */
package com.syvedex.f_station.location

class BaiduLocationImpl(activityOrFragment: Any) : ILocation<Void>(activityOrFragment) {

    override fun onLocationResult(location: Void?): LocationResponseBean {
        TODO("Not yet implemented")
    }
}
