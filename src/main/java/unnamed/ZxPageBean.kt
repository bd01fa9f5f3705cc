package unnamed

import java.io.Serializable

/**
 * Every paging field is a string that defaults to empty, and rows stays null when absent.
 */
data class ZxPageBean<T>(
    var total: String = "",//总条目数
    var rowBegin: String = "",//起始行
    var pageSize: String = "",//每页行数
    var rowEnd: String = "",//终止行
    var page: String = "",//当前页
    var rows: List<T>? = null//数据集
) : Serializable
