/*
 * Receives the JPush SDK's callbacks for notifications, tags, aliases, mobile numbers, custom
 * messages, registration and connection state. Only two callbacks act on the payload: a
 * notification's arrival goes to JPushHelper.onNotifyMessageReceived, and a tap on it goes to
 * JPushHelper.openNotification. Every other callback only passes PUSH_KEY and a fixed label to L.
 * The SDK calls these methods itself, so there is no call order to keep here.
 */
package com.syvedex.f_station.jpush

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.syvedex.fs_lib.util.sys.L
import unnamed.JPushHelper

class MyPushMessageReceiver : JPushMessageReceiver() {

    /**
     * Tag string passed as the first argument of every L call in this receiver.
     */
    private val PUSH_KEY: String = "JIGUANG-JPush"

    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        L.i(PUSH_KEY, "点击通知回调 <<<===>>> onNotifyMessageOpened")
        L.i(PUSH_KEY, message.toString())
        // The context and the message are passed through still nullable, so any handling of null
        // is left to JPushHelper.
        JPushHelper.openNotification(context, message)
    }

    override fun onNotifyMessageUnShow(
        context: Context?,
        message: NotificationMessage?
    ) {
        L.e(PUSH_KEY, "通知未展示回调 <<<===>>> onNotifyMessageUnShow")
    }

    override fun onNotifyMessageDismiss(
        context: Context?,
        message: NotificationMessage?
    ) {
        L.i(PUSH_KEY, "清除通知回调 <<<===>>> onNotifyMessageDismiss")
    }

    override fun onNotifyMessageArrived(
        context: Context?,
        message: NotificationMessage?
    ) {
        L.i(PUSH_KEY, "收到通知回调 <<<===>>> onNotifyMessageArrived")
        L.i(PUSH_KEY, message.toString())
        // Unlike openNotification, this call receives only the message and not the context.
        JPushHelper.onNotifyMessageReceived(message)
    }

    override fun onTagOperatorResult(
        context: Context?,
        message: JPushMessage?
    ) {
        L.i(PUSH_KEY, "标签操作回调 <<<===>>> onTagOperatorResult")
    }

    override fun onCheckTagOperatorResult(
        context: Context?,
        message: JPushMessage?
    ) {
        L.i(PUSH_KEY, "查询标签绑定状态回调 <<<===>>> onCheckTagOperatorResult")
    }

    override fun onAliasOperatorResult(
        context: Context?,
        message: JPushMessage?
    ) {
        L.i(PUSH_KEY, "查询标签绑定状态回调 <<<===>>> onAliasOperatorResult")
    }

    override fun onMobileNumberOperatorResult(
        context: Context?,
        message: JPushMessage?
    ) {
        L.i(PUSH_KEY, "查询标签绑定状态回调 <<<===>>> onMobileNumberOperatorResult")
    }

    override fun onMessage(
        context: Context?,
        message: CustomMessage?
    ) {
        L.i(PUSH_KEY, "自定义消息回调 <<<===>>> onMessage")
    }

    override fun onRegister(
        context: Context?,
        s: String?
    ) {
        // s carries the registration id and is only put into the label here, never stored.
        L.i(PUSH_KEY, "注册成功回调 <<<===>>> onRegister【registrationId：$s】 ")
    }

    override fun onConnected(
        context: Context?,
        isConnected: Boolean
    ) {
        L.i(PUSH_KEY, "长连接状态回调 <<<===>>> onConnected【isConnected：$isConnected】")
    }
}
