/*
 * Subclasses JPush's JCommonService with no members and inherits all of its behaviour unchanged.
 */
package com.syvedex.f_station.jpush

import cn.jpush.android.service.JCommonService

class MyPushXService : JCommonService()
