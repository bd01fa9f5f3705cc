/*
 * Supplies the keeper module's menu entries, fragment lists and network calls through the HTTP
 * client inherited from UserModel. Each list request builds a parameter map with pageNum and a
 * fixed pageSize of 10. Optional filters go through autoPut, with the value "-1" as the condition
 * that leaves the key out. Both submit methods turn a map into a request body and send it to the
 * same handleKeeperTask call; only the fields differ.
 */
package unnamed

import com.syvedex.fs_lib.extend.getMap
import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.f_station.view.keeper2.task.KEQFragment
import com.syvedex.f_station.view.keeper2.task.KHouseFragment
import com.syvedex.f_station.view.keeper2.task.KTaskFragment
import com.syvedex.fs_lib.extend.toRequestBody

class KeeperRepository : UserModel() {

    /**
     * Overrides UserModel's hook so this repository opts out of attaching the micro id.
     */
    override fun shouldAttachMicroId(): Boolean = false

    /**
     * Two entries, listed in the same order as the fragments in getHomeFragments.
     */
    fun getMenuItems(): List<MenuItemBean> = mutableListOf<MenuItemBean>().apply {
        add(MenuItemBean(0, 0, 0, R.string.str_home, R.drawable.keeper_menu_task_selector))
        add(MenuItemBean(0, 1, 1, R.string.str_msg, R.drawable.keeper_menu_msg_selector))
    }

    fun getHomeFragments(): List<Fragment> = mutableListOf<Fragment>().apply {
        add(KeeperTaskFragment())
        add(KeeperMsgFragment())
    }

    /**
     * Each call creates new fragment instances, so callers should not expect the same objects back
     * twice.
     */
    fun getTaskFragments(): List<Fragment> = mutableListOf<Fragment>().apply {
        add(KTaskFragment())
        add(KHouseFragment())
        add(KEQFragment())
    }

    /// ================>>> 任务 begin <<<================
    fun getTaskCount() = getHttpClient().getKeeperOverview()
    fun getTaskList(index: Int, type: String) = getHttpClient().getKeeperTaskList(getMap().apply {
        this["pageNum"] = index
        this["pageSize"] = 10
        // A type of "-1" is the no-filter sentinel. Type "2" yields pageNum, pageSize and type,
        // while "-1" yields only pageNum and pageSize.
        autoPut("type", type, type != "-1")
    })

    fun getTaskInfo(id: String) = getHttpClient().getKeeperTaskInfo(id)

    /**
     * Shares handleKeeperTask with submitAlarmHandle; only the fields in the body differ.
     */
    fun submitTaskResult(taskId: String, handleResult: String, pics: Array<String>, completeSign: Boolean) =
        getHttpClient().handleKeeperTask((getMap().apply {
            this["orderId"] = taskId
            this["handleResult"] = handleResult
            this["fileList"] = pics
            // The flag is sent as the string "1" or "0", not as a boolean.
            this["completeSign"] = if (completeSign) "1" else "0"
        }).toRequestBody())

    fun submitAlarmHandle(
        taskId: String, alarmStatus: String, handleStatus: String, note: String, pics: Array<String>
    ) = getHttpClient().handleKeeperTask((getMap().apply {
        this["orderId"] = taskId
        this["alarmStatus"] = alarmStatus
        this["handleStatus"] = handleStatus
        this["note"] = note
        // orderId and fileList carry the task id and pictures under the same keys as in
        // submitTaskResult.
        this["fileList"] = pics
    }).toRequestBody())
    /// ================>>> 任务 end <<<================

    /// ================>>> 消息 begin <<<================
    fun getMsgList(index: Int) = getHttpClient().getUserMessages(getMap().apply {
        this["pageNum"] = index
        this["pageSize"] = 10
    })

    /// ================>>> 消息 end <<<================

    /// ================>>> 房间 begin <<<================

    fun getHouseList(index: Int, communityId: String, houseId: String) =
        getHttpClient().getHouseList(getMap().apply {
            this["pageNum"] = index
            this["pageSize"] = 10
            // Each filter is checked on its own: communityId "5" with houseId "-1" sends
            // communityId only.
            autoPut("communityId", communityId, communityId != "-1")
            autoPut("houseId", houseId, houseId != "-1")
        })

    fun getHouseInfo(id: String) = getHttpClient().getHouseInfo(id)

    /**
     * Reads the house overview, while getHeqCount below reads the device overview.
     */
    fun getHeqCountAll() = getHttpClient().getHouseOverview()

    /// ================>>> 房间 end <<<================

    /// ================>>> 设备 begin <<<================
    fun getHouseEqList(index: Int, communityId: String, houseId: String) =
        getHttpClient().getUserDevices(getMap().apply {
            this["pageNum"] = index
            this["pageSize"] = 10
            autoPut("communityId", communityId, communityId != "-1")
            autoPut("houseId", houseId, houseId != "-1")

        })

    fun getHouseEqInfo(id: String) = getHttpClient().getDeviceInfo(id)

    /// ================>>> 设备 end <<<================

    fun getHeqCount() = getHttpClient().getDeviceOverview()


}
