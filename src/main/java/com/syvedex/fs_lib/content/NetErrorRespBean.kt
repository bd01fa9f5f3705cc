package com.syvedex.fs_lib.content

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getTextValue

/**
 * 网络请求时异常
 *
 */
data class NetErrorRespBean(
    var state: Int = 1,
    var message: String? = getTextValue(R.string.netWorkError1)
)
