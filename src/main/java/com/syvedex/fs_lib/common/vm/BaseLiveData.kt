package com.syvedex.fs_lib.common.vm

import androidx.lifecycle.MutableLiveData

/**
 * 视图动作的LiveData，由ViewModel发出，界面通过changeUI观察
 */
open class BaseLiveData<T> : MutableLiveData<T>()
