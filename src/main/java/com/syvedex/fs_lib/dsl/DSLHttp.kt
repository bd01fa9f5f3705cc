/*
 * Wraps one coroutine network call made for a BaseViewModel and reports each stage as actions
 * emitted through the view model. Callers set the loader with dialog, register callback, error and
 * end handlers, then call start (which passes the result's data to callback) or start2 (which
 * returns nothing). Both emit the show-dialog action first, run the block through lunchByIO, send
 * any exception to callError and then always run callFinally. Error codes 401 and 8888 share a
 * three-second throttle kept in appManager.errorLoginTime, which every instance reads and writes.
 */
package com.syvedex.fs_lib.dsl

import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.content.DialogRespBean
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.http.ApiException
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.util.sys.L
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * 网络请求DSL
 */
class DSLHttp<T>(private val viewModel: BaseViewModel) {

    // 配置类
    private var httpLoader = HttpLoader()

    /**
     * Handlers are read only when the request reaches that stage, so registering them after start
     * still works if the request has not finished yet; a null handler means that stage is skipped.
     */
    private var httpCallBack: ((T?) -> Unit)? = null
    private var httpError: ((Exception) -> Unit)? = null
    private var httpFinally: (() -> Unit)? = null

    /**
     * Codes 401 and 8888 stop all actions and never reach httpError; every other code goes to the
     * page state and httpError.
     */
    private suspend fun callError(e: Exception) {
        e.print()
        UI {
            val apiData = ApiException.formatException(e)
            when (apiData.errorCode) {
                401 -> {
                    L.e("http", "callError ---> Token失效 或 登录时间已过期")

                    callJump("tokenError", apiData.msg)

                    viewModel.emitBase(viewModel.stopAllAction)
                    viewModel.tokenErrorByVM()
                }

                8888 -> {
                    L.e("http", "callError ---> 当前账号在其他设备登录")

                    callJump("loginOut", apiData.msg)

                    viewModel.emitBase(viewModel.stopAllAction)
                    viewModel.loginOutByVM()
                }

                else -> {
                    L.e("http", "callError ---> 请求失败")

                    // Example: loader state 1 maps to page state 2, and any other value, such as
                    // 0, maps to 3.
                    val state: Int = if (httpLoader.state == 1) {
                        2
                    } else {
                        3
                    }

                    if (httpLoader.emitErrorMsg) {
                        viewModel.emitBase(viewModel.getPageStateAction(state, apiData.msg))
                    }
                    httpError?.invoke(apiData)
                }
            }

            // This dismiss has no conditions, unlike the one in callFinally, so a failed request
            // may emit dismissDialogAction twice.
            viewModel.emitBase(viewModel.dismissDialogAction)
        }
    }

    private suspend fun callFinally() {
        UI {
            if (httpLoader.autoDismissDialog && httpLoader.showDialog) {
                viewModel.emitBase(viewModel.dismissDialogAction)
            }

            httpFinally?.invoke()
        }
    }

    /**
     * Example with errorLoginTime 0: the first error stores the current time and emits. A second
     * error 1500 ms later is ignored. One 3200 ms later emits again and resets the stored time,
     * unless LoginActivity is on top.
     */
    private fun callJump(type: String, msg: String?) {
        val nowErrorTime = System.currentTimeMillis()
        L.d(
            "http",
            "callJump ---> nowErrorTime === $nowErrorTime  errorTime === ${com.syvedex.fs_lib.common.appManager.errorLoginTime}"
        )

        if (com.syvedex.fs_lib.common.appManager.errorLoginTime <= 0) {
            com.syvedex.fs_lib.common.appManager.errorLoginTime = nowErrorTime

            L.d(
                "http",
                "callJump ---> errorTime <= 0  errorTime === ${com.syvedex.fs_lib.common.appManager.errorLoginTime}"
            )

            if (type == "tokenError") {
                viewModel.emitBase(viewModel.getTokenErrorAction(msg))
            } else {
                viewModel.emitBase(viewModel.getLoginOutAction(msg))
            }
        } else {
            // abs makes the gap positive even if the stored time is later than the current time.
            val interval = abs(nowErrorTime - com.syvedex.fs_lib.common.appManager.errorLoginTime)

            L.d(
                "http",
                "callJump ---> 判定 与 上次的时间差：$interval"
            )

            if (interval >= 3000) {
                // 两次异常处理的时间间隔不小于3秒

                // 判定当前页面是否为登录页
                val topName = com.syvedex.fs_lib.common.appManager.getTopActivity()?.javaClass?.simpleName

                // The stored time is not updated here, so the next error is still measured against
                // the older time.
                if (topName == "LoginActivity") {
                    L.d(
                        "http",
                        "$type ---> topActivity is LoginActivity，不做任何处理！"
                    )
                } else {
                    L.d(
                        "http",
                        "callJump ---> >= 3000ms && topName is not LoginActivity"
                    )

                    com.syvedex.fs_lib.common.appManager.errorLoginTime = nowErrorTime

                    if (type == "tokenError") {
                        viewModel.emitBase(viewModel.getTokenErrorAction(msg))
                    } else {
                        viewModel.emitBase(viewModel.getLoginOutAction(msg))
                    }
                }

            } else {
                // 两次的间隔少于3000ms，不做任何处理
                L.d(
                    "http",
                    "$type ---> 两次发生的间隔少于3000ms，不做任何处理！"
                )
            }
        }

        L.d(
            "http",
            "=============================>>>间隔符号<<<==============================="
        )
    }

    /* 网络请求 */
    private fun showDialog() {
        if (httpLoader.showDialog) {
            viewModel.emitBase(
                viewModel.getShowDialogAction(
                    DialogRespBean(
                        httpLoader.dialogTitle,
                        httpLoader.dialogCancel
                    )
                )
            )
        }
    }

    // 启动网络请求
    fun start(startBlock: suspend CoroutineScope.() -> CommonBean<T>?) {
        // Runs synchronously before the launch, so dialog(...) must be called before start for its
        // loader settings to apply.
        showDialog()

        viewModel.lunchByIO {
            try {
                val request = startBlock()
                UI {
                    // A null CommonBean reaches the callback as null, just like a bean whose data
                    // is null.
                    httpCallBack?.invoke(request?.data)
                }
            } catch (e: Exception) {
                callError(e)
            } finally {
                // Runs after success and also after callError, so the end handler fires on both
                // paths.
                callFinally()
            }
        }
    }

    // 启动
    fun start2(startBlock: suspend CoroutineScope.() -> Unit) {
        // start2 never invokes httpCallBack, so the block must deliver its own result.
        showDialog()

        viewModel.lunchByIO {
            try {
                startBlock()
            } catch (e: Exception) {
                callError(e)
            } finally {
                callFinally()
            }
        }
    }

    /* 结果回调处理 */
    fun callback(resultBlock: (T?) -> Unit) {
        this.httpCallBack = resultBlock
    }

    fun error(errorBlock: (Exception) -> Unit) {
        this.httpError = errorBlock
    }

    fun end(end: () -> Unit) {
        this.httpFinally = end
    }

    /* 请求前的配置 */
    fun dialog(readyBlock: () -> HttpLoader) {
        // Replaces the whole loader, so any setting the block leaves out returns to HttpLoader's
        // defaults.
        this.httpLoader = readyBlock.invoke()
    }
}
