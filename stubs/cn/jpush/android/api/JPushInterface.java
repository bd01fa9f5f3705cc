// Stand-in for JPush's JPushInterface (not served): there is no push service here; the registration id is
// one made for this installation on first use (as the service assigns one), and stop/resume have nothing to stop. The ACTION_ and EXTRA_ names are the ones
// JPushMessageReceiver reads from a broadcast (see there).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public class JPushInterface {
  public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
  public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
  public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
  public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
  public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
  public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
  public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
  public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
  public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
  public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
  public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
  public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
  public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

  /** This installation's registration id, made and kept on first use. */
  public static String getRegistrationID(Context context) {
    android.content.SharedPreferences prefs = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    String id = prefs.getString("registration_id", null);
    if (id == null) {
      id = java.util.UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString("registration_id", id).apply();
    }
    return id;
  }

  public static void clearAllNotifications(Context context) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager != null) {
      manager.cancelAll();
    }
  }

  public static void stopPush(Context context) {
  }

  public static void resumePush(Context context) {
  }
}
