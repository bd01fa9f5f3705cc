/*
 * On startup, initializes the AppInitializer agent with this application, but only when that agent
 * reports it is ready.
 */
package com.syvedex.f_station.common

import com.syvedex.fs_lib.common.BaseApplication
import unnamed.AppInitializer

class FSApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        if (AppInitializer.agent().isReady) {
            AppInitializer.agent().init(this)
        }
    }

}
