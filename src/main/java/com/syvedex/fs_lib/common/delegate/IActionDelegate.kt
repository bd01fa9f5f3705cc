/*
 * Declares the callbacks a screen implements to react to request results, empty or exhausted data,
 * session loss, exit and clickability changes; omitted failure and session messages default to
 * resource strings looked up at call time.
 */
package com.syvedex.fs_lib.common.delegate

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.getTextValue

interface IActionDelegate {

    fun reqFailed(msg: String? = getTextValue(R.string.netWorkError1))

    fun noAnyData()

    fun sthSuccess(obj: Any?)

    /***请求成功后 显示或检测是否无更多数据*/
    fun noLoadMoreData()

    /***退出*/
    fun exit()

    /***停止所有操作*/
    fun stopAll()

    /***退出登录*/
    fun loginOut(msg: String? = getStringById(R.string.loginOut))

    /***重新登陆*/
    fun tokenError(msg: String? = getStringById(R.string.loginTimeOut))

    /***上啦加载更多时 请求失败*/
    fun reqLoadMoreFailed(msg: String? = getTextValue(R.string.netWorkError1))

    fun viewCanClickState()

    fun viewCanNotClickState()
}
