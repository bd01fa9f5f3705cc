/*
 * Extension functions that let a FragmentActivity or Fragment request runtime permissions through
 * PermissionX and get back one all-granted flag. Each public overload only builds a
 * PermissionMediator from its receiver and passes the vararg array to req or req3. Those two
 * functions chain the PermissionX request and report only allGranted to block. pemissions2 adds
 * optional hooks for the explain-reason and forward-to-settings steps.
 */
package com.syvedex.fs_lib.extend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * PermissionX
 * 动态权限开源库在kotlin中的扩展函数
 */

/**
 * 获取权限、动态权限相关扩展函数
 */
fun FragmentActivity.pemissions(vararg pemission: String, block: (Boolean) -> Unit) =
    req(PermissionX.init(this), pemission, block)

fun Fragment.pemissions(vararg pemission: String, block: (Boolean) -> Unit) =
    req(PermissionX.init(this), pemission, block)

/**
 * 带回调的
 */
fun FragmentActivity.pemissions2(
    vararg pemission: String,
    block: (Boolean) -> Unit,
    explainBlock: ((ExplainScope, List<String>) -> Unit)? = null, forwardBlock: ((ForwardScope, List<String>) -> Unit)? = null
) {
    req3(PermissionX.init(this), pemission, block,explainBlock,forwardBlock)
}
fun Fragment.pemissions2(
    vararg pemission: String,
    block: (Boolean) -> Unit,
    explainBlock: ((ExplainScope, List<String>) -> Unit)? = null, forwardBlock: ((ForwardScope, List<String>) -> Unit)? = null
) {
    req3(PermissionX.init(this), pemission, block,explainBlock,forwardBlock)
}
private fun req(
    req: PermissionMediator,
    permission: Array<out String>,
    block: (Boolean) -> Unit
) {
    // The vararg array is spread back into permissions. The granted and denied lists in the result
    // are dropped, so block only learns whether every permission was granted.
    req.permissions(
            *permission
    ).request { allGranted, _, _ -> block(allGranted) }
}
/**
 * 带解释的权限申请
 */
private fun req3(
        req: PermissionMediator,
        permission: Array<out String>,
        block: (Boolean) -> Unit,
        explainBlock: ((ExplainScope, List<String>) -> Unit)?, forwardBlock: ((ForwardScope, List<String>) -> Unit)?
) {
    // explainReasonBeforeRequest has the explain callback run before the request is made. When
    // explainBlock or forwardBlock is null, its callback gets the scope and denied list but passes
    // them to nothing.
    req.permissions(
            *permission
    ).explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
        explainBlock?.invoke(scope, deniedList)
    }.onForwardToSettings { scope, deniedList ->
        forwardBlock?.invoke(scope, deniedList)
    }.request { allGranted, _, _ ->
        block(allGranted)
    }
}
