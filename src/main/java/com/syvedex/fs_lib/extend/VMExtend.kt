/*
 * Extensions that create a ViewModel from a generic type argument of the receiver's superclass,
 * wrap LiveData updates and observation, and switch coroutine dispatchers. createViewModel
 * reflects only on the direct superclass, so the receiver's class must extend a parameterized base
 * directly; otherwise the cast throws and null is returned. UI and IO suspend the caller and run
 * block on the main or IO dispatcher through withContext.
 */
package com.syvedex.fs_lib.extend

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.syvedex.fs_lib.common.vm.BaseLiveData
import com.syvedex.fs_lib.util.sys.L

import java.lang.reflect.ParameterizedType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * viewmodel相关扩展函数
 */
fun <VM : ViewModel> ComponentActivity.createViewModel(index: Int): VM? = createViewModel2(index)
fun <VM : ViewModel> Fragment.createViewModel(index: Int): VM? = createViewModel2(index)

/**
 * 通过父类泛型参数反射创建ViewModel，index 为泛型参数位置
 */
private fun <VM : ViewModel> ViewModelStoreOwner.createViewModel2(
    index: Int,
): VM? {
    try {
        // index picks the type argument: for a class extending Base<Binding, MyVM>, index 1
        // selects MyVM. An out-of-range index or an argument that is not a plain Class throws and
        // ends in null.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]
        val tClass = type as Class<VM>
        return if (ViewModel::class.java.isAssignableFrom(tClass)) {
            // ViewModelProvider(this) scopes the instance to the receiver's ViewModelStore, so
            // repeated calls on the same owner return the same instance.
            ViewModelProvider(this).get(tClass)
        } else {
            L.e("$tClass is not a ViewModel")
            null
        }
    } catch (e: Exception) {
        e.print()
    }
    return null
}

fun <T> BaseLiveData<T>.emit(value: T) {
    // setValue must run on the main thread. emitPost uses postValue for callers on other threads.
    setValue(value)
}

fun <T> BaseLiveData<T>.emitPost(value: T) {
    postValue(value)
}

fun <T> MutableLiveData<T>.changeUI(owner: LifecycleOwner, block: ((T) -> Unit)) {
    this.observe(owner, {
        block(it)
    })
}


/**
 * Coroutine相关扩展函数
 */

val IO: CoroutineContext get() = Dispatchers.IO
val Main: CoroutineContext get() = Dispatchers.Main

/**
 * noinline is needed because block is passed on as a value to withContext rather than being called
 * inline.
 */
suspend inline fun UI(noinline block: suspend CoroutineScope.() -> Unit) {
    withContext(Main) {  block() }
}
suspend inline fun IO(noinline block: suspend CoroutineScope.() -> Unit) {
    withContext(IO) {  block() }
}
