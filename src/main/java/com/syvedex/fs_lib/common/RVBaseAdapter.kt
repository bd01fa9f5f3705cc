package com.syvedex.fs_lib.common

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * @Description: rv 基础 adapter
 */
abstract class RVBaseAdapter<T>(layoutResId: Int) : RVCommonAdapter<T, BaseViewHolder>(layoutResId) {}
