/*
 * Wraps an optional WeChat OpenSDK BaseResp, which defaults to null.
 */
package unnamed

import com.tencent.mm.opensdk.modelbase.BaseResp

data class VipPayWechatPayEB(
    val baseResp: BaseResp? = null,
)
