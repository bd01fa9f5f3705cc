package com.syvedex.fs_lib.content

import java.io.Serializable

/**
 * describe : 本地展示图片
 */
open class LocaPicBean <T>(var picData: T?=null):PicInfoBean(), Serializable
