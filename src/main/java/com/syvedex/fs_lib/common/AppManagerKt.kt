package com.syvedex.fs_lib.common

/**
 * app manager
 */
val appManager: AppManager
    get() = AppManager.instance
