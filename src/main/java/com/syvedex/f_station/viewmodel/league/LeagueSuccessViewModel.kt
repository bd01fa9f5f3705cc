/*
 * Binds FSViewModel to LeagueApi and Any, adding no members of its own.
 */
package com.syvedex.f_station.viewmodel.league

import com.syvedex.f_station.common.FSViewModel
import unnamed.LeagueApi

class LeagueSuccessViewModel : FSViewModel<LeagueApi, Any>()
