package com.syvedex.fs_lib.dsl

import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.HttpLoader
import kotlinx.coroutines.CoroutineScope

/**
 * 网络请求DSL：http<T> { loading {} request {} success {} failed {} finally_ {} }
 * loading must come before request, which starts the call; the callbacks set after it are read
 * when the call ends.
 */
fun <T> BaseViewModel.http(block: DSLHttp<T>.() -> Unit) {
    DSLHttp<T>(this).block()
}

/** 结果由request2自行处理的网络请求 */
fun BaseViewModel.http2(block: DSLHttp<Any>.() -> Unit) {
    DSLHttp<Any>(this).block()
}

fun <T> DSLHttp<T>.loading(block: () -> HttpLoader) = dialog(block)

fun <T> DSLHttp<T>.request(block: suspend CoroutineScope.() -> CommonBean<T>?) = start(block)

fun <T> DSLHttp<T>.request2(block: suspend CoroutineScope.() -> Unit) = start2(block)

fun <T> DSLHttp<T>.success(block: (T?) -> Unit) = callback(block)

fun <T> DSLHttp<T>.failed(block: (Exception) -> Unit) = error(block)

fun <T> DSLHttp<T>.finally_(block: () -> Unit) = end(block)

fun <T> DSLHttp<T>.`finally`(block: () -> Unit) = end(block)
