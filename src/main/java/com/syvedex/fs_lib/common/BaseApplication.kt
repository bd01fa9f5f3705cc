/*
 * Hands the application to appManager once, in onCreate, before any activity is created.
 */
package com.syvedex.fs_lib.common

import android.app.Application

/**
 * Application基础类：初始化APP管理
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appManager.init(this)
    }
}
