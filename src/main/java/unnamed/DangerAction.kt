/*
 * Defines the closed set of IAction messages for danger records; each subclass carries one
 * payload: item lists to replace or append, a detail bean, success flags, or key-value lists for
 * source, type, object and community.
 */
package unnamed

import com.syvedex.f_station.bean.DangerInfoBean
import com.syvedex.f_station.bean.DangerItemBean
import com.syvedex.f_station.bean.DangerObject2Bean
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class DangerAction : IAction {

    /**
     * Unlike AddListAction, the list here is nullable, so a null list can be sent to set the
     * items.
     */
    data class SetListAction(val list: List<DangerItemBean>?) : DangerAction()

    data class AddListAction(val list: List<DangerItemBean>) : DangerAction()

    data class InfoAction(val bean: DangerInfoBean?) : DangerAction()

    data class ReportSuccessAction(val isSuccess: Boolean = true) : DangerAction()

    data class AddSuccessAction(val isAdd: Boolean = true) : DangerAction()

    data class SourceKeyValueAction(val list: List<KeyValueBean>) : DangerAction()

    data class TypeKeyValueAction(val list: List<KeyValueBean>) : DangerAction()

    data class ObjectKeyValueAction(val list: List<KeyValueBean>) : DangerAction()

    /**
     * Plays the same role as ObjectKeyValueAction but carries DangerObject2Bean items instead of
     * KeyValueBean.
     */
    data class ObjectKeyValueAction2(val list: List<DangerObject2Bean>) : DangerAction()

    data class CommunityKeyValueAction(val list: List<KeyValueBean>) : DangerAction()

    data class ChangeSuccessAction(val isSuccess: Boolean = true) : DangerAction()

    /**
     * 删除成功
     */
    data class DeleteSuccessAction(val position: Int = 0) : DangerAction()

}
