/*
 * Base ViewModel that sends UI actions to observers through one shared BaseLiveData of BaseAction,
 * built by the factory helpers here and sent with emitBase or emitPostBase. Subclasses override
 * empty hooks for clicks, new intents, token errors, logout and cleanup. onCleared is final and
 * forwards to onDestory, so every subclass cleans up through that hook. Coroutine work runs in
 * viewModelScope through lunchByIO, and file upload and download pass straight to HttpFileUtil.
 */
package com.syvedex.fs_lib.common.vm

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.common.delegate.BaseAction
import com.syvedex.fs_lib.content.DialogRespBean
import com.syvedex.fs_lib.extend.IO
import com.syvedex.fs_lib.extend.emit
import com.syvedex.fs_lib.extend.emitPost
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.http.HttpFileUtil
import com.syvedex.fs_lib.util.sys.L
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import java.io.File
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    // 界面动作分发
    private val _viewActions=BaseLiveData<BaseAction>()
    /**
     * Returns the same backing instance on every read, so all observers share one action stream.
     */
    val viewActions: BaseLiveData<BaseAction>
        get() = _viewActions

    open fun onClick(v: View) {
    }

    open fun onMenuItemClick(item: MenuItem?): Boolean {
        // The default reports the menu click as handled, even though it does nothing.
        return true
    }

    /**
     * Both senders push onto the same _viewActions and differ only in which extension, emit or
     * emitPost, delivers the action.
     */
    fun emitBase(action: BaseAction) {
        _viewActions.emit(action)
    }

    fun emitPostBase(action: BaseAction) {
        _viewActions.emitPost(action)
    }

    // viewState 视图状态管理
    fun getViewStateAction(flag: Boolean = true) = BaseAction.ViewStateAction(flag)

    // pageState 页面状态管理
    fun getPageStateAction(pageState: Int = 2, msg: String? = getStringById(R.string.netWorkError1)) = BaseAction.PageStateAction(pageState, msg)

    /**
     * data defaults to null, so a success action can be sent with no payload.
     */
    fun getSthSuccessAction(data: Any? = null) = BaseAction.SthSuccessAction(data)

    // tokenError 生命周期内token过期监听
    fun getTokenErrorAction(msg: String? = getStringById(R.string.loginTimeOut)) = BaseAction.TokenErrorAction(msg)

    /**
     * The getter builds a new StopAllAction on every read instead of reusing one instance;
     * exitAction and dismissDialogAction do the same.
     */
    val stopAllAction get() = BaseAction.StopAllAction()

    // loginOut 退出登录监听
    fun getLoginOutAction(msg: String? = getStringById(R.string.loginOut)) = BaseAction.LoginOutAction(msg)

    // exit 退出监听
    val exitAction get() = BaseAction.ExitAction()

    // dismissDialog 关闭dialog监听
    val dismissDialogAction get() = BaseAction.DismissDialogAction()

    // showDialog 显示dialog监听
    fun getShowDialogAction(drb: DialogRespBean = DialogRespBean()) = BaseAction.ShowDialogAction(drb)


    // 生命周期内token过期处理 子类可复写
    open fun tokenErrorByVM() {}

    // 退出登录操作 子类可复写
    open fun loginOutByVM() {}

//   ------------------------------------------------------------------以下可复写----------------------------------------------------------------

    // 可复写  销毁viewModel中存在的必要释放的资源  在onCleared()中调用
    open fun onDestory() {}

    // 可复写  接收新的Intent
    open fun onNewIntent(intent: Intent?) {}

    // viewModelScope作用域协程块
    open fun lunchByIO(context: CoroutineContext = IO + CoroutineName("lunchByIO"), block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(context) {
            // block runs with the launched coroutine as its CoroutineScope receiver, and the
            // returned Job lets a caller cancel this one task.
            block()
        }

    // ViewModel销毁时调用onDestory()
    public final override fun onCleared() {
        L.d( "${javaClass.simpleName} onCleared ...")
        // onCleared cannot be overridden, so this call is the single place where subclass cleanup
        // runs.
        onDestory()
    }

    // 单文件上传
    open fun uploadFile(file: File, flodName:String = "imgFile", flag:Boolean =true, w:((len: Int, countLength: Long, contentLength: Long) -> Unit)? =null ) = HttpFileUtil.createUploadFile(file, flodName,flag, w)
    // 多文件上传
    open fun uploadFiles(fileList: MutableList<File> , flodName:String = "imgFile", flag:Boolean =true, w:((len: Int, countLength: Long, contentLength: Long) -> Unit)? =null ) = HttpFileUtil.createUploadFiles(fileList, flodName,flag, w)

    // 文件下载
    open suspend fun dowloadFile(body: ResponseBody, path: String, name: String,  w:(len: Int, countLength: Long, contentLength: Long) -> Unit) {
        // This is a suspend function, so callers must be inside a coroutine, such as one started
        // by lunchByIO; progress is reported through w.
        HttpFileUtil.dowloadFile(body,path,name,w)
    }
}
