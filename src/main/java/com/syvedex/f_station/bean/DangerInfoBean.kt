/*
 * Holds one reported hazard and its rectification follow-up, with defaults so an instance can be
 * built empty and filled in later. It can pass between Android components either as a Parcelable
 * or through Java serialization.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DangerInfoBean(
    var id:String="",
    var dangersTypeName:String="",
    var dangersType:String="",
    var addrTypeName:String="",
    var addrType:String="",
    var communityName:String?="",
    var communityId:String?="",
    var dwellingType:String?="",
    var contactPhone:String="",
    var dangersAddress:String="",
    var dangersDescribe:String="",
    var dangersSource:String="",
    var dangersSourceName:String="",
    var microId:String="",
    var microName:String="",
    var name:String="",
    var urls:Array<String>?= null,

    var rectifyState:String="", //整改状态
    var rectifyTime:String?="",//整改时间
    var reportTime:String="",//上报时间
    var reportUserId:String="",//上报人id
    var reportUserName:String="",//上报人姓名
    var rectifySubmitTime:String?="",//提交整改信息时间
    var rectifyUserName:String?="",//整改人名字
    var rectifyResult:String?="",//整改描述
    var rectifyUrls:Array<String>?= null//整改图片
):Serializable, Parcelable
