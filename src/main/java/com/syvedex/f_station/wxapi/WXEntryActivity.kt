package com.syvedex.f_station.wxapi

import cn.sharesdk.wechat.utils.WechatHandlerActivity

/**
 * 微信回调（授权登录）：微信把授权结果交给本页面，由 ShareSDK 处理后关闭
 */
class WXEntryActivity : WechatHandlerActivity()
