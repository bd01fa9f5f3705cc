/*
 * A sealed set of IAction messages for the membership screen: replacing or appending history list
 * data, and delivering order info that may be null.
 */
package unnamed

import com.syvedex.f_station.bean.VipHistoryBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class VipAction : IAction {
    /**
     *  设置会员列表数据
     */
    data class SetHistoryActioin(val list: List<VipHistoryBean>) : VipAction()


    /**
     * 添加会员列表数据
     */
    data class AddHistoryActioin(val list: List<VipHistoryBean>) : VipAction()


    /**
     * 订单信息
     */
    data class OrderInfoAction(val bean: VipOrderInfoBean?) : VipAction()
}
