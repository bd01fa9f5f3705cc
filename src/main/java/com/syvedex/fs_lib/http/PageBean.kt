package com.syvedex.fs_lib.http

import java.io.Serializable

/**
 * 列表分页接口统一返回类
 */
data class PageBean<T>(
    var total: String = "",
    var rowBegin: String = "",
    var pageSize: String = "",
    var rowEnd: String = "",
    var page: String = "",
    var records: List<T>? = null
): Serializable
