// Stand-in for JPush's JPushMessageReceiver (not served). No push service runs here: a run hands the app's
// receiver a push by sending it a broadcast (or calling onReceive) with one of the JPushInterface.ACTION_*
// actions and its extras, e.g. action ACTION_NOTIFICATION_OPENED with EXTRA_EXTRA = the notification's
// extras JSON (plus EXTRA_MSG_ID, EXTRA_NOTIFICATION_ID, EXTRA_NOTIFICATION_TITLE, EXTRA_ALERT), which
// reaches onNotifyMessageOpened. The other callbacks are no-ops to override, as in the SDK.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
      onNotifyMessageOpened(context, notification(intent));
    } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
      onNotifyMessageArrived(context, notification(intent));
    } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
      CustomMessage message = new CustomMessage();
      message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
      message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
      message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
      onMessage(context, message);
    } else if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
      onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
    } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {
      onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
    }
  }

  private static NotificationMessage notification(Intent intent) {
    NotificationMessage message = new NotificationMessage();
    message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
    message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
    message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
    message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
    message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
    return message;
  }

  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
  }

  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
  }

  public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
  }

  public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
  }

  public void onTagOperatorResult(Context context, JPushMessage message) {
  }

  public void onCheckTagOperatorResult(Context context, JPushMessage message) {
  }

  public void onAliasOperatorResult(Context context, JPushMessage message) {
  }

  public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
  }

  public void onMessage(Context context, CustomMessage message) {
  }

  public void onRegister(Context context, String registrationId) {
  }

  public void onConnected(Context context, boolean isConnected) {
  }
}
