package com.syvedex.fs_lib.content

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getTextValue

/**
 * desc：通用的弹窗实体
 */
data class DialogRespBean(
    var title: String? = getTextValue(R.string.loadding),
    var isCancelable: Boolean = true
)
