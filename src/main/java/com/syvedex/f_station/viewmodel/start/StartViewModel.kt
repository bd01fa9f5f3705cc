/*
 * Pushes the stored site list to SiteManager for updating, but only while a user is logged in.
 */
package com.syvedex.f_station.viewmodel.start

import com.syvedex.f_station.common.FSViewModel
import unnamed.SiteManager
import unnamed.DefaultBase
import unnamed.UserPreferences

class StartViewModel : FSViewModel<DefaultBase, Any>() {
    private val model2 by lazy { DefaultBase() }

    fun clearLocalCache() {
        UserPreferences.apply {
            // return@apply exits only the apply lambda, so a logged-out user gets no site update.
            if (!isLoggedIn()) return@apply
            SiteManager.getInstance().updateAllSites(getSiteList(), "local-carche")
        }
    }

}
