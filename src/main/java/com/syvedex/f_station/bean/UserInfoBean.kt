package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so it can be built with no arguments. vip starts as "0" rather than
 * empty. nickname, keeperPic and siteList may be null, and siteList starts as null, not empty.
 */
@Parcelize
data class UserInfoBean(
    var id: String="",//id
    var username: String= "",//账号
    var fullName: String="",//昵称
    var gender: String= "",//性别
    var totalDuration: String="",//进房时长
    var collectCount: String="",//收藏数
    var count: String= "",//粉丝数
    var tel: String= "",//电话",
    var vip: String= "0",//会员
    var type: String= "",//类型",
    var pic:  String= "",//头像地址",
    var bindFlag:  String= "",//绑定手机标记",
    var nickname:  String?="",//昵称",
    var buyFlag:  String= "",//购买标记",
    var roleType:   String= "",//角色类型
    var roleTypeName:   String= "",//角色类型名称
    var keeperPic:  String?= "",//投资人头像地址",
    var curSiteId:  String= "",//当前中心Id",
    var lastDate:  String= "",//lastDate",
    var memberStatus:  String= "",//memberStatus",
    var siteList: MutableList<SiteItemBean>?= null,//站点列表
):Serializable,Parcelable
