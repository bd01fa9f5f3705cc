/*
 * Wraps the JPush SDK. It passes the device's registration ID to a UserModel, turns a tapped
 * notification's extras into a task-detail screen, and stops or resumes push delivery on the
 * application context.
 */
package unnamed

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.syvedex.f_station.view.keeper2.KeeperTaskInfoActivity
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.getDefaultGson
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L

/**
 * Description 推送通知辅助工具
 */
object JPushHelper {


    /**
     * 将极光推送的 RegistrationID 发送到服务器
     */
    suspend fun <M : UserModel> uploadRegistrationId(mr: M) {
        val registrationID = JPushInterface.getRegistrationID(appContext)
        mr.unbindRegistration(registrationID).waitFS()
    }


    /**点击消息，解析附加字段并打开任务详情 */
    fun openNotification(context: Context?, notificationMessage: NotificationMessage?) {
        try {
            // A null message falls back to an empty JSON object, so parsing still runs instead of
            // failing on null.
            val extras = notificationMessage?.notificationExtras ?: "{}"
            val pushBean = getDefaultGson.fromJson<KeeperPushBean>(extras, JPushMessageTypeToken().type)
            KeeperTaskInfoActivity.startNewTask(context, pushBean.targetId, pushBean.getPushCode())
        } catch (e: Exception) {
            L.e("JPushHelp.onNotifyMessageOpened --->>> 打开失败。。。")
            e.print()
        }
    }

    /**收到消息 */
    fun onNotifyMessageReceived(notificationMessage: NotificationMessage?) {
    }

    /**
     * 暂停极光推送服务。。。。
     */
    fun pausePush() {
        // Notifications already shown are cleared before push is stopped.
        JPushInterface.clearAllNotifications(appContext)
        JPushInterface.stopPush(appContext)

        L.i("JPush 暂停推送服务。。。")
    }

    /**
     * 恢复极光推送服务。。。。。
     */
    fun resumePush() {
        JPushInterface.resumePush(appContext)

        L.i("JPush 启用推送服务。。。")
    }
}
