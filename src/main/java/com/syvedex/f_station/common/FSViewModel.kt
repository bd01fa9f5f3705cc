/*
 * Base ViewModel, generic over a model type M and an action type A, that pushes one-off actions to
 * observers, turns paged list results into page states, and runs sequential file downloads and
 * uploads on an IO coroutine behind a non-cancelable dialog. Both transfer methods report any
 * thrown exception to callError, which turns error codes into stop, token-expiry, logout or
 * error-page events and always closes the dialog. The model is built lazily by reflection from the
 * subclass's first generic argument and cached, so getModel needs no setup call.
 */
package com.syvedex.f_station.common

import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.common.vm.BaseLiveData
import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.content.DialogRespBean
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.emit
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.http.ApiException
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.util.sys.MyFileUtil
import unnamed.UserModel
import unnamed.createApi
import unnamed.UserPreferences
import java.io.File
import java.lang.reflect.ParameterizedType
import java.util.Objects

open class FSViewModel<M, A>() : BaseViewModel() {

    private val mutableActions = BaseLiveData<A>()
    /**
     * The same instance as mutableActions, so observers of actions receive every value passed to
     * sendAction.
     */
    val actions: BaseLiveData<A> = mutableActions

    fun sendAction(action: A) {
        mutableActions.emit(action)
    }

    /**
     * The default phone is read from UserPreferences at each call. getModel must return a
     * UserModel, or the cast fails inside the request block.
     */
    open fun sendMsg(phone: String = UserPreferences.getPhone(), type : Int = 1) {
        http {
            request {
                ((getModel() as UserModel).sendPhoneVerify(phone,type)).waitFS()
            }
            success {
                //发送成功
                emitBase(getSthSuccessAction(0))
            }
        }
    }

    /**
     * Page 1 replaces the list, and an empty result shows the empty state. Later pages append, and
     * an empty result only emits the loading state, so the shown list is kept. For example, page 3
     * with no items calls showLoading, not showEmpty.
     */
    fun <T> setOrAddList(list: List<T>?, page: Int, setListBlock: (list: List<T>) -> Unit, addListBlock: (list: List<T>) -> Unit) {
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                showEmpty()
            } else {
                setListBlock(list)
            }
        } else {
            if (list.isNullOrEmpty()) {
                showLoading()
            } else {
                addListBlock(list)
            }
        }
    }

    /**
     * Page-state codes used here: 1 is loading, 0 is empty and 2 is error.
     */
    fun showLoading() {
        emitBase(getPageStateAction(1))
    }

    fun showEmpty() {
        emitBase(getPageStateAction(0))
    }

    fun showError() {
        emitBase(getPageStateAction(2))
    }

    /**
     * 异常处理
     */
    private suspend fun callError(e: Exception) {
        e.print()
        //异常转换
        val formatException = ApiException.formatException(e)
        UI {
            // 401 and 8888 both stop all actions first, then run token-expiry or logout handling.
            // Any other code shows its message as a page state.
            when (formatException.errorCode) {
                401 -> {
                    L.e("http","startUploadFile/downloadFile ---> Token失效 或 登录时间已过期")
                    emitBase(stopAllAction)
                    tokenErrorByVM()
                }

                8888 -> {
                    L.e("http","startUploadFile/downloadFile ---> 当前账号在其他设备登录")
                    emitBase(stopAllAction)
                    loginOutByVM()
                }
                else -> {
                    L.e("http","startUploadFile/downloadFile ---> 请求失败")
                    emitBase(getPageStateAction(msg = formatException.msg))
                }
            }
            // Runs after every branch, so the dialog opened by a transfer closes on any failure.
            emitBase(dismissDialogAction)
        }
    }


    /**
     * 下载多个文件
     * @param fileList 表示需要下载的文件地址
     * @param fileDir 表示下载后的文件路径  默认 MyFileUtil.getPathForPath("/photo/")  可自定义
     * @param autoDissmissDialog 表示是否自动隐藏Dialog
     * @param successBlockInUI 表示successBlock是否在主线程中
     * @param successBlock 表示下载完成后的回调(返回一个List<String>,表示下载成功的本地文件路径)
     */
    fun startDownloadFiles(fileList: List<String>?, fileDir: String = MyFileUtil.getPathForPath("/photo/"),autoDissmissDialog: Boolean = true, successBlockInUI: Boolean = true, successBlock: (List<String>) -> Unit) {
        // Returning before the dialog is emitted means no dialog is left open for an empty
        // request.
        if (fileList.isNullOrEmpty()) {
            return
        }
        emitBase(getShowDialogAction(DialogRespBean(isCancelable = false)))
        lunchByIO {
            try {
                val successDownloadFileList = mutableListOf<String>()
                // Files download one after another. Only entries reported with process 0 are
                // collected, so the result can be shorter than fileList, and a failed file is just
                // logged.
                for (i in fileList.indices) {
                    val fileUrl = fileList[i]
                    val content = createApi().downloadFile(fileUrl)
                    // The extension is everything after the last dot of the URL, e.g. ".jpg".
                    val extraName = "." + fileUrl.substring(fileUrl.lastIndexOf(".") + 1)
                    val fileName =  MyFileUtil.getFileName(extraName)
                    dowloadFile(content, fileDir, fileName) { process, current, total ->
                        when (process) {
                            0 -> {//成功
                                // The path is built by plain concatenation, so fileDir must end
                                // with a separator, as the default "/photo/" does.
                                successDownloadFileList.add(fileDir + fileName)
                            }
                            1 -> {//进行中
                                // Converts bytes to megabytes, so 1572864 bytes becomes 1.5.
                                val size = StringUtil.doubleFro2(current / 1024.0 / 1024.0)
                                val totalSize = StringUtil.doubleFro2(total / 1024.0 / 1024.0)
                                // Gives a whole percentage. For example, 512 of 2048 bytes gives
                                // 25%.
                                val process = "${(current / total.toFloat() * 100.0).toInt()}%"
                                L.d("$size" + "MB/" + totalSize + "MB" + " === " + process)
                            }
                            else -> {//失败
                                L.e("下载失败 --->>> $fileUrl")
                            }
                        }
                    }
                }
                // The dialog is dismissed before successBlock runs here. The upload method does
                // the reverse.
                if (autoDissmissDialog) {
                    UI { emitBase(dismissDialogAction) }
                }

                if (successBlockInUI) {
                    UI { successBlock(successDownloadFileList) }
                } else {
                    successBlock(successDownloadFileList)
                }
            } catch (e: Exception) {
                // Any exception stops the remaining files, and successBlock is not called.
                callError(e)
            }
        }
    }

    /**
     * 上传单/多个文件
     * @param fileList 表示需要上传的本地文件路径
     * @param model 表示上传文件接口的模型
     * @param foldName 表示文件夹类型(不可为空,默认"file")
     * @param biz 表示业务类型传参(默认为空)
     * @param saveFlag 表示成功回调返回的数据标识,1:fileId , 其他:url
     * @param successDissmissDialog 表示上传成功后是否隐藏ProgressDialog
     * @param uploadListenerInUI 表示uploadListener是否在主线程中
     * @param uploadListener 表示进度监控(progress, currentSize, totalSize)
     * @param successBlockInUI 表示successBlock是否在主线程中
     * @param successBlock 表示上传成功后的回调(返回一个List<String>,表示上传后的文件ID或者文件路径)
     */
    fun startUploadFile(fileList: MutableList<File>, model: UserModel, foldName: String = "file", biz: String = "", saveFlag: String = "", successDissmissDialog: Boolean = false, uploadListenerInUI: Boolean = true, uploadListener: ((progress: Int, currentSize: Long, totalSize: Long) -> Unit)? = null, successBlockInUI: Boolean = true, successBlock: (List<String>) -> Unit) {
        if (fileList.isEmpty()) {
            return
        }
        emitBase(getShowDialogAction(DialogRespBean(isCancelable = false)))
        lunchByIO {
            try {
                val netFiles = mutableListOf<String>()
                fileList.forEach {
                    // Each upload suspends in waitFS until it finishes, so files go up in order. A
                    // response with null data adds nothing, which the size check below catches.
                    val waited = (model.uploadFile(uploadFile(it, foldName, uploadListenerInUI, uploadListener), biz)).waitFS()
                    val data = waited.data
                    if (data != null) {
                        // saveFlag "1" collects file IDs, and any other value collects URLs.
                        if (saveFlag == "1") {
                            netFiles.add(data.fileId)
                        } else {
                            netFiles.add(data.url)
                        }
                    }
                }

                // Upload is all or nothing. For example, 3 files with 2 non-null results shows
                // error state 2 with a message and closes the dialog without calling successBlock.
                if (netFiles.size != fileList.size) {
                    //netFiles为空或当前size与传入size不一致，图片上传异常
                    L.e("http","netFiles为空或当前size与传入size不一致，图片上传异常")
                    L.e("http","fileList ---> $fileList")
                    L.e("http","netFiles ---> $netFiles")
                    UI {
                        emitBase(getPageStateAction(2, "图片上传异常，请稍后再试！"))
                        emitBase(dismissDialogAction)
                    }
                    return@lunchByIO
                }

                L.i("http","startUploadFile Success ---> $netFiles")

                if (successBlockInUI) {
                    UI {
                        successBlock(netFiles)
                    }
                } else {
                    successBlock(netFiles)
                }

                // The default is false, so after a successful upload the dialog stays open unless
                // the caller dismisses it.
                if (successDissmissDialog) {
                    UI {
                        emitBase(dismissDialogAction)
                    }
                }
            } catch (e: Exception) {
                callError(e)
            }
        }
    }

    /**
     * Cached after the first successful creation, so later getModel calls return the same
     * instance.
     */
    private var model: M? = null

    fun getModel(): M {
        if (model == null) {
            // javaClass is the runtime subclass, so its direct superclass must be FSViewModel with
            // a concrete class as its first type argument. Otherwise the cast throws.
            val type = javaClass.genericSuperclass
            val modelClass = (type as ParameterizedType).actualTypeArguments[0] as Class<M>
            try {
                // Needs an accessible no-argument constructor. Instantiation or access errors are
                // only printed, which leaves model null.
                model = modelClass.newInstance()
            } catch (e: InstantiationException) {
                e.print()
            } catch (e: IllegalAccessException) {
                e.print()
            }
        }
        // Throws a NullPointerException with this message when creation failed, so callers never
        // receive null.
        return Objects.requireNonNull(model, "create model failed")!!
    }
}
