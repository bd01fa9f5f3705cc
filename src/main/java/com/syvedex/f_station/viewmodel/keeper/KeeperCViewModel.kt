package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperModel
import unnamed.TaskAction
import unnamed.TaskAction.DownloadAction
import unnamed.TaskAction.SubmitAction
import unnamed.splitCommaList

/**
 * 管家 viewmodel
 */
class KeeperCViewModel: FSViewModel<KeeperModel, TaskAction>() {

    /**
     * [houseName] 房源名称
     * [area] 房屋面积
     * [address] 房子所在街道媒体中心地址
     * [uName] 真实姓名
     * 校验表单是否为空 [isNull] 是空话代表false, 否则就是true
     */
    fun checkFormValid(houseName: String, area: String, address: String, uName: String) {
        // Fields are checked in order and the method returns at the first empty one. So each call
        // emits exactly one state action, and true is emitted only when all four fields pass.
        if(houseName.isNull()){
            emitBase(getViewStateAction(false))
            return
        }
        if(area.isNull()){
            emitBase(getViewStateAction(false))
            return
        }
        if(address.isNull()){
            emitBase(getViewStateAction(false))
            return
        }
        if(uName.isNull()){
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }

    /**
     * 下载插件和app
     */
    fun downloadFiles(demoAppAndPluginFiles: String?) {
        // The comma-separated string may be null. It is handed to splitCommaList unchanged.
        startDownloadFiles(
            fileList = demoAppAndPluginFiles.splitCommaList()
        ) {
            sendAction(DownloadAction(it))
        }
    }

    /**
     * 注册或者是提交资料    [name] 服务站名字  province 省  city 市    [area] 区域 [address] 详细地址   [uName]  真实姓名
     */
    fun submitData(name: String,province:String,city:String,area:String, address: String, uName: String){
        http<String> {
            request { getModel().submitStationApply("2",name,province, city,area,address,uName, null).waitFS() }
            success {
                // A null response is mapped to an empty string, so SubmitAction never receives
                // null.
                sendAction(SubmitAction(it?:""))
            }
        }
    }

}
