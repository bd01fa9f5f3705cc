package com.syvedex.fs_lib.content

/**
 * describe : 带tag的消息实体
 */
class EBMsgBean<T> (
    var tag: String = "",
    var data: T?=null
)
