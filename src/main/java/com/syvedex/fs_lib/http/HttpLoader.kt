/*
 * Holds a request's loading-dialog and error-message options and can be passed as a Parcelable or
 * a Serializable. By default, a cancellable, auto-dismissing dialog is shown, titled with the
 * loading string resource.
 */
package com.syvedex.fs_lib.http

import android.os.Parcelable
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getStringById
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class HttpLoader(
        var state: Int = 1,   //加载框状态
        var showDialog: Boolean = true,  //是否显示加载框
        var autoDismissDialog: Boolean = true, //是否自动关闭加载框
        var dialogTitle: String = getStringById(R.string.loadding), //加载框标题
        var dialogCancel: Boolean = true, //加载框是否可取消
        var emitErrorMsg: Boolean = true, //失败时是否发出错误消息
) : Parcelable, Serializable
