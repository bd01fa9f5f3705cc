package unnamed

/**
"jumpType":"ONE_CLICK_RESCUE",//一键救助
"jumpType":"TO_DOOR_SERVICE",//上门服务
"jumpType":"FAULT_PUSH_JPUSH",//故障提醒
"jumpType":"DEVICE_INSTALL",//待安装
"jumpType":"FIRE_PUSH_JPUSH",//报火警
 */
data class KeeperPushBean(var houseId: String = "",
                          var jumpType: String = "",
                          var targetId: String = "") {
    // 1/2/3/4/5
    fun getPushCode(): String = when (jumpType) {
        "ONE_CLICK_RESCUE" -> "1"
        "TO_DOOR_SERVICE" -> "5"
        "FAULT_PUSH_JPUSH" -> "3"
        "DEVICE_INSTALL" -> "4"
        "FIRE_PUSH_JPUSH" -> "2"
        else -> throw IllegalArgumentException("KeeperPushBean.jumpType error")
    }
}
